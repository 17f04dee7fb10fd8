/*
 * Drives three music search screens under Robolectric, each built and set up directly. The first
 * test clicks each screen's search control with no keyword and checks the error on the field. The
 * second test checks that the search screen hands out one shared progress runnable from all three
 * of its accessors.
 */
package com.dallevex.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.databinding.DialogEditMusicBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The music search screens have blank route names: they are started by class. An empty keyword
 * is refused on the field; the search screen keeps one progress task for every caller.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicSearchScreensTest {

    @Test
    public void emptyKeywordIsRefusedOnTheField() {
        MusicKgActivity kg = Robolectric.buildActivity(MusicKgActivity.class).setup().get();
        // The keyword field is left empty, so the click must raise the error on the layout and
        // attach no adapter to the list, which shows no result list was built.
        kg.binding.button.performClick();
        assertTrue(kg.binding.textInputLayout.isErrorEnabled());
        assertNull(kg.binding.rv.getAdapter());

        MusicNetEaseActivity netEase = Robolectric.buildActivity(MusicNetEaseActivity.class).setup().get();
        netEase.binding.button.performClick();
        assertTrue(netEase.binding.textInputLayout.isErrorEnabled());

        MusicSearchActivity search = Robolectric.buildActivity(MusicSearchActivity.class).setup().get();
        // The edit dialog is built by hand from its binding so onEditMusicClick can be called
        // directly with a blank field; the dialog must still be showing after the call.
        DialogEditMusicBinding edit = DialogEditMusicBinding.inflate(search.getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(search).setView(edit.getRoot()).create();
        dialog.show();
        MusicSearchActivity.onEditMusicClick(search, edit, dialog, null);
        assertTrue(edit.textInputLayout.isErrorEnabled());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void progressTaskIsOneRunnable() {
        MusicSearchActivity search = Robolectric.buildActivity(MusicSearchActivity.class).setup().get();
        // assertSame compares references, so both the factory method and the getter must return
        // the very object held as the update task, not an equal copy.
        assertSame(MusicSearchActivity.getUpdateTask(search), MusicSearchActivity.createProgressRunnable(search));
        assertSame(MusicSearchActivity.getUpdateTask(search), MusicSearchActivity.getProgressUpdater(search));
        // Running the queued main-looper work once must leave the progress bar at 0, with no track
        // loaded by this test.
        ShadowLooper.idleMainLooper();
        assertEquals(0, search.binding.progressBar.getProgress());
    }
}
