package com.dallevex.vip;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppChecksTest {

    /** Without QQ the gated tool only shows its notice (with QQ it reaches its hidden-string link). */
    @Test
    public void gatedToolStopsWithoutQq() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ConsumerItemFunc.openBrowser(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(ShadowToast.getLatestToast());
    }
}
