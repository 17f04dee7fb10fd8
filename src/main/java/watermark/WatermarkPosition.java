package watermark;

/** Where a watermark sits: its rotation in degrees about the image centre. */
public class WatermarkPosition {
    public double rotation;
}
