/*
 * The reading is kept in static fields shared process-wide by every user of the class.
 */
package com.hjq.permissions;

/* 分贝仪的读数状态: 当前显示的分贝值与最近一次的变化量 */
public final class DecibelReading {
    public static float shownDecibel;
    public static float lastStep;
}
