// Stand-in for SlantedTextView (com.haozhang.lib.SlantedTextView): a corner ribbon, a slanted band in
// mSlantedBackgroundColor across the top-right corner with mText written along it.
package com.haozhang.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

public class SlantedTextView extends View {
    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public int mSlantedBackgroundColor = Color.TRANSPARENT;
    public String mText = "";
    private final float mSlantedLength;

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mSlantedLength = 20 * density;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mSlantedBackgroundColor);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float len = Math.min(mSlantedLength, Math.min(w, h));
        Path band = new Path();
        band.moveTo(w - h, 0);
        band.lineTo(w - h + len, 0);
        band.lineTo(w, h - len);
        band.lineTo(w, h);
        band.close();
        canvas.drawPath(band, mPaint);
        canvas.save();
        float cx = w - h / 2f + len / 2f / (float) Math.sqrt(2);
        float cy = h / 2f - len / 2f / (float) Math.sqrt(2);
        canvas.rotate(45, cx, cy);
        float baseline = cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        canvas.drawText(mText == null ? "" : mText, cx, baseline, mTextPaint);
        canvas.restore();
    }
}
