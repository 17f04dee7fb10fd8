/*
 * Checks the audio-extraction screen. A picked file's path appears in a visible card, and a video
 * whose only track is video ends the loading dialog. ImageJobs writes the file and answers the
 * picker's result request. ShadowMediaExtractor fixes the tracks that a given path reports.
 */
package com.dallevex.vip.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.dallevex.vip.utils.UiUtils;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

/**
 * Native graphics mode runs real Bitmap code, which ImageJobs.png uses to write its file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExtractAudioActivityTest {

    @Test
    public void pickedVideoPathIsShown() throws Exception {
        ExtractAudioActivity activity = Robolectric.buildActivity(ExtractAudioActivity.class).setup().get();
        // The file is a PNG given a video name; this test only checks the path that gets shown,
        // not the contents.
        Uri uri = ImageJobs.png(activity, "video.mp4");
        ImageJobs.pick(activity, activity.binding.button1, uri);
        assertEquals(View.VISIBLE, activity.binding.card.getVisibility());
        assertEquals(uri.getPath(), activity.binding.path.getText().toString());
    }

    /** A video without sound gives nothing to save: the loading ends. */
    @Test
    public void videoWithoutSoundEndsTheLoading() throws Exception {
        ExtractAudioActivity activity = Robolectric.buildActivity(ExtractAudioActivity.class).setup().get();
        String silent = new File(activity.getCacheDir(), "silent.mp4").getAbsolutePath();
        // Registers one 16 by 16 video/avc track with 64 bytes of sample data for this path, so
        // the extractor finds no audio track.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(silent), MediaFormat.createVideoFormat("video/avc", 16, 16), new byte[64]);
        // Setting the path field directly skips the picker.
        activity.binding.path.setText(silent);
        activity.binding.button2.performClick();
        // Waits at most 5 s of real time, idling the main looper so the dismissal posted by the
        // background job can run.
        long end = System.currentTimeMillis() + 5000;
        while (UiUtils.loadingDialog.isShowing() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(UiUtils.loadingDialog.isShowing());
    }
}
