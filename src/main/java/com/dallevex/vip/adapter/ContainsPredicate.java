/*
 * Implements one Predicate whose test is picked by the mode number given at construction. Mode 0
 * checks a string against the stored list through HomeTwoAdapter. Any other mode accepts arguments
 * at least as large as the stored value.
 */
package com.dallevex.vip.adapter;

import java.util.ArrayList;
import java.util.function.Predicate;

import org.apache.commons.lang3.compare.ComparableUtils;

public final class ContainsPredicate implements Predicate {
    public final int switching;
    public final Object value;

    public ContainsPredicate(Object obj, int i) {
        this.switching = i;
        this.value = obj;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.switching) {
            case 0:
                return HomeTwoAdapter.accessIsNotBlacklisted((String) obj, (ArrayList) this.value);
            default:
                // With a stored value of 5, arguments 5 and 7 pass and 4 fails; both sides must be
                // Comparable or the casts throw.
                return ComparableUtils.ge((Comparable) this.value).test((Comparable) obj);
        }
    }
}
