package com.dallevex.vip.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on-screen ruler along the view's long edge. Unit type 1 is centimetres (a tick each millimetre),
 * any other type inches (a tick each eighth). The calibration value is how many centimetres make an
 * inch on this screen (2.54 on a screen that reports its density truly): one centimetre spans
 * xdpi / value pixels.
 */
public class RulerView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int unitType;
    private float pixelsPerUnit = 2.54f;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF000000);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
        invalidate();
    }

    public void setPixelsPerUnit(float pixelsPerUnit) {
        this.pixelsPerUnit = pixelsPerUnit;
        invalidate();
    }

    /** Pixels between two ticks. */
    public float getTickSpacing() {
        float cm = getResources().getDisplayMetrics().xdpi / pixelsPerUnit;
        return unitType == 1 ? cm / 10 : cm * 2.54f / 8;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float spacing = getTickSpacing();
        int perUnit = unitType == 1 ? 10 : 8;
        float unit = getWidth() / 6f;
        int length = Math.max(getWidth(), getHeight());
        for (int i = 0; i * spacing <= length; i++) {
            float y = i * spacing;
            float tick = i % perUnit == 0 ? unit : i % (perUnit / 2) == 0 ? unit * 0.7f : unit * 0.4f;
            canvas.drawLine(0, y, tick, y, paint);
            if (i % perUnit == 0) {
                canvas.drawText(String.valueOf(i / perUnit), tick + 4, y + paint.getTextSize(), paint);
            }
        }
    }
}
