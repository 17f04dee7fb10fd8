package com.dallevex.vip.activity;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 76: the live-TV screen lists its channels. The channel list is a hidden string: its one blank
 * entry has no first letter, so the screen ends on its own catch with no list, and the search field
 * filters nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class IptvActivityTest {

    @Test
    public void channelListEndsOnItsErrorPath() {
        IptvActivity activity = Robolectric.buildActivity(IptvActivity.class).setup().get();
        assertNull(activity.binding.rv.getAdapter());
        activity.binding.textInputEditText.setText("zzz");
        assertNull(activity.binding.rv.getAdapter());
    }
}
