package com.dallevex.vip.service.db;

import app.heabpwenbpd.fmyioubkhdm.R;

/**
 * The app themes; the saved one is applied to every screen on create.
 */
public final class AppCategories {

    private AppCategories() {
    }

    public enum AppCategory {
        DEFAULT("default", R.style.ThemeDefault);

        public final String key;

        public final int themeStyle;

        AppCategory(String key, int themeStyle) {
            this.key = key;
            this.themeStyle = themeStyle;
        }
    }
}
