/*
 * Covers AppDetailsCache's static maps: getAppsPage slices a cached list into pages of 20,
 * optionally filtered by name, and isCached reports a key only when both maps hold it.
 */
package com.dallevex.vip.service.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dallevex.vip.service.domain.AppDetailsEntity;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app store's cached lists: pages of 20, a name filter, and the cached check (search needs both caches). */
@RunWith(RobolectricTestRunner.class)
public class AppDetailsCacheTest {

    @After
    public void clear() {
        AppDetailsCache.appListCache.clear();
        AppDetailsCache.extraCache.clear();
    }

    /**
     * Names run "App 0" to "App count-1", so the filter tests know exactly which names exist.
     */
    private static void cache(String key, int count) {
        ArrayList<AppDetailsEntity> apps = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            AppDetailsEntity app = new AppDetailsEntity();
            app.setName_all("App " + i);
            apps.add(app);
        }
        AppDetailsCache.appListCache.put(key, apps);
    }

    @Test
    public void pagesAndFilter() {
        cache("list", 45);
        // Pages start at 1; an empty filter and a null filter both return unfiltered items.
        assertEquals(20, AppDetailsCache.getAppsPage("list", 1, "").size());
        // Page 3 starts at index 40 (two pages of 20 before it), and only 45 minus 40, five items,
        // remain.
        assertEquals("App 40", AppDetailsCache.getAppsPage("list", 3, null).get(0).getName_all());
        assertEquals(5, AppDetailsCache.getAppsPage("list", 3, null).size());
        // Page 4 would start at index 60, past the end, so it comes back empty.
        assertTrue(AppDetailsCache.getAppsPage("list", 4, null).isEmpty());
        // "App 4" and "App 40".."App 44"; the cached list itself stays whole
        assertEquals(6, AppDetailsCache.getAppsPage("list", 1, "App 4").size());
        assertEquals(45, AppDetailsCache.appListCache.get("list").size());
        assertTrue(AppDetailsCache.getAppsPage("other", 1, null).isEmpty());
    }

    @Test
    public void cachedOnlyWithBothParts() {
        cache("list", 1);
        // An app list alone is not enough; isCached also needs an entry in extraCache.
        assertFalse(AppDetailsCache.isCached("list"));
        AppDetailsCache.extraCache.put("list", new HashMap<>());
        assertTrue(AppDetailsCache.isCached("list"));
    }
}
