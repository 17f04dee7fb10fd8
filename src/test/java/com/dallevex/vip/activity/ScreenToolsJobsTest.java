package com.dallevex.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.widget.PaletteView;
import com.dallevex.vip.widget.RotatePan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Jobs 24-31 of the screen tools. Their route names are hidden (blank),
 * so each is started as its class; the show screens are reached through their editors.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenToolsJobsTest {

    /** Job 25: no text is flagged on its field; with text, the preview opens the full-screen marquee. */
    @Test
    public void ledPreview() {
        LedActivity led = Robolectric.buildActivity(LedActivity.class).setup().get();
        led.binding.button.performClick();
        assertTrue(led.binding.textInputLayout.isErrorEnabled());
        led.binding.textInputEditText.setText("hello");
        assertFalse(led.binding.textInputLayout.isErrorEnabled());
        led.binding.button.performClick();
        Intent show = shadowOf(led).getNextStartedActivity();
        assertEquals(LedShowActivity.class.getName(), show.getComponent().getClassName());
        Robolectric.buildActivity(LedShowActivity.class, show).setup();
    }

    /** Job 25: the text moves by the speed slider's value each frame; dragging it to the end speeds it up. */
    @Test
    public void ledSpeedSlider() {
        LedActivity led = Robolectric.buildActivity(LedActivity.class).setup().get();
        led.binding.textInputEditText.setText(new String(new char[400]).replace('\0', 'W'));
        assertEquals(12, scrolledInOneFrame(led.binding.mv));
        View slider = led.binding.seekbar2;
        long t = SystemClock.uptimeMillis();
        float y = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, slider.getWidth() / 2f, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, slider.getWidth() - 1, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, slider.getWidth() - 1, y, 0));
        assertEquals(50, led.binding.seekbar2.getValue(), 0);
        assertEquals(50, scrolledInOneFrame(led.binding.mv));
    }

    private static int scrolledInOneFrame(View marquee) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        int from = marquee.getScrollX();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        return marquee.getScrollX() - from;
    }

    /** Job 26: the sign board's button opens the full-screen text once there is text. */
    @Test
    public void wordBoardShow() {
        WordBoardActivity board = Robolectric.buildActivity(WordBoardActivity.class).setup().get();
        board.binding.fab.performClick();
        assertTrue(board.binding.textInputLayout.isErrorEnabled());
        board.binding.textInputEditText.setText("hello");
        board.binding.fab.performClick();
        Intent show = shadowOf(board).getNextStartedActivity();
        assertEquals(WordBoardShowActivity.class.getName(), show.getComponent().getClassName());
        Robolectric.buildActivity(WordBoardShowActivity.class, show).setup();
    }

    /** Job 24: edited options become the wheel's sectors; a spin locks the start button until the wheel stops. */
    @Test
    public void luckyWheelEditAndSpin() {
        LuckyWheelActivity wheel = Robolectric.buildActivity(LuckyWheelActivity.class).setup().get();
        wheel.binding.fab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        View edit = dialog.findViewById(app.heabpwenbpd.fmyioubkhdm.R.id.textInputEditText);
        ((android.widget.EditText) edit).setText("ab");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The separator is a hidden string (blank), so each character is one option.
        assertEquals(Arrays.asList("a", "b"), wheel.binding.rotatePan.getNames());
        wheel.binding.go.performClick();
        assertFalse(wheel.binding.go.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertTrue(wheel.binding.go.isEnabled());
        // It stops in the middle of a sector (half of 180 degrees).
        assertEquals(90, wheel.binding.rotatePan.currentAngle % 360 % 180);
    }

    /** Job 24: the sectors fill the disc all round, also for 7 and 16 options (360 has no whole-degree share), and neighbours differ in colour. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void luckyWheelIsWhole() {
        RotatePan pan = Robolectric.buildActivity(LuckyWheelActivity.class).setup().get().binding.rotatePan;
        for (String options : new String[]{"abcdefg", "abcdefghijklmnop"}) {
            pan.setNames(new ArrayList<>(Arrays.asList(options.split(""))));
            Bitmap shot = Bitmap.createBitmap(pan.getWidth(), pan.getHeight(), Bitmap.Config.ARGB_8888);
            pan.draw(new Canvas(shot));
            float radius = Math.min(pan.getWidth(), pan.getHeight()) * 0.45f;
            for (int degree = 0; degree < 360; degree++) {
                double a = Math.toRadians(degree);
                assertTrue(Color.alpha(shot.getPixel((int) (pan.getWidth() / 2 + radius * Math.cos(a)), (int) (pan.getHeight() / 2 + radius * Math.sin(a)))) > 0);
            }
            int count = options.length();
            int[] colors = new int[count];
            for (int i = 0; i < count; i++) {
                double a = Math.toRadians(-90 + (i + 0.5) * 360 / count);
                colors[i] = shot.getPixel((int) (pan.getWidth() / 2 + radius * Math.cos(a)), (int) (pan.getHeight() / 2 + radius * Math.sin(a)));
            }
            for (int i = 0; i < count; i++) {
                assertTrue(options + " sector " + i, colors[i] != colors[(i + 1) % count]);
            }
        }
    }

    /** Job 29: each tick shows the time on the ticker; a tap shows the size and theme buttons, + enlarges it. */
    @Test
    public void flipClock() {
        TimeActivity clock = Robolectric.buildActivity(TimeActivity.class).setup().get();
        new TickTask(clock).run();
        assertTrue(clock.binding.tickerView.getText().matches("\\d\\d:\\d\\d:\\d\\d"));
        clock.binding.getRoot().performClick();
        assertEquals(View.VISIBLE, clock.binding.layout.getVisibility());
        float size = clock.binding.tickerView.getTextSize();
        clock.binding.add.performClick();
        assertEquals(size + 10, clock.binding.tickerView.getTextSize(), 0.01f);
    }

    /** Leaving the clock stops its ticks. */
    @Test
    public void flipClockStopsWhenLeft() throws Exception {
        TimeActivity clock = Robolectric.buildActivity(TimeActivity.class).setup().pause().stop().destroy().get();
        shadowOf(Looper.getMainLooper()).idle();
        clock.binding.tickerView.setText("left");
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("left", clock.binding.tickerView.getText());
    }

    /** Job 31: a stroke is kept; undo, redo and clear work on the kept strokes. */
    @Test
    public void drawUndoRedoClear() {
        DrawActivity draw = Robolectric.buildActivity(DrawActivity.class).setup().get();
        PaletteView palette = draw.binding.paletteView;
        if (palette.getWidth() == 0) {
            palette.layout(0, 0, 400, 400);
        }
        long t = SystemClock.uptimeMillis();
        palette.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        palette.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 100, 0));
        palette.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200, 120, 0));
        assertEquals(1, palette.strokes.size());
        draw.binding.card1.performClick();
        assertEquals(0, palette.strokes.size());
        assertEquals(1, palette.undoneStrokes.size());
        draw.binding.card2.performClick();
        assertEquals(1, palette.strokes.size());
        draw.binding.card5.performClick();
        assertEquals(0, palette.strokes.size());
        assertFalse(palette.hasDrawing);
    }
}
