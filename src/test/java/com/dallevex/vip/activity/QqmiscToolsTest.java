/*
 * Runs four small tool screens against a local ConfigServer. Before each test the route config
 * cache is filled with the number lookup line and the daily read address on that server. After
 * each test the server stops and the cache is emptied. The lookup and daily read tests poll until
 * the server's answers appear, while the volume and relation tests use only local state.
 */
package com.dallevex.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.ConstantLoader;
import com.dallevex.vip.utils.UiUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.ConfigServer;

/**
 * The small tools with blank route names (QQ bind, daily read, volume, relation): each is started directly.
 * QQ bind and daily read ask the stand-in (standin.QqmiscApi) at the addresses the route config gives.
 */
@RunWith(RobolectricTestRunner.class)
public class QqmiscToolsTest {

    /**
     * Started per test on port 0, so base() gives the address the cached routes point at.
     */
    private ConfigServer server;

    @Before
    public void start() throws Exception {
        UiUtils.loadingDialog = null;
        server = ConfigServer.start(0);
        // The config entry is a mutable list holding one line, a map with a title and an api
        // address on the local server ending in qq=.
        ConstantLoader.cache.put("qq_bind_api", new ArrayList<>(List.of(Map.of("title", "Line 1", "api", server.base() + "/qqmisc/qqbind?qq="))));
        ConstantLoader.cache.put("day_read_api", server.base() + "/qqmisc/dayread");
    }

    @After
    public void stop() {
        server.stop();
        // Emptying the cache stops routes that point at a stopped server from reaching other
        // tests.
        ConstantLoader.cache.clear();
    }

    /** QQ bind: a listed number, a line chosen in the dialog, the answer's fields (its binding) listed and copied. */
    @Test
    public void qqNumberIsLookedUpOnTheChosenLine() throws Exception {
        QqBindActivity screen = Robolectric.buildActivity(QqBindActivity.class).setup().get();
        screen.binding.textInputEditText.setText("10001");
        screen.binding.fab.performClick();
        // Idling lets the click's work finish so the line-choosing dialog exists before it is read
        // as the latest dialog.
        ImageJobs.idle();
        AlertDialog lines = (AlertDialog) ShadowDialog.getLatestDialog();
        lines.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The answer arrives asynchronously, so the test polls until the masked phone field
        // appears; the copy button must then put exactly the shown text on the clipboard.
        assertTrue(ImageJobs.await(() -> String.valueOf(screen.binding.textview.getText()).contains("bound: phone 138****0001")));
        assertTrue(String.valueOf(screen.binding.textview.getText()).contains("qq: 10001"));
        screen.binding.copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(String.valueOf(screen.binding.textview.getText()), String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }

    @Test
    public void qqBindRefusesAnEmptyNumber() {
        QqBindActivity screen = Robolectric.buildActivity(QqBindActivity.class).setup().get();
        screen.binding.fab.performClick();
        assertTrue(screen.binding.textInputLayout.isErrorEnabled());
        // No dialog was shown at all, so the empty number is refused before the line choice opens.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    /** Daily read: an article on opening, the next one on the button. */
    @Test
    public void dailyReadShowsAnArticleAndTheNext() throws Exception {
        DayReadActivity screen = Robolectric.buildActivity(DayReadActivity.class).setup().get();
        assertTrue(ImageJobs.await(() -> "Article 1".contentEquals(screen.binding.title.getText())));
        assertEquals("Text of article 1.", String.valueOf(screen.binding.textview.getText()));
        // Each press of the button asks for the next article, so the title moves from Article 1 to
        // Article 2.
        screen.binding.fab.performClick();
        assertTrue(ImageJobs.await(() -> "Article 2".contentEquals(screen.binding.title.getText())));
    }

    /** Volume: the slider's value becomes the media stream's volume. */
    @Test
    public void volumeIsSetFromTheSlider() {
        VolumeActivity screen = Robolectric.buildActivity(VolumeActivity.class).setup().get();
        AudioManager audio = (AudioManager) screen.getSystemService(Context.AUDIO_SERVICE);
        // The expected message uses the stream maximum that AudioManager reports; the slider value
        // 3 is applied to STREAM_MUSIC when the button is pressed.
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        screen.binding.slider.setValue(3);
        screen.binding.fab.performClick();
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("Volume set to 3 / " + max, String.valueOf(screen.binding.textview.getText()));
    }

    /** Relation: father, mother -> the name of that relative; an unknown chain says so; clear starts over. */
    @Test
    public void relationChainIsNamed() {
        RelationActivity screen = Robolectric.buildActivity(RelationActivity.class).setup().get();
        // Grid children 0 and 1 add father, then mother, to the chain that starts at Me; child 3,
        // added afterwards, gives a chain with no name, and clear resets the chain text to Me.
        screen.binding.grid.getChildAt(0).performClick();
        screen.binding.grid.getChildAt(1).performClick();
        screen.binding.fab.performClick();
        assertEquals("Me's father's mother", String.valueOf(screen.binding.textview.getText()));
        assertEquals("paternal grandmother", String.valueOf(screen.binding.result.getText()));
        screen.binding.grid.getChildAt(3).performClick();
        screen.binding.fab.performClick();
        assertEquals("No common name for this relation", String.valueOf(screen.binding.result.getText()));
        screen.binding.clear.performClick();
        assertEquals("Me", String.valueOf(screen.binding.textview.getText()));
    }
}
