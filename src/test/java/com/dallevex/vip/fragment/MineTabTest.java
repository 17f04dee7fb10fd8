package com.dallevex.vip.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.dallevex.vip.SettingsLoader;
import com.dallevex.vip.activity.BrowserActivity;
import com.dallevex.vip.activity.DownActivity;
import com.dallevex.vip.activity.Main2Activity;
import com.dallevex.vip.service.db.ConfigStore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import config.ToolKeys;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The "mine" tab's other entries: config links, downloads, the app-lock password and support. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @After
    public void clear() {
        SettingsLoader.cache.clear();
    }

    private static FourFragment mine() {
        Map<String, Object> link = new HashMap<>(Map.of("url", "http://127.0.0.1:1/help"));
        SettingsLoader.cache.put("four_list", List.of(link, link, link, link));
        SettingsLoader.cache.put("share_text", "Share me");
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        FourFragment four = new FourFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, four).commitNow();
        ShadowLooper.idleMainLooper();
        return four;
    }

    private static Intent next(FourFragment four) {
        return shadowOf(four.requireActivity()).getNextStartedActivity();
    }

    /** Each of the four config links opens the browser; "one" opens the downloads; "five" shares the config text. */
    @Test
    public void linksDownloadsAndSupport() {
        FourFragment four = mine();
        for (View item : new View[] {four.binding.itemOne, four.binding.itemTwo,
                four.binding.itemThree, four.binding.itemFour}) {
            item.performClick();
            assertEquals(BrowserActivity.class.getName(), next(four).getComponent().getClassName());
        }
        four.binding.one.performClick();
        assertEquals(DownActivity.class.getName(), next(four).getComponent().getClassName());
        four.binding.five.performClick();
        Intent chooser = next(four);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share me", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    /** "three" sets the app-lock password: two different entries are refused, two equal ones are saved. */
    @Test
    public void lockPasswordIsSavedWhenBothEntriesMatch() {
        FourFragment four = mine();
        four.binding.three.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView first = sheet.findViewById(R.id.textInputEditText1);
        TextView second = sheet.findViewById(R.id.textInputEditText2);
        first.setText("1234");
        second.setText("4321");
        sheet.findViewById(R.id.button2).performClick();
        assertEquals("", String.valueOf(ConfigStore.getCached("", ToolKeys.KEY.name())));
        second.setText("1234");
        sheet.findViewById(R.id.button2).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(sheet.isShowing());
        assertEquals("1234", ConfigStore.getCached("", ToolKeys.KEY.name()));
    }
}
