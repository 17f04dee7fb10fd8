package com.dallevex.vip.activity;

import java.util.Comparator;

/**
 * Both elements must be appinfo.AppInfo, or compare throws ClassCastException.
 */
public final class AppInfoComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return AppManagerActivity.compareByName((appinfo.AppInfo) obj, (appinfo.AppInfo) obj2);
    }
}
