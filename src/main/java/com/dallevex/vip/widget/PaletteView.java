/*
 * Records finger strokes into a buffer bitmap that onDraw copies to the screen. onTouchEvent
 * builds a smoothed path per touch, draws it on the buffer as it moves and, on lift, stores it
 * with a copy of the paint in strokes. redraw clears the buffer and replays strokes, which makes a
 * shortened list show at once. The eraser is the same paint with a CLEAR transfer mode.
 */
package com.dallevex.vip.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * A drawing board: finger strokes in the pen colour and size, or an eraser, kept as a list of
 * strokes over a buffer bitmap so they can be undone and redone. Its drawing cache is on, so the
 * picture can be read with getDrawingCache().
 */
public class PaletteView extends View {

    public enum DrawMode {
        DRAW, ERASER
    }

    /** One finished stroke: its path and the paint it was drawn with. */
    public static class Stroke {
        public final Path path;
        public final Paint paint;

        public Stroke(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }

    /**
     * Created lazily on the first move or lift at the view's current size; onDraw draws nothing
     * until then.
     */
    public Bitmap bufferBitmap;
    public ArrayList<Stroke> strokes;
    public ArrayList<Stroke> undoneStrokes;
    /**
     * Set by the first kept stroke; until then eraser strokes are neither drawn during the move
     * nor kept in strokes.
     */
    public boolean hasDrawing;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private Canvas bufferCanvas;
    private Path path;
    private float lastX;
    private float lastY;
    private DrawMode mode = DrawMode.DRAW;
    private int penColor = Color.BLACK;

    public PaletteView(Context context) {
        this(context, null);
    }

    public PaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDrawingCacheEnabled(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(penColor);
        setPenRawSize(6);
    }

    public void setPenRawSize(int size) {
        // Size is in dp: size 6 on a density-2 screen gives a 12 px line.
        paint.setStrokeWidth(size * getResources().getDisplayMetrics().density);
    }

    public void setPenColor(int color) {
        penColor = color;
        paint.setColor(color);
    }

    public void setMode(DrawMode mode) {
        this.mode = mode;
        // CLEAR turns the stroke's pixels transparent in the buffer, so erasing shows whatever
        // lies behind the view.
        paint.setXfermode(mode == DrawMode.ERASER ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
    }

    /** Draws every kept stroke anew on the buffer. */
    public void redraw() {
        if (bufferBitmap == null) {
            return;
        }
        // Clearing first stops replayed strokes from doubling over the old picture, so removed
        // strokes vanish.
        bufferBitmap.eraseColor(Color.TRANSPARENT);
        if (strokes != null) {
            for (Stroke stroke : strokes) {
                bufferCanvas.drawPath(stroke.path, stroke.paint);
            }
        }
        invalidate();
    }

    private void initBuffer() {
        bufferBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        bufferCanvas = new Canvas(bufferBitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bufferBitmap != null) {
            canvas.drawBitmap(bufferBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                path = new Path();
                path.moveTo(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (path == null) {
                    return false;
                }
                // The current point controls the curve, which ends at the midpoint: with lastX 10
                // and x 20, the curve ends at 15, smoothing jagged moves.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                if (bufferBitmap == null) {
                    initBuffer();
                }
                if (mode != DrawMode.ERASER || hasDrawing) {
                    // The whole path so far is redrawn on every move; with anti-aliasing,
                    // overlapping edges may darken slightly.
                    bufferCanvas.drawPath(path, paint);
                    invalidate();
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (path == null) {
                    return false;
                }
                if (bufferBitmap == null) {
                    initBuffer();
                }
                path.lineTo(x, y);
                // Draws the final segment, which is also done for eraser strokes that are not
                // kept.
                bufferCanvas.drawPath(path, paint);
                if (mode == DrawMode.DRAW || hasDrawing) {
                    if (strokes == null) {
                        strokes = new ArrayList<>(20);
                    }
                    // The paint is copied so later colour, size or mode changes do not alter
                    // strokes already kept.
                    strokes.add(new Stroke(path, new Paint(paint)));
                    hasDrawing = true;
                }
                // Clearing the path makes a move or lift without a preceding press return false.
                path = null;
                invalidate();
                return true;
            default:
                return false;
        }
    }
}
