/*
 * Checks, under Robolectric, that the update dialog takes its texts and button labels from the
 * static SettingsLoader.cache. The test fills that map before building Main2Activity, and the
 * @After hook empties it afterwards. Once AppDialogs.showUpdateDialog returns, the dialog is
 * fetched through ShadowDialog and its views are looked up by resource id.
 */
package com.dallevex.vip.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.dallevex.vip.SettingsLoader;
import com.dallevex.vip.activity.Main2Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppDialogsTest {

    /**
     * SettingsLoader.cache is static and outlives a single test, so clearing it keeps one test's
     * version and texts from leaking into the next.
     */
    @After
    public void clear() {
        SettingsLoader.cache.clear();
    }

    /** A config version other than the installed one shows the update dialog with the config's texts. */
    @Test
    public void updateDialogShowsConfigTextsAndHidesUnlabelledButtons() {
        // "99.0" is the config version; per the test's description, any version other than the
        // installed one shows the dialog.
        SettingsLoader.cache.put("version", "99.0");
        SettingsLoader.cache.put("title", "New version");
        SettingsLoader.cache.put("subtitle", "Faster");
        // Only button1 gets a label, and button2 and the image card get no entry at all; the
        // asserts below expect both to be GONE.
        SettingsLoader.cache.put("button1", "Update");
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();

        AppDialogs.showUpdateDialog(home);

        // getLatestDialog returns the most recently shown dialog, and the cast requires AppDialogs
        // to have built an androidx AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("New version", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("Faster", ((TextView) dialog.findViewById(R.id.sub_title)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.button1).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.button2).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.image_card).getVisibility());
    }
}
