// Stand-in for MarqueeView (com.marquee.dingrui.marqueeviewlib.MarqueeView): one line of text that
// scrolls sideways without end, moving by the text speed (pixels) every frame of 16 ms.
package com.marquee.dingrui.marqueeviewlib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeView extends AppCompatTextView implements Runnable {
    private float textSpeed = 1;
    private float offset;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setHorizontallyScrolling(true);
    }

    /** Sets the text that scrolls. */
    public void setContent(String content) {
        setText(content);
    }

    /** Pixels the text moves each frame. */
    public void setTextSpeed(float speed) {
        this.textSpeed = speed;
    }

    @Override
    public void run() {
        offset += textSpeed;
        if (offset > getPaint().measureText(String.valueOf(getText()))) {
            offset = -getWidth();
        }
        scrollTo((int) offset, 0);
        postDelayed(this, 16);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
