package com.dallevex.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.dallevex.vip.activity.Main2Activity;
import com.dallevex.vip.activity.ScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Tools open from the home by their @Inverse name, found among the manifest's activities. */
@RunWith(RobolectricTestRunner.class)
public class ActivityRouterTest {

    @Test
    public void opensToolByName() {
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        // The tool names are hidden strings, blank here; the colour test screen is the tool in the build.
        new ActivityRouter().open(home, "");
        assertEquals(ScreenActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownNameOpensNothing() {
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ActivityRouter.open((Context) home, "no such tool");
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
