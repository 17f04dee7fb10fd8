/*
 * Caches Resources.getSystem() once at class load; it holds framework resources only, not the
 * app's own.
 */
package com.dallevex.vip.utils;

import android.content.res.Resources;

public final class ResourcesHolder {
    public static final Resources systemResources = Resources.getSystem();
}
