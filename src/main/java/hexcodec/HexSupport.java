package hexcodec;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Hex codec: {@link #coder} decodes hex text, skipping white space, into an output stream.
 */
public final class HexSupport {

    public static final Coder coder = new Coder();

    private HexSupport() {
    }

    public static final class Coder {

        private static final String DIGITS = "0123456789abcdef";

        /** Decodes the hex digits of {@code data} into {@code out}; returns the number of bytes written. */
        public int decode(String data, OutputStream out) throws IOException {
            int length = 0;
            int high = -1;
            for (int i = 0; i < data.length(); i++) {
                char c = Character.toLowerCase(data.charAt(i));
                if (Character.isWhitespace(c)) {
                    continue;
                }
                int digit = DIGITS.indexOf(c);
                if (digit < 0) {
                    throw new IOException("invalid characters encountered in Hex string");
                }
                if (high < 0) {
                    high = digit;
                } else {
                    out.write(high << 4 | digit);
                    high = -1;
                    length++;
                }
            }
            if (high >= 0) {
                throw new IOException("odd number of characters in Hex string");
            }
            return length;
        }
    }
}
