package com.dallevex.vip.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RandomBeautiesActivityTest {

    /** The Hilt component injects the screen's router; its video request then stops on a hidden header name. */
    @Test
    public void routerIsInjectedBeforeTheRequest() {
        ActivityController<RandomBeautiesActivity> controller = Robolectric.buildActivity(RandomBeautiesActivity.class);
        assertThrows(IllegalArgumentException.class, controller::setup);
        assertNotNull(controller.get().inverseAspect);
    }
}
