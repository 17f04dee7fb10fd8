/*
 * Draws the frame around the lucky wheel and signals the end of each spin. A self-reposting
 * runnable, started on attach and removed on detach, flips the lit flag every delayTime ms so
 * onDraw alternates the colours of 16 lights around the edge. The RotatePan child calls
 * onRotateEnd when its turn ends, which slows the lights, re-enables the go button and passes the
 * chosen position to the listener.
 */
package com.dallevex.vip.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.heabpwenbpd.fmyioubkhdm.R;

/**
 * The frame around the lucky wheel: holds the disc (a {@link RotatePan} child) and the start button
 * (the child with id go), and draws a ring of lights that swap colours every delay time.
 */
public class LuckPanLayout extends FrameLayout {

    private final Paint lightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int delayTime = 500;
    private boolean lit;
    private AnimationEndListener animationEndListener;

    public RotatePan rotatePan;

    /**
     * Reposting itself with the current delayTime means a new delay set by setDelayTime takes
     * effect from the next flip.
     */
    private final Runnable blink = new Runnable() {
        @Override
        public void run() {
            lit = !lit;
            invalidate();
            postDelayed(this, delayTime);
        }
    };

    public LuckPanLayout(Context context) {
        this(context, null);
    }

    public LuckPanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; without this line the lights would never be drawn.
        setWillNotDraw(false);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // If several RotatePan children are added, the last one added is kept.
        if (child instanceof RotatePan) {
            rotatePan = (RotatePan) child;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(blink, delayTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the pending flip stops the loop from running after the view has left the
        // window.
        removeCallbacks(blink);
        super.onDetachedFromWindow();
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setStartBtnEnable(boolean enable) {
        View go = findViewById(R.id.go);
        if (go != null) {
            go.setEnabled(enable);
        }
    }

    public void setAnimationEndListener(AnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    /** Called by the disc when a turn ends: slow lights, start button back, listener told. */
    void onRotateEnd(int position) {
        setDelayTime(500);
        setStartBtnEnable(true);
        if (animationEndListener != null) {
            animationEndListener.endAnimation(position);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.95f;
        float dot = Math.min(cx, cy) * 0.03f;
        for (int i = 0; i < 16; i++) {
            // Even lights are yellow when lit is true and odd lights when it is false, so each
            // flip swaps the two sets.
            lightPaint.setColor((i % 2 == 0) == lit ? 0xFFFFEB3B : 0xFFFFFFFF);
            // For example, a 400 by 400 view gives centre 200 and ring radius 190 with 6 px dots,
            // light i sitting at i × 22.5 degrees from the right, going clockwise.
            double a = Math.toRadians(i * 360 / 16.0);
            canvas.drawCircle((float) (cx + Math.cos(a) * radius), (float) (cy + Math.sin(a) * radius), dot, lightPaint);
        }
    }

    public interface AnimationEndListener {
        void endAnimation(int position);
    }
}
