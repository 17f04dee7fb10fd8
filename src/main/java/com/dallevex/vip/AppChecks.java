package com.dallevex.vip;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks run before a tool hands over to another app.
 */
public final class AppChecks {
    private AppChecks() {
    }

    /** The QQ tools work only when QQ is installed; otherwise the tool shows its notice. */
    public static final class FeatureGate {
        public static final String QQ_PACKAGE = "com.tencent.mobileqq";

        private FeatureGate() {
        }

        public static boolean isEnabled(Context context) {
            try {
                context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
    }
}
