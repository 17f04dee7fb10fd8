/*
 * Checks that WatermarkBuilder.addTextWatermark draws text onto a copy of canvasBitmap, kept in
 * outputBitmap, and leaves the source bitmap unchanged. A text watermark with no text produces no
 * output at all. darkPixels counts pixels whose red channel is below 128, which serves as the sign
 * that something darker than white was drawn.
 */
package watermarking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import watermark.WatermarkText;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatermarkBuilderTest {

    /**
     * Scans every pixel and counts those with red under 128; on a pure white bitmap the count is
     * 0.
     */
    private static int darkPixels(Bitmap bitmap) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++)
            for (int x = 0; x < bitmap.getWidth(); x++)
                if (Color.red(bitmap.getPixel(x, y)) < 128) n++;
        return n;
    }

    @Test
    public void textIsDrawnOnACopyAndEmptyTextDrawsNothing() {
        Bitmap white = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        WatermarkBuilder builder = new WatermarkBuilder();
        builder.context = RuntimeEnvironment.getApplication();
        builder.canvasBitmap = white;
        WatermarkText text = new WatermarkText();
        // Size 20 and rotation 30 are set while the text is still unset, so the first call has
        // every setting except the string.
        text.size = 20;
        text.position.rotation = 30;
        builder.addTextWatermark(text);
        // Without text nothing is drawn, and outputBitmap stays null.
        assertNull(builder.outputBitmap);

        text.text = "WWW";
        builder.addTextWatermark(text);
        // The output keeps the 200-pixel width of the source it was drawn from.
        assertEquals(200, builder.outputBitmap.getWidth());
        assertNotEquals(0, darkPixels(builder.outputBitmap));
        // The white source still has no dark pixels, so the text went onto the copy only.
        assertEquals(0, darkPixels(white));
    }
}
