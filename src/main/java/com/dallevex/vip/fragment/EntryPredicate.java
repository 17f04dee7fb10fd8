/*
 * Predicate over map entries that delegates to TwoFragment.isAppKeyEntry; input that is not an
 * entry throws a ClassCastException.
 */
package com.dallevex.vip.fragment;

import java.util.Map;
import java.util.function.Predicate;

public final class EntryPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return TwoFragment.isAppKeyEntry((Map.Entry) obj);
    }
}
