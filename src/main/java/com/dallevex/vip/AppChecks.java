package com.dallevex.vip;

import android.content.Context;

/* Checks the app makes before some functions run. */
public final class AppChecks {

    /**
     * Gate on the functions that hand a link to another app. Nothing in the app shows how it is
     * turned on (no setting, config key or caller sets it), so it answers not enabled.
     */
    public static final class FeatureGate {
        public static boolean isEnabled(Context context) {
            return false;
        }

        private FeatureGate() {
        }
    }

    private AppChecks() {
    }
}
