/*
 * Sorts app-detail entities by casting both arguments to AppDetailsEntity and returning the result
 * of OneFragment.compareAppEntities.
 */
package com.dallevex.vip.fragment;

import com.dallevex.vip.service.domain.AppDetailsEntity;

import java.util.Comparator;

public final class AppDetailsComparator implements Comparator {
	@Override
	public final int compare(Object obj, Object obj2) {
		return OneFragment.compareAppEntities((AppDetailsEntity) obj, (AppDetailsEntity) obj2);
	}
}
