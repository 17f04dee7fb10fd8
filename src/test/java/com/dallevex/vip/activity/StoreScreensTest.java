package com.dallevex.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dallevex.vip.ConstantLoader;
import com.dallevex.vip.SettingsLoader;
import com.arialyy.aria.core.download.DownloadEntity;
import com.dallevex.vip.adapter.DownAdapter;
import com.dallevex.vip.adapter.HomeTwoAdapter;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemDownBinding;
import com.dallevex.vip.service.db.ConfigStore;
import com.dallevex.vip.service.domain.AppDetailsEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** App details (favourite, task gate), downloads, favourites and the tool blacklist. */
@RunWith(RobolectricTestRunner.class)
public class StoreScreensTest {

    @After
    public void clear() {
        ConstantLoader.cache.clear();
        SettingsLoader.cache.clear();
    }

    private static AppDetailsActivity details() {
        AppDetailsEntity app = new AppDetailsEntity();
        app.setName_all("Sample app");
        app.setCacheData("true");
        app.setLCreateTime("1700000000000");
        app.setUrl("[\"http://127.0.0.1:1/sample.apk\"]");
        // opened from the store's first tab (position 0 of the config's lanzou list)
        app.setPosition("0");
        SettingsLoader.cache.put("lanzou_list", List.of(new HashMap<String, Object>()));
        // the extra's name is a hidden string, blank here
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppDetailsActivity.class)
                .putExtra("", new Gson().toJson(app));
        return Robolectric.buildActivity(AppDetailsActivity.class, intent).setup().get();
    }

    /**
     * The star adds the app to the favourites and lights up; a second tap turns it off. Stored favourites are read
     * back through hidden field names (blank here), so the second tap's match by name misses and the entry stays.
     */
    @Test
    public void favouriteToggles() {
        AppDetailsActivity activity = details();
        String key = MyCollectionActivity.CollectionKind.ﺙلﺩج.name();
        activity.binding.myCollection.performClick();
        assertNotNull(activity.binding.myCollection.getColorFilter());
        assertEquals(1, ((List<?>) ConfigStore.getCached(new ArrayList<>(), key)).size());
        activity.binding.myCollection.performClick();
        assertNull(activity.binding.myCollection.getColorFilter());
        assertEquals(1, ((List<?>) ConfigStore.getCached(new ArrayList<>(), key)).size());
    }

    /**
     * Without the share task done, the download button runs the share task instead of a download. Its request's
     * field names are hidden strings (blank here), so building the request fails (Map.of: duplicate key): no download.
     */
    @Test
    public void taskGateHoldsTheDownload() {
        AppDetailsActivity activity = details();
        assertThrows(IllegalArgumentException.class, activity.binding.download::performClick);
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(next == null || !DownActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    /** The downloads screen lists Aria's tasks (none yet) and goes back from the toolbar. */
    @Test
    public void downloadsListAndBack() {
        DownActivity down = Robolectric.buildActivity(DownActivity.class).setup().get();
        assertEquals(0, down.binding.rv.getAdapter().getItemCount());
        DownActivity.handleClick(down, down.binding.toolbar);
        assertTrue(down.isFinishing());
    }

    /** The download list's retry check runs on threads that end with it, and passes a task without extras. */
    @Test
    public void downloadStateCheckLeavesNoThread() throws Exception {
        DownActivity down = Robolectric.buildActivity(DownActivity.class).setup().get();
        DownloadEntity task = new DownloadEntity();
        task.setUrl("http://127.0.0.1:1/sample.apk");
        DownAdapter adapter = new DownAdapter(new ArrayList<>(List.of(task)));
        BaseAdapter.ViewHolder holder = new BaseAdapter.ViewHolder(ItemDownBinding.inflate(down.getLayoutInflater()));
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        DownAdapter.runStateCheck(adapter, holder, 0);
        Thread.sleep(500);
        Set<Thread> after = new HashSet<>(Thread.getAllStackTraces().keySet());
        after.removeAll(before);
        after.removeIf(thread -> !thread.getName().startsWith("pool-"));
        assertEquals(Set.of(), after);
        ShadowLooper.idleMainLooper(); // a task saved without extras passes the check
    }

    /** Favourites: two pages, apps and tools. */
    @Test
    public void favouritesHaveAppsAndTools() {
        MyCollectionActivity collection = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        assertEquals(2, collection.binding.tabs.getTabCount());
    }

    /** Tool names on the remote blacklist are not offered. */
    @Test
    public void blacklistHidesTools() {
        ConstantLoader.cache.put("blacklist", List.of("Blocked tool"));
        List<String> blacklist = HomeTwoAdapter.getBlackList();
        assertFalse(new com.dallevex.vip.adapter.BlacklistFilter(new ArrayList<>(blacklist), 0).test("Blocked tool"));
        assertNotEquals(0, blacklist.size());
        assertTrue(new com.dallevex.vip.adapter.BlacklistFilter(new ArrayList<>(blacklist), 0).test("Base64"));
    }

    /** The home-icon chooser lists the icon kinds. */
    @Test
    public void homeIconChooserListsKinds() {
        HomeIconActivity icons = Robolectric.buildActivity(HomeIconActivity.class).setup().get();
        assertEquals(com.dallevex.vip.utils.IconCatalog.IconKind.values().length, icons.binding.rv.getAdapter().getItemCount());
    }
}
