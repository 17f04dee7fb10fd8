// Stand-in for MarqueeView (com.marquee.dingrui.marqueeviewlib.MarqueeView): one line of text that
// scrolls sideways without end, through TextView's own marquee.
package com.marquee.dingrui.marqueeviewlib;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeView extends AppCompatTextView {
    private float textSpeed;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
        setSelected(true);
    }

    /** Sets the text that scrolls. */
    public void setContent(String content) {
        setText(content);
        setSelected(true);
    }

    /** Scroll speed as the library takes it; the platform marquee runs at its own pace, so it is kept only. */
    public void setTextSpeed(float speed) {
        this.textSpeed = speed;
    }

    @Override
    public boolean isFocused() {
        // TextView only runs its marquee on a focused or selected view; keep it running.
        return true;
    }
}
