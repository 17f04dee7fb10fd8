package com.dallevex.vip.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ConfigServer;

/** Job 75: the player opens the address it is handed (a small WAV served on 127.0.0.1) and plays it. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    private ConfigServer server;

    @Before
    public void start() throws Exception {
        server = ConfigServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void handedAddressIsPlayed() {
        // The extras' names are hidden strings (blank here): the address is the one under "".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("", server.base() + "/video/media/stand-in.wav");
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        assertTrue(activity.binding.videoView.isFullScreen());
        activity.binding.videoView.start();
        assertTrue(activity.binding.videoView.getCurrentPlayState() != xyz.doikki.videoplayer.player.VideoView.STATE_ERROR);
    }
}
