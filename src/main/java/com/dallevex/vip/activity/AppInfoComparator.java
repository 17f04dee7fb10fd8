package com.dallevex.vip.activity;

import java.util.Comparator;

/**
 * Both elements must be data.ResponseConverter, or compare throws ClassCastException.
 */
public final class AppInfoComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return AppManagerActivity.compareApps((data.ResponseConverter) obj, (data.ResponseConverter) obj2);
    }
}
