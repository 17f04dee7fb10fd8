package com.dallevex.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import com.dallevex.vip.fragment.HomeTwoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The all-tools category home; its route name is blank, so the class is started directly. */
@RunWith(RobolectricTestRunner.class)
public class HomeTwoActivityTest {

    /**
     * The fragment keeps each category's title, subtitle, icon and tool names under hidden keys (all blank here), so
     * they collapse into one blank string and binding the first category fails on the icon cast. The download and
     * share icons still work.
     */
    @Test
    public void categoriesEndOnHiddenKeysIconsStillWork() {
        ActivityController<HomeTwoActivity> controller = Robolectric.buildActivity(HomeTwoActivity.class);
        assertThrows(ClassCastException.class, controller::setup);
        HomeTwoActivity activity = controller.get();
        HomeTwoFragment tools = (HomeTwoFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        tools.binding.down.performClick();
        assertEquals(DownActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tools.binding.iconCardV.performClick();
        assertEquals(android.content.Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
