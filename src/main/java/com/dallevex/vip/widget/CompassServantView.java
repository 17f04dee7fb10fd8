/*
 * Draws a circular gauge: a grey track circle, tickCount + 1 ticks over sweepAngle degrees with
 * the gap centred at the bottom, a pointer and highlighted ticks in interpolated colours, a number
 * in a central disk, and an inner gradient arc. The constructor reads colours and sizes from XML
 * attributes and derives angles and paints. onMeasure must run before onDraw, because it fills
 * center, pointerRect, outerArcRect and centerRect, which drawing reads. setPointerDecibel maps a
 * tick index to pointerAngle, and onDraw turns that angle back into the highlighted tick and the
 * shown number.
 */
package com.dallevex.vip.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.heabpwenbpd.fmyioubkhdm.R;

public class CompassServantView extends View {

  /**
   * Order matters: index 0 of the styled array is the background and index 1 the padding.
   */
  public static final int[] BACKGROUND_PADDING_ATTRS = new int[]{
      android.R.attr.background, android.R.attr.padding
  };
  public final Context context;
  public final int backgroundColor;
  public final float padding;
  public final int colorStart, colorGreen, colorRed, colorBlue;
  public float sweepAngle;
  public final float tickAngle;
  public final float gradientStrokeWidth;
  /**
   * Angle where tick 0 and the gradient arc begin, placed so the unused gap is centred on 90°, the
   * bottom of the canvas; for the default 280° sweep it is 90 + 40 = 130, so the arc runs to 410°,
   * that is 50°.
   */
  public final float startAngle;
  public final float tickStrokeWidth;
  public final float pointerStrokeWidth;
  public final float[] center;
  public final float tickLength;
  public final float textSize;
  public final float pointerGap;
  public final float strokeWidth;
  public final int tickCount;
  public int colorCount;
  public int[] innerArcColors;
  public float viewWidth;
  public float innerRadius;
  public float arcRadius;
  /**
   * Gradient stops as fractions of a full turn, spread only across sweepAngle; built by
   * setPositions and read by both SweepGradient and getInterpolatedColor.
   */
  public float[] positions;
  public RectF pointerRect, outerArcRect, centerRect;
  @Deprecated
  public Path arcPath;
  public final Paint trackPaint, tickPaint, gradientPaint, pointerPaint, textPaint, dotPaint;
  /**
   * pointerAngle holds the target angle, set at once in setPointerDecibel; lastAngle keeps the
   * previous value as the animation start.
   */
  public float pointerAngle, lastAngle = 0;
  public ValueAnimator pointerAnimator;
  public ServantListener servantListener;

  public CompassServantView(Context context, AttributeSet attrs) {
    super(context, attrs, -1, -1);
    this.context = context;
    TypedArray typedArray = context.obtainStyledAttributes(attrs, BACKGROUND_PADDING_ATTRS);
    backgroundColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.md_theme_onBackground));
    padding = typedArray.getDimension(1, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        10, this.context.getResources().getDisplayMetrics()));
    typedArray.recycle();
    this.setBackgroundColor(backgroundColor);
    typedArray = context.obtainStyledAttributes(attrs, R.styleable.CompassServantView, -1, -1);
    // Defaults to three colours; clamped below to 2..4 so it never exceeds the four entries in
    // derLineColors.
    colorCount = typedArray.getInt(4, 3);
    colorStart = typedArray.getColor(0, ContextCompat.getColor(context, R.color.md_theme_background));
    colorGreen = typedArray.getColor(1, ContextCompat.getColor(context, R.color.oxygen_green));
    colorRed = typedArray.getColor(2, ContextCompat.getColor(context, R.color.cinnabar_red));
    colorBlue = typedArray.getColor(3, ContextCompat.getColor(context, R.color.pale_blue));
    tickCount = typedArray.getInteger(5, 119);
    tickLength = typedArray.getDimension(9, 80f);
    strokeWidth = typedArray.getDimension(7, 20f);
    sweepAngle = typedArray.getFloat(6, 280F);
    textSize = typedArray.getDimension(8, 50f);
    typedArray.recycle();

    pointerGap = 15f;

    center = new float[2];
    // Modulo 361 keeps a full 360° sweep while wrapping larger values.
    this.sweepAngle = sweepAngle % 361;
    tickAngle = this.sweepAngle / tickCount;
    startAngle = 90f + (360f - this.sweepAngle) / 2f;
    // With the default 280° sweep the first draw maps this angle to the last tick, so every tick
    // is highlighted until setPointerDecibel is called.
    pointerAngle = 280f;
    gradientStrokeWidth = strokeWidth * 1.5f;
    // For the defaults, tickAngle = 280 / 119 ≈ 2.35°, giving a tick width of 2π·(2.35 / 4.5) ≈
    // 3.3 px and a pointer width of about 6.6 px.
    tickStrokeWidth = (float) ((2 * Math.PI * (tickAngle / 4.5f)));
    pointerStrokeWidth = tickStrokeWidth * 2.0f;
    colorCount %= 5;
    if (colorCount < 2) {
      colorCount = 2;
    }

    int[] colors = new int[colorCount];
    int[] derLineColors = new int[]{
        colorStart, colorGreen, colorRed, colorBlue
    };
    for (int i = 0; i < colorCount; i++) {
      colors[i] = derLineColors[i];
    }
    // Fills innerArcColors and, through setPositions, the gradient stops, which must exist before
    // any draw.
    setInnerArcColors(colors);

    // 背景圆弧画笔
    trackPaint = new Paint();
    trackPaint.setAntiAlias(true);
    trackPaint.setStyle(Paint.Style.STROKE);
    trackPaint.setStrokeWidth(strokeWidth);
    trackPaint.setColor(ContextCompat.getColor(context, R.color.tension_grey));

    // 刻度画笔
    tickPaint = new Paint();
    tickPaint.setAntiAlias(true);
    tickPaint.setStyle(Paint.Style.STROKE);
    tickPaint.setStrokeWidth(tickStrokeWidth);
    tickPaint.setColor(ContextCompat.getColor(context, R.color.tension_grey));

    // 渐变圆弧画笔
    gradientPaint = new Paint();
    gradientPaint.setAntiAlias(true);
    gradientPaint.setStyle(Paint.Style.STROKE);
    gradientPaint.setStrokeWidth(gradientStrokeWidth);
    gradientPaint.setColor(ContextCompat.getColor(context, R.color.girl_pink));

    // 分贝指示器
    pointerPaint = new Paint();
    pointerPaint.setAntiAlias(true);
    pointerPaint.setStyle(Paint.Style.STROKE);
    pointerPaint.setStrokeWidth(pointerStrokeWidth);
    pointerPaint.setColor(ContextCompat.getColor(context, R.color.alice_blue));

    // 文字画笔
    textPaint = new Paint();
    textPaint.setAntiAlias(true);
    textPaint.setColor(backgroundColor);
    textPaint.setStrokeWidth(4F);
    textPaint.setTextSize(textSize);

    // 圆点画笔
    dotPaint = new Paint();
    dotPaint.setAntiAlias(true);
    dotPaint.setColor(ContextCompat.getColor(context, R.color.tension_grey));
  }

  private float[] getGalaxyPositions() {
    return positions;
  }

  /**
   * With no stops given, spreads the colours evenly over the sweep: three colours and a 280° sweep
   * (fraction 0.778) give 0, 0.389 and 0.778. Given stops are taken as fractions of the sweep and
   * scaled in place, so the caller's array is changed.
   */
  private void setPositions(@Nullable float[] stops) {
    float percentage = sweepAngle / 360f;
    if (stops == null) {
      int count = innerArcColors.length;
      float[] tempo = new float[count];
      for (int i = 0; i < count; i++) {
        tempo[i] = (i * percentage) / (count - 1);
      }
      stops = tempo;
    } else {
      for (int i = 0; i < stops.length; i++) {
        stops[i] = stops[i] * percentage;
      }
    }
    positions = stops;
  }

  public static String decode(String input) {
    try {
      int len = input.length() / 2;
      char[] chars = input.toCharArray();
      byte[] b = new byte[len];
      String hexAlphabet = "0123456789abcdef";
      for (int i = 0; i < len; i++) b[i] = (byte) ((hexAlphabet.indexOf(chars[i * 2]) << 4) | hexAlphabet.indexOf(chars[i * 2 + 1]));
      byte prevKey = (byte) 0xF, factor = 52;
      b[0] = (byte) ((b[0] & 0xFF) ^ prevKey);
      for (int i = 1; i < len; i++) b[i] = (byte) ((b[i] & 0xFF) ^ factor ^ (b[i - 1] & 0xFF));
      return new String(b, "UTF-8");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  public int[] getGalaxyColors() {
    return innerArcColors;
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // 画背景
    canvas.drawCircle(center[0], center[1], innerRadius, trackPaint);
    // 画刻度圈
    for (int degree = 0; degree <= tickCount; degree++) {
      canvas.save();
      // Each tick is a vertical line above the centre, rotated by startAngle + 90 plus its offset;
      // the extra 90° turns straight up (270°) onto startAngle for tick 0. The loop bound is
      // inclusive, so tickCount + 1 ticks are drawn.
      canvas.rotate(startAngle + 90f + degree * tickAngle, center[0], center[1]);
      // Converts pointerAngle back to a tick index; ticks up to it take interpolated colours and
      // the rest stay grey.
      int decibels = (int) (pointerAngle * tickCount / sweepAngle);
      if (degree <= decibels) {
        tickPaint.setColor(getInterpolatedColor(degree));
        canvas.drawLine(center[0], pointerRect.top - tickLength / 2f,
            center[0], pointerRect.top + tickLength / 2f, tickPaint);
        if (degree == decibels) {
          pointerPaint.setColor(getInterpolatedColor(degree));
          // The pointer runs from padding near the top edge down to the inner end of the current
          // tick, rotated with it.
          canvas.drawLine(center[0], padding,
              center[0], pointerRect.top + tickLength / 2f, pointerPaint);
        }
      } else {
        tickPaint.setColor(ContextCompat.getColor(context, R.color.tension_grey));
        canvas.drawLine(center[0], pointerRect.top - tickLength / 2f,
            center[0], pointerRect.top + tickLength / 2f, tickPaint);
      }
      canvas.restore();
    }
    // 画数字指示器
    textPaint.setTextSize(textSize);
    textPaint.setColor(backgroundColor);
    // Fills a disk of half centerRect's height in the background colour as the backdrop for the
    // number.
    canvas.drawCircle(center[0], center[1], Math.abs(centerRect.bottom - centerRect.top) / 2, textPaint);
    // Inverts each RGB channel of the background so the text contrasts with the disk; a background
    // of (30, 30, 30) gives text of (225, 225, 225).
    textPaint.setColor(Color.argb(255, 255 - Color.red(backgroundColor), 255 - Color.green(backgroundColor), 255 - Color.blue(backgroundColor)));
    // Shows the tick index plus one, so index 0 reads as 1.
    String decibelsNumber = String.valueOf((int) (pointerAngle * tickCount / sweepAngle) + 1);
    float textWidth = 1.0F * textPaint.measureText(decibelsNumber);
    Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
    float textHeight = (fontMetrics.bottom - fontMetrics.top) / 2f;
    // Centred horizontally by the measured width; the baseline sits a quarter of the font's
    // top-to-bottom height below the centre.
    canvas.drawText(decibelsNumber, center[0] - textWidth / 2f, center[1] + textHeight / 2f, textPaint);
    textPaint.setTextSize(textSize / 2);
    // The smaller label is drawn just right of the number, at half the text size.
    canvas.drawText(CompassServantView.decode("6b12"), center[0] + textWidth / 2f, center[1] + textHeight / 2f, textPaint);
    // 画进度
    SweepGradient sweepGradient = new SweepGradient(center[0], center[1], innerArcColors, getGalaxyPositions());
    gradientPaint.setShader(sweepGradient);
    Path arcPath = new Path();
    canvas.save();
    canvas.rotate(startAngle, center[0], center[1]);
    arcPath.addArc(outerArcRect, 0, sweepAngle);
    canvas.drawPath(arcPath, gradientPaint);
    canvas.restore();
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    System.out.println(CompassServantView.decode("60357a793c3026323323"));
    viewWidth = getMeasuredWidth();
    float viewHeight = getMeasuredHeight();
    // The radius follows the smaller side less padding. With defaults, a 600×800 view and 30 px
    // padding give arcRadius 270, innerRadius 260, pointer radius 270 − 20 − 40 − 15 = 195,
    // gradient radius 270 − 20 − 80 − 15 − 30 = 125, and a centre disk of half-height 95.
    if (viewWidth >= viewHeight) {
      arcRadius = viewHeight / 2f - padding;
    } else {
      arcRadius = viewWidth / 2f - padding;
    }
    center[0] = viewWidth / 2f;
    center[1] = viewHeight / 2f;
    // The track circle's centre line sits half a stroke in, so its outer edge meets arcRadius.
    innerRadius = arcRadius - strokeWidth / 2f;
    RectF mArcRectF = new RectF(center[0] - innerRadius, center[1] - innerRadius, center[0] + innerRadius, center[1] + innerRadius);
    // Rings go inward in order: the track, the ticks centred on pointerRadius, then the gradient
    // arc, with pointerGap between each.
    float pointerRadius = arcRadius - strokeWidth - tickLength / 2f - pointerGap;
    pointerRect = new RectF(center[0] - pointerRadius, center[1] - pointerRadius, center[0] + pointerRadius, center[1] + pointerRadius);
    float outerRadius = arcRadius - strokeWidth - tickLength - gradientStrokeWidth / 2f - pointerGap * 2;
    outerArcRect = new RectF(center[0] - outerRadius, center[1] - outerRadius, center[0] + outerRadius, center[1] + outerRadius);
    centerRect = new RectF(outerArcRect.left + gradientStrokeWidth, outerArcRect.top + gradientStrokeWidth, outerArcRect.right - gradientStrokeWidth, outerArcRect.bottom - gradientStrokeWidth);
    arcPath = new Path();
    arcPath.moveTo(center[0] - padding / 2f, padding / 4F);
    arcPath.lineTo(center[0] + padding / 2f, padding / 4F);
    arcPath.lineTo(center[0], padding - padding / 4F);
  }

  @Override
  public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    System.out.println(CompassServantView.decode("60357a672e272b71773f3d3b3d3635"));
  }

  /**
   * Null falls back to three theme colours. The stops are always recomputed evenly, so earlier
   * custom stops are dropped, and the view is then invalidated to redraw.
   */
  public void setInnerArcColors(@Nullable int[] colors) {
    if (colors == null) {
      colors = new int[]{
          ContextCompat.getColor(context, R.color.md_theme_background),
          ContextCompat.getColor(context, R.color.oxygen_green), ContextCompat.getColor(context, R.color.cinnabar_red)
      };
    }
    this.innerArcColors = colors;
    setPositions(null);
    invalidate();
  }

  /**
   * Wraps the value by tickCount, so tickCount itself becomes 0 and a negative value stays
   * negative under Java's remainder. It then maps the value to an angle: 60 with defaults gives
   * 280 · 60 / 119 ≈ 141.2°. pointerAngle takes the target at once, and the animator runs from the
   * old angle at 10 ms per degree, so moving from 280° takes about 1388 ms.
   */
  public void setPointerDecibel(int alveoli) {
    alveoli %= tickCount;
    float angle = sweepAngle * alveoli / tickCount;

    Log.d("CompassServantView", CompassServantView.decode("6b353621233471") + angle);

    lastAngle = pointerAngle;
    pointerAngle = angle;
    long timeElapse = (long) (Math.abs(angle - lastAngle) * 10);
    pointerAnimator = ValueAnimator.ofFloat(lastAngle, pointerAngle);
    pointerAnimator.setDuration(timeElapse);
    pointerAnimator.setInterpolator(new DecelerateInterpolator());
    pointerAnimator.addUpdateListener(new PointerUpdateListener(this));
    pointerAnimator.addListener(new PointerAnimatorListener(this));
    pointerAnimator.start();
  }

  public void setServantListener(ServantListener commandManager) {
    this.servantListener = commandManager;
  }

  /**
   * Converts a tick index to a fraction of the full turn, target = index / (tickCount + 1) × sweep
   * fraction, finds the first stop above it and blends linearly between that stop's colour and the
   * previous one. With three colours and defaults, tick 30 gives 30 / 120 × 0.778 ≈ 0.194, between
   * stops 0 and 0.389, so the colour lies halfway from the first to the second. For any index up
   * to tickCount the target stays below the last stop; alpha is forced to 255.
   */
  public final int getInterpolatedColor(int index) {
    if (innerArcColors.length == 1) {
      return innerArcColors[0];
    } else {
      float percentage = sweepAngle / 360f;
      float target = 1.0f * index / (tickCount + 1) * percentage;
      int eStart = ContextCompat.getColor(context, R.color.md_theme_background);
      int eEnd = ContextCompat.getColor(context, R.color.oxygen_green);
      float mPercentage = 0.0f;
      outerter:
      for (int i = 0; i < positions.length; i++) {
        if (i == 0) {
          eStart = innerArcColors[0];
          eEnd = innerArcColors[1];
        } else if (target < positions[i]) {
          eStart = innerArcColors[i - 1];
          eEnd = innerArcColors[i];
          mPercentage = (target - positions[i - 1]) / (positions[i] - positions[i - 1]);
          break outerter;
        }
      }
      int startR = Color.red(eStart);
      int startG = Color.green(eStart);
      int startB = Color.blue(eStart);

      int endR = Color.red(eEnd);
      int endG = Color.green(eEnd);
      int endB = Color.blue(eEnd);
      int sR = (int) (startR + mPercentage * 1.0f * (endR - startR));
      int sG = (int) (startG + mPercentage * 1.0f * (endG - startG));
      int sB = (int) (startB + mPercentage * 1.0f * (endB - startB));

      return Color.argb(255, sR, sG, sB);
    }
  }

  public interface ServantListener {

  }

}
