/*
 * Exposes the package's MaterialShapeUtils corner-treatment factory through one public static
 * call.
 */
package com.google.android.material.shape;

/* 应用自身的工具类 (放在库包名下, 以便用到包内的 MaterialShapeUtils): 按圆角族创建角的样式 */
public final class CornerTreatments {

    public static CornerTreatment forFamily(int cornerFamily) {
        return MaterialShapeUtils.createCornerTreatment(cornerFamily);
    }
}
