/*
 * Walks the ContextWrapper chain through getBaseContext until it reaches an Activity.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/* 从上下文找到它所在的 Activity */
public final class ActivityFinder {

    /* 上下文本身或其包装的 Activity, 没有时为 null */
    public static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) return (Activity) context;
            // An application context unwraps to a base context that is not a wrapper, so the
            // search ends here with null.
            if (!(context instanceof ContextWrapper)) return null;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
