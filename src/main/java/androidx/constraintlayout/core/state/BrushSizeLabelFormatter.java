/*
 * Slider label formatter that hands each value to DrawActivity.formatSeekValue for its label text.
 */
package androidx.constraintlayout.core.state;

import com.dallevex.vip.activity.DrawActivity;
import com.google.android.material.slider.LabelFormatter;

/* 应用自身的滑块标签 (放在库包名下): kind 3 为画板的笔粗 */
public final class BrushSizeLabelFormatter implements LabelFormatter {
    /**
     * Set once at construction and kept as a public field.
     */
    public final int kind;

    public BrushSizeLabelFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public String getFormattedValue(float value) {
        return DrawActivity.formatSeekValue(value);
    }
}
