/*
 * Implements a Predicate with three modes fixed at construction. Mode 0 checks a string against
 * the stored list through HomeTwoAdapter, and mode 1 accepts arguments strictly greater than the
 * stored Comparable. Other modes run the stored FailablePredicate.
 */
package com.dallevex.vip.adapter;

import java.util.ArrayList;
import java.util.function.Predicate;

import org.apache.commons.lang3.compare.ComparableUtils;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailablePredicate;

public final class FilterPredicate implements Predicate {
    public final int switching;
    public final Object value;

    public FilterPredicate(Object obj, int i) {
        this.switching = i;
        this.value = obj;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.switching) {
            case 0:
                return HomeTwoAdapter.accessIsNotBlacklistedSplit((String) obj, (ArrayList) this.value);
            case 1:
                // The comparison is strict: with a stored 5, an argument of 5 fails and 6 passes.
                return ComparableUtils.gt((Comparable) this.value).test((Comparable) obj);
            default:
                // Failable.test rethrows a checked exception from the predicate as an unchecked
                // one.
                return Failable.test((FailablePredicate) this.value, obj);
        }
    }
}
