package com.dallevex.vip.utils;

import app.heabpwenbpd.fmyioubkhdm.R;

/* 可选的首页图标: 默认图标和几个替换图标 */
public final class IconCatalog {

    public enum IconKind {
        DEFAULT(R.mipmap.ic_launcher, "Default"),
        BLUE(R.drawable.store_icon_blue, "Blue"),
        GREEN(R.drawable.store_icon_green, "Green"),
        DARK(R.drawable.store_icon_dark, "Dark");

        public final int icon;
        public final String label;
        public final boolean enabled = true;
        private final boolean hate = false;

        IconKind(int icon, String label) {
            this.icon = icon;
            this.label = label;
        }

        /** A hidden kind is left out of the chooser. */
        public boolean getHate() {
            return hate;
        }
    }
}
