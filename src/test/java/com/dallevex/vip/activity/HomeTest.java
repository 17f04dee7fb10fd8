package com.dallevex.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import app.heabpwenbpd.fmyioubkhdm.R;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.dallevex.vip.SettingsLoader;
import com.dallevex.vip.utils.AppDialogs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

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

    /** Another version with the force value: the home shows an update dialog that neither Back nor its buttons close. */
    @Test
    public void forcedUpdateDialog() {
        SettingsLoader.cache.put("version", "2.0");
        SettingsLoader.cache.put("force", AppDialogs.decodeString("a15530697933"));
        SettingsLoader.cache.put("button1", "Update");
        Robolectric.buildActivity(Main2Activity.class).setup();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog update = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(update).isCancelable());
        update.findViewById(R.id.button1).performClick();
        assertTrue(update.isShowing());
    }

    /** The app's own version shows no update dialog; a notice text shows the notice with that text. */
    @Test
    public void noticeWithoutUpdate() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        SettingsLoader.cache.put("version", app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName);
        SettingsLoader.cache.put("notify", "Maintenance tonight");
        Robolectric.buildActivity(Main2Activity.class).setup();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.title);
        assertEquals("Maintenance tonight", title.getText().toString());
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
