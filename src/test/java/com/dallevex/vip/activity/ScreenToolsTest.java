package com.dallevex.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;

import com.dallevex.vip.ActivityRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Screen tools already in the build. Their route names are hidden (blank), so each is started as its
 * class; the colour test is also opened by ActivityRouter, the way the home opens tools.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenToolsTest {

    /** Job 28: each tap shows the next test colour; the tap after the last closes the screen. */
    @Test
    public void colourTestCyclesThenCloses() {
        ScreenActivity screen = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        int[] colours = {-16711935, -16776962, -1};
        for (int colour : colours) {
            screen.binding.getRoot().performClick();
            assertEquals(colour, ((ColorDrawable) screen.binding.getRoot().getBackground()).getColor());
        }
        screen.binding.getRoot().performClick();
        assertTrue(screen.isFinishing());
    }

    /** Job 27: the calibration slider sets the ruler's centimetre: 2.54 cm per inch of the screen's dpi. */
    @Test
    public void rulerFollowsCalibration() {
        RulerActivity ruler = Robolectric.buildActivity(RulerActivity.class).setup().get();
        float xdpi = ruler.getResources().getDisplayMetrics().xdpi;
        assertEquals(2.54f, ruler.binding.seekbar.getValue(), 0.001f);
        assertEquals(xdpi / 2.54f / 10, ruler.binding.rulerView.getTickSpacing(), 0.01f);
        ruler.binding.seekbar.setValue(2.0f);
        assertEquals(xdpi / 2.0f / 10, ruler.binding.rulerView.getTickSpacing(), 0.01f);
    }

    /** Job 30: the piano turns landscape; the arrows move the keyboard's scroll bar, the note icon starts the demo. */
    @Test
    public void pianoScrollsAndAutoPlays() {
        PianoActivity piano = Robolectric.buildActivity(PianoActivity.class).setup().get();
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, piano.getRequestedOrientation());
        piano.binding.ivRightArrow.performClick();
        assertTrue(piano.binding.sb.getProgress() > 0);
        piano.binding.ivLeftArrow.performClick();
        assertEquals(0, piano.binding.sb.getProgress());
        piano.binding.ivMusic.performClick();
        assertTrue(piano.binding.pv.isAutoPlay);
    }
}
