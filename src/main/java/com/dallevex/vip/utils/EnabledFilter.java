/*
 * Predicate that keeps the AppCategories.AppCategory entries whose enabled flag is set, used by
 * showChoiceDialog.
 */
package com.dallevex.vip.utils;

import com.dallevex.vip.service.db.AppCategories;

import java.util.function.Predicate;

public final class EnabledFilter implements Predicate {
    @Override
    public final boolean test(Object o) {
        return ((AppCategories.AppCategory) o).enabled;
    }
}
