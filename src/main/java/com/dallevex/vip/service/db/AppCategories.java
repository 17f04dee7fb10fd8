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

        /** Offered in the theme choice dialog. */
        public final boolean enabled = true;

        /** Colour resource of the bars of screens that tint them to the theme. */
        public final int themeColor = R.color.md_theme_background;

        AppCategory(String key, int themeStyle) {
            this.key = key;
            this.themeStyle = themeStyle;
        }

        /** The dialog's label, saved back as this theme's key. */
        public String getText() {
            return key;
        }
    }
}
