package com.dallevex.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Process;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/** Device screens in the build: the decibel meter and the APK hand-off. */
@RunWith(RobolectricTestRunner.class)
public class DeviceScreensTest {

    @Test
    public void decibelMeterAsksForTheMicrophoneFirst() {
        // Its permission names are hidden strings (blank here), so the meter never counts as allowed
        // and the request dialog shows: the job's error path.
        DecibelActivity meter = Robolectric.buildActivity(DecibelActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(meter.isFinishing());
    }

    @Test
    public void apkHandOffPassesTheFileOnAndEnds() {
        Uri apk = Uri.parse("content://files/app.apk");
        Apk1Activity handOff = Robolectric.buildActivity(Apk1Activity.class,
                new Intent(Intent.ACTION_VIEW, apk)).setup().get();
        Intent next = shadowOf(handOff).getNextStartedActivity();
        assertEquals(apk, next.getData());
        assertTrue(handOff.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
