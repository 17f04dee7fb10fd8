/*
 * Draws a text watermark centred on a new ARGB_8888 bitmap that first receives a copy of
 * canvasBitmap, rotated about the centre by the position's rotation. The result replaces
 * canvasBitmap and is also stored in outputBitmap, so repeated calls stack watermarks. The
 * argument is drawn, not the watermarkText field, and context must be set first because the size
 * is converted from dp with its density.
 */
package watermarking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import watermark.WatermarkText;

/** Draws a text watermark over a copy of the canvas bitmap; the result is outputBitmap. */
public class WatermarkBuilder {
    public Context context;
    public Bitmap backgroundBitmap;
    public Bitmap canvasBitmap;
    public Bitmap outputBitmap;
    public WatermarkText watermarkText;

    public void addTextWatermark(WatermarkText watermarkText) {
        if (canvasBitmap == null || watermarkText == null || watermarkText.text == null) {
            return;
        }
        Bitmap result = Bitmap.createBitmap(canvasBitmap.getWidth(), canvasBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(canvasBitmap, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(watermarkText.color);
        paint.setAlpha(watermarkText.alpha);
        paint.setStyle(watermarkText.style);
        paint.setTextAlign(Paint.Align.CENTER);
        // Example: size 20 at density 2 gives a text size of 40 pixels.
        paint.setTextSize((float) (watermarkText.size * context.getResources().getDisplayMetrics().density));
        float centerX = result.getWidth() / 2f;
        float centerY = result.getHeight() / 2f;
        canvas.save();
        canvas.rotate((float) watermarkText.position.rotation, centerX, centerY);
        // Ascent is negative, so subtracting half of descent plus ascent lowers the baseline until
        // the text's vertical middle, not its baseline, sits on the centre.
        canvas.drawText(watermarkText.text, centerX, centerY - (paint.descent() + paint.ascent()) / 2f, paint);
        canvas.restore();
        canvasBitmap = result;
        outputBitmap = result;
    }
}
