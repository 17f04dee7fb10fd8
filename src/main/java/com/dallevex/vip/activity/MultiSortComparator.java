/*
 * Comparator whose ordering depends on kind. Kind 0 delegates AppInfo comparison to
 * AppManagerActivity, and kind 1 orders TimedItem values by time. Any other kind orders SortHolder
 * entries by their item's order field, ascending.
 */
package com.dallevex.vip.activity;

import java.util.Comparator;

import appinfo.AppInfo;
import timing.TimedItem;
import sorting.SortHolder;

public final class MultiSortComparator implements java.util.Comparator<Object>  {
    public final int kind;

    public MultiSortComparator(int kind)  {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b)  {
        switch (kind) {
            case 0:
                return AppManagerActivity.compareByNameSecond((AppInfo) a, (AppInfo) b);
            case 1: {
                // by time first, then by the items' natural order
                TimedItem first = (TimedItem) a;
                TimedItem second = (TimedItem) b;
                long firstTime = first.time;
                long secondTime = second.time;
                // For example, times 5 and 9 give -1 and times 9 and 5 give 1; only equal times
                // reach compareTo.
                return firstTime - secondTime == 0L ? first.compareTo(second) : firstTime < secondTime ? -1 : 1;
            }
            default: {
                SortHolder.Entry first = (SortHolder.Entry) a;
                SortHolder.Entry second = (SortHolder.Entry) b;
                // Integer.compare returns a negative, zero or positive result without subtracting
                // the two order values.
                return java.lang.Integer.compare(first.item.order, second.item.order);
            }
        }
    }
}
