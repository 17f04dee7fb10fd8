package hexcodec;

/**
 * Thrown when a hex string cannot be decoded.
 */
public class HexDecodeException extends IllegalStateException {

    public HexDecodeException(String message, Exception cause) {
        super(message, cause);
    }
}
