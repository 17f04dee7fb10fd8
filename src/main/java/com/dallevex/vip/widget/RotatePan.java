package com.dallevex.vip.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * The lucky wheel's disc: one coloured sector per name, the names written in them. It turns by
 * currentAngle (degrees, clockwise); the pointer is at the top.
 */
public class RotatePan extends View {

    private static final int[] COLORS = {0xFFFFC107, 0xFF03A9F4, 0xFFE91E63, 0xFF8BC34A, 0xFF9C27B0, 0xFFFF5722};

    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private ArrayList<String> names = new ArrayList<>();

    public int currentAngle;
    public int sectorAngle = 360;
    public int angleOffset = 180;

    public RotatePan(Context context) {
        this(context, null);
    }

    public RotatePan(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(0xFF000000);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setNames(ArrayList<String> names) {
        this.names = names;
        sectorAngle = 360 / Math.max(1, names.size());
        angleOffset = sectorAngle / 2;
        invalidate();
    }

    public ArrayList<String> getNames() {
        return names;
    }

    /** Turns the disc to the given angle. */
    public void setRotate(int angle) {
        currentAngle = angle;
        setRotation(angle % 360);
    }

    /** The index of the name under the pointer. */
    public int getSelectedPosition() {
        int under = (360 - currentAngle % 360) % 360;
        return Math.min(names.size() - 1, under * names.size() / 360);
    }

    /** The turn has ended: hands the chosen position to the layout around the disc. */
    public void endRotate() {
        if (getParent() instanceof LuckPanLayout) {
            ((LuckPanLayout) getParent()).onRotateEnd(getSelectedPosition());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        bounds.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        float radius = size / 2;
        float sweep = 360f / names.size();
        for (int i = 0; i < names.size(); i++) {
            float start = -90 + i * sweep;
            // with one sector past a whole round of colours, the last one would meet the first in its colour
            boolean wraps = i > 0 && i == names.size() - 1 && i % COLORS.length == 0;
            sectorPaint.setColor(COLORS[wraps ? COLORS.length / 2 : i % COLORS.length]);
            canvas.drawArc(bounds, start, sweep, true, sectorPaint);
            double mid = Math.toRadians(start + sweep / 2);
            canvas.drawText(names.get(i), (float) (bounds.centerX() + Math.cos(mid) * radius * 0.65),
                    (float) (bounds.centerY() + Math.sin(mid) * radius * 0.65), textPaint);
        }
    }
}
