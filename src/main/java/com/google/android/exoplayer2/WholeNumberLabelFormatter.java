/*
 * Formats slider values as whole numbers, and the cast truncates toward zero, so 2.9 shows as "2"
 * and -2.9 as "-2".
 */
package com.google.android.exoplayer2;

import com.google.android.material.slider.LabelFormatter;

/* 应用自身的滑块标签 (放在库包名下): 显示整数值 */
public final class WholeNumberLabelFormatter implements LabelFormatter {

    @Override
    public String getFormattedValue(float value) {
        return String.valueOf((int) value);
    }
}
