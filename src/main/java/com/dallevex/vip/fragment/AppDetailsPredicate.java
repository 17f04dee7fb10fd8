/*
 * Adapts the list fragment's static entity filter check to the Predicate interface, so collections
 * or streams of entities can be filtered with it.
 */
package com.dallevex.vip.fragment;

import com.dallevex.vip.service.domain.AppDetailsEntity;

import java.util.function.Predicate;

public final class AppDetailsPredicate implements Predicate<AppDetailsEntity> {

      @Override
      public final boolean test(AppDetailsEntity appDetailsEntity) {
            return AppListFragment.isFilteredEntity(appDetailsEntity);
      }
}
