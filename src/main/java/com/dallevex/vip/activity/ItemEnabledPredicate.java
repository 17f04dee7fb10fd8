/*
 * Keeps only IconCatalog.IconKind items whose enabled flag is true; any other item type throws
 * ClassCastException.
 */
package com.dallevex.vip.activity;

import com.dallevex.vip.utils.IconCatalog;

import java.util.function.Predicate;

public final class ItemEnabledPredicate implements Predicate {
	public ItemEnabledPredicate() {
	}

	@Override
	public boolean test(Object item) {
		return ((IconCatalog.IconKind) item).enabled;
	}
}
