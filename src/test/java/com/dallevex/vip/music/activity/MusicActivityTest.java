package com.dallevex.vip.music.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.media.MediaBrowserServiceCompat;

import com.dallevex.vip.music.notification.MediaControllerHolder;
import com.dallevex.vip.music.notification.MediaService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job: the online music player (blank route name, started by class). It links to the media service and
 * shows its pages; the song lists' addresses are hidden strings (their requests end on the error path).
 */
@RunWith(RobolectricTestRunner.class)
public class MusicActivityTest {

    @Test
    public void playerLinksToTheServiceAndShowsTheCover() {
        MediaControllerHolder.getInstance().controller = null;
        MediaService service = Robolectric.setupService(MediaService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MediaService.class),
                service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(MediaControllerHolder.getInstance().controller);

        assertEquals(5, activity.binding.viewPager.getAdapter().getItemCount());
        activity.binding.sheetLayout.performClick();
        assertEquals(4, activity.binding.viewPager.getCurrentItem());
    }
}
