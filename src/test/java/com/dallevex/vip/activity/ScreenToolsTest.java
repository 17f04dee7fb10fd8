package com.dallevex.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.dallevex.vip.ActivityRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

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

    /** The piano's three controls show on the light bar (dark pixels on white), each in its own shape. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pianoControlsShow() {
        PianoActivity piano = Robolectric.buildActivity(PianoActivity.class).setup().get();
        View[] controls = {piano.binding.ivLeftArrow, piano.binding.ivRightArrow, piano.binding.ivMusic};
        Bitmap[] shots = new Bitmap[3];
        for (int i = 0; i < 3; i++) {
            shots[i] = Bitmap.createBitmap(controls[i].getWidth(), controls[i].getHeight(), Bitmap.Config.ARGB_8888);
            shots[i].eraseColor(Color.WHITE);
            controls[i].draw(new Canvas(shots[i]));
            int[] pixels = new int[shots[i].getWidth() * shots[i].getHeight()];
            shots[i].getPixels(pixels, 0, shots[i].getWidth(), 0, 0, shots[i].getWidth(), shots[i].getHeight());
            assertTrue(java.util.Arrays.stream(pixels).anyMatch(p -> Color.red(p) < 128));
        }
        assertFalse(shots[0].sameAs(shots[1]) || shots[1].sameAs(shots[2]) || shots[0].sameAs(shots[2]));
    }
}
