/*
 * A predicate that keeps apps whose full name contains the keyword, used to filter cached app
 * lists before paging; matching is a case-sensitive substring search.
 */
package com.dallevex.vip.service.db;

import com.dallevex.vip.service.domain.AppDetailsEntity;

import java.util.function.Predicate;

public final class AppNameFilter implements Predicate<AppDetailsEntity> {

    public final String keyword;

    public AppNameFilter(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public final boolean test(AppDetailsEntity entity) {
        return entity.getName_all().contains(keyword);
    }
}
