/*
 * Starts a settings intent; if no activity handles it, starts this app's details page instead,
 * carrying over the original intent's flags.
 */
package com.hjq.permissions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/* 打开权限设置页; 页面不存在时退回应用详情页 */
public final class SettingsPageOpener {

    public static void open(Starter starter, Intent intent) {
        try {
            starter.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + starter.context.getPackageName()));
            details.addFlags(intent.getFlags());
            // A failure of this second start is not caught and reaches the caller.
            starter.context.startActivity(details);
        }
    }

    /* 以一个上下文启动页面 */
    public static final class Starter {
        /**
         * Used both to start the page and to name the package for the fallback.
         */
        public final Context context;

        public Starter(Context context) {
            this.context = context;
        }
    }
}
