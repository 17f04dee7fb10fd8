package com.dallevex.vip.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.dallevex.vip.SettingsLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import constants.ExtraKeys;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @After
    public void clear() {
        SettingsLoader.cache.clear();
    }

    /** The home injects through the app's Hilt component and shows the config's title and four tabs. */
    @Test
    public void homeShowsConfigTitleAndTabs() {
        SettingsLoader.cache.put("title", "Toolbox");
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        assertEquals("Toolbox", home.binding.title.getText().toString());
        assertEquals(4, home.binding.bubbleTabBar.getMenu().size());
    }

    /** The error screen shows the message the start hands it. */
    @Test
    public void debugScreenShowsTheError() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DebugActivity.class)
                .putExtra(ExtraKeys.ERROR_MESSAGE.name(), "no config");
        ActivityController<DebugActivity> controller = Robolectric.buildActivity(DebugActivity.class, intent).setup();
        assertEquals("no config", controller.get().binding.message.getText().toString());
    }
}
