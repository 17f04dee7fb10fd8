package com.dallevex.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dallevex.vip.fragment.AppListFragment;
import com.dallevex.vip.service.domain.AppDetailsEntity;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The cloud-drive folder, opened from an app-store list item. */
@RunWith(RobolectricTestRunner.class)
public class LanzouFolderActivityTest {

    /**
     * The store list opens the folder screen for a folder item (its folder marker is a hidden string, blank here,
     * so every item counts as one). The share URL and the tab position go under the same hidden extra name, so the
     * folder screen gets no URL; its page request (with a hidden header name) ends on the code's own failure path:
     * no list, and the refresh ends.
     */
    @Test
    public void storeItemOpensFolderWhichEndsOnItsFailurePath() {
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        AppListFragment list = new AppListFragment("http://127.0.0.1:1/apps", 0, new ArrayList<>());
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        AppDetailsEntity folder = new AppDetailsEntity();
        folder.setName_all("Folder");
        folder.setId("f1");
        AppListFragment.onItemClick(list, list.getView(), folder, 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LanzouFolderActivity.class.getName(), next.getComponent().getClassName());

        LanzouFolderActivity screen = Robolectric.buildActivity(LanzouFolderActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertNull(LanzouFolderActivity.getShareUrl(screen));
        assertTrue(LanzouFolderActivity.getAppList(screen).isEmpty());
        assertNull(screen.binding.rv.getAdapter());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(RefreshState.None, screen.binding.srl.getState());
    }
}
