package com.hjq.permissions;

/* 分贝仪的读数状态: 当前显示的分贝值与最近一次的变化量 */
public final class ufecdu628ufeafufeab_2 {
    public static float ﻝبـق;
    public static float ﺯﺵتﻝ;
}
