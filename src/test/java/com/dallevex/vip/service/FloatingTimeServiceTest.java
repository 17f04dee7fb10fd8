/*
 * Checks FloatingTimeService's clock overlay through the shared FloatingWindowState. Creating the
 * service attaches a TextView as an application overlay and fills it with the time. Destroying the
 * service detaches that view and clears it from the state.
 */
package com.dallevex.vip.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.WindowManager;
import android.widget.TextView;

import com.dallevex.vip.widget.FloatingWindowState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The floating clock: the service shows the time over other apps and takes it away when stopped. */
@RunWith(RobolectricTestRunner.class)
public class FloatingTimeServiceTest {

    @Test
    public void clockOverlayShowsTheTimeUntilStopped() {
        ServiceController<FloatingTimeService> service = Robolectric.buildService(FloatingTimeService.class).create();
        // The same singleton the service writes to, so its view and layout params show what the
        // service added.
        FloatingWindowState state = FloatingWindowState.getInstance(RuntimeEnvironment.getApplication());
        TextView clock = (TextView) state.floatView;
        assertTrue(clock.isAttachedToWindow());
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, state.layoutParams.type);
        // Expects hours, minutes and seconds as two digits each and milliseconds as three, for
        // example "09:05:07:042".
        assertTrue(clock.getText().toString(), clock.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d:\\d\\d\\d"));

        service.destroy();
        // The local reference is kept because the state's field is nulled on destroy.
        assertTrue(state.floatView == null && !clock.isAttachedToWindow());
    }
}
