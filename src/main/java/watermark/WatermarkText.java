package watermark;

import android.graphics.Color;
import android.graphics.Paint;

/** A text watermark: text, size (dp), colour, alpha (0-255), paint style and position. */
public class WatermarkText {
    public String text;
    public double size;
    public int color = Color.BLACK;
    public int alpha = 255;
    public Paint.Style style = Paint.Style.FILL;
    public WatermarkPosition position = new WatermarkPosition();
}
