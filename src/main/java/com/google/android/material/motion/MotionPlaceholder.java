/*
 * Declares an empty final class in the motion package, with no members.
 */
package com.google.android.material.motion;

public final class MotionPlaceholder {

}
