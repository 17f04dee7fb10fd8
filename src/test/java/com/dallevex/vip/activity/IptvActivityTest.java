package com.dallevex.vip.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 76: the live-TV screen lists its channels (the list is a hidden string: one blank entry here). */
@RunWith(RobolectricTestRunner.class)
public class IptvActivityTest {

    @Test
    public void channelsAreListedAndFiltered() {
        IptvActivity activity = Robolectric.buildActivity(IptvActivity.class).setup().get();
        assertEquals(1, activity.binding.rv.getAdapter().getItemCount());
        activity.binding.textInputEditText.setText("zzz");
        assertEquals(0, activity.binding.rv.getAdapter().getItemCount());
    }
}
