/*
 * Checks two UiUtils helpers: reading the clipboard as text and formatting millisecond durations
 * as mm:ss.
 */
package com.dallevex.vip.utils;

import static org.junit.Assert.assertEquals;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UiUtilsTest {

    @Test
    public void clipboardWithoutTextGivesEmpty() {
        Context context = RuntimeEnvironment.getApplication();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds only a raw Uri and no text, so the helper gives "" rather than the Uri
        // string.
        clipboard.setPrimaryClip(ClipData.newRawUri("link", Uri.parse("content://media/1")));
        assertEquals("", UiUtils.getClipboardText(context));
    }

    @Test
    public void durationRoundsIntoTheNextMinute() {
        // 125400 ms is 125.4 s and shows as 02:05, while 119600 ms is 119.6 s and shows as 02:00,
        // so seconds are rounded to the nearest one rather than cut off.
        assertEquals("02:05", UiUtils.formatDuration(125400));
        assertEquals("02:00", UiUtils.formatDuration(119600));
    }
}
