package com.dallevex.vip.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.dallevex.vip.SettingsLoader;
import com.dallevex.vip.activity.DebugActivity;
import com.dallevex.vip.activity.DownActivity;
import com.dallevex.vip.activity.HomeIconActivity;
import com.dallevex.vip.activity.Main2Activity;
import com.dallevex.vip.activity.MyCollectionActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The home's tabs, reached from the home shell: home (tools), app store, featured tools and "mine". */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    @After
    public void clear() {
        SettingsLoader.cache.clear();
    }

    private static Map<String, Object> entry(Object... kv) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private static <T extends Fragment> T show(Main2Activity home, T fragment) {
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    /** Tools come from config TOOLS; the type names a tap compares with are hidden strings, so it takes the debug-page branch. */
    @Test
    public void homeTabListsToolsAndOpensOne() {
        SettingsLoader.cache.put("tools", List.of(entry("name", "Browser", "type", "browser", "target", "home"),
                entry("name", "Debug", "type", "debug")));
        SettingsLoader.cache.put("banner", List.of());
        SettingsLoader.cache.put("shorts", List.of());
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        OneFragment one = show(home, new OneFragment());
        one.lazyLoad();
        assertEquals(2, one.binding.rv.getAdapter().getItemCount());
        one.binding.rv.measure(0, 0);
        one.binding.rv.layout(0, 0, 1000, 1000);
        one.binding.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(DebugActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * One app-store tab per TWO_LIST entry; the download icon opens the downloads. On the first layout the pager
     * selects its page and hides the keyboard through a hidden service name (blank here): no InputMethodManager, so
     * the store tab ends on that NullPointerException as soon as it is laid out.
     */
    @Test
    public void appStoreTabsFromConfigAndDownloads() {
        SettingsLoader.cache.put("two_list", List.of(entry("tab_title", "Apps", "url", "http://127.0.0.1:1/apps", "app_list", List.of()),
                entry("tab_title", "Games", "url", "http://127.0.0.1:1/games", "app_list", List.of())));
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        TwoFragment two = new TwoFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, two).commitNow();
        assertEquals(2, two.binding.tabs.getTabCount());
        two.binding.towBottomDown.performClick();
        assertEquals(DownActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        NullPointerException e = assertThrows(NullPointerException.class, ShadowLooper::idleMainLooper);
        assertEquals("hideKeyboard", e.getStackTrace()[0].getMethodName());
    }

    /** A store list with no tabs opens an empty store; its download icon still works. */
    @Test
    public void emptyStoreListOpensWithoutTabs() {
        SettingsLoader.cache.put("two_list", List.of());
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        TwoFragment two = show(home, new TwoFragment());
        assertEquals(0, two.binding.tabs.getTabCount());
        two.binding.towBottomDown.performClick();
        assertEquals(DownActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** A store list recreated by the system (rotation, process restore) still offers its sources. */
    @Test
    public void storeSourcesSurviveRecreation() {
        SettingsLoader.cache.put("two_list", List.of(entry("tab_title", "Apps", "url", "http://127.0.0.1:1/apps", "app_list", List.of())));
        ActivityController<Main2Activity> controller = Robolectric.buildActivity(Main2Activity.class).setup();
        String[] sources = {"http://127.0.0.1:1/apps", "http://127.0.0.1:1/more"};
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new AppListFragment(sources, 0, new ArrayList<>()), "store").commitNow();
        controller.recreate();
        AppListFragment store = (AppListFragment) controller.get().getSupportFragmentManager().findFragmentByTag("store");
        store.binding.xl.performClick();
        assertEquals(2, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());
    }

    /** "Mine": the favourites and home-icon entries open their screens. */
    @Test
    public void mineTabOpensFavouritesAndHomeIcon() {
        SettingsLoader.cache.put("four_list", new ArrayList<>());
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        FourFragment four = show(home, new FourFragment());
        four.binding.four.performClick();
        assertEquals(MyCollectionActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        four.binding.two.performClick();
        assertEquals(HomeIconActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** A tab covered by another page and shown again shows the views its binding holds. */
    @Test
    public void tabShownAgainKeepsItsBinding() {
        SettingsLoader.cache.put("four_list", new ArrayList<>());
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        FourFragment four = show(home, new FourFragment());
        home.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        home.getSupportFragmentManager().executePendingTransactions();
        home.getSupportFragmentManager().popBackStackImmediate();
        assertSame(four.getView(), four.binding.getRoot());
    }
}
