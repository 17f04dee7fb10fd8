/*
 * Checks AudioUtils.extractAudio against ShadowMediaExtractor, which serves the tracks registered
 * for a path without any real media file. One path has a video track and an audio track, the other
 * has only video. For the first, the call returns true and creates the output file; for the
 * second, it returns false.
 */
package com.dallevex.vip.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AudioUtilsTest {

    @Test
    public void copiesTheAudioTrackAndRefusesAVideoWithoutOne() throws Exception {
        // Paths sit under the app cache dir so the output file can be created there; the input
        // paths are never written, only registered with the shadow extractor.
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        String withAudio = new File(dir, "a.mp4").getAbsolutePath();
        String silent = new File(dir, "b.mp4").getAbsolutePath();
        // Each addTrack registers one track with 64 bytes of sample data for its source. The video
        // track is registered first, so the audio track is not track 0 and the extractor has to
        // find it further on.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(withAudio), MediaFormat.createVideoFormat("video/avc", 16, 16), new byte[64]);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(withAudio), MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), new byte[64]);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(silent), MediaFormat.createVideoFormat("video/avc", 16, 16), new byte[64]);

        File out = new File(dir, "a.m4a");
        assertTrue(AudioUtils.extractAudio(withAudio, out.getAbsolutePath()));
        assertTrue(out.exists());
        assertFalse(AudioUtils.extractAudio(silent, new File(dir, "b.m4a").getAbsolutePath()));
    }
}
