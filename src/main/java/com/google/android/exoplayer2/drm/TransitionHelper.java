/*
 * Animates the next layout change under the given root with an AutoTransition, which fades and
 * moves the changed children.
 */
package com.google.android.exoplayer2.drm;

import android.view.ViewGroup;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

/* 应用自身的工具类 (放在库包名下): 下一次布局变化带过渡动画 */
public final class TransitionHelper {

    public static void beginTransition(ViewGroup root) {
        TransitionManager.beginDelayedTransition(root, new AutoTransition());
    }
}
