/*
 * Implements Encrypt by delegating name() to a native labName. Its static block loads the library
 * whose name comes from decoding a hex string with key 57, so the native method is bound before
 * first use.
 */
package com.dallevex.vip.sc;

public class CcPc implements Encrypt {
    static {
        System.loadLibrary(stringDecrypt("", 57));
    }

    public native static String labName();

    // Decodes a hex-encoded, XOR-chained string keyed by encrypter.
    public static String stringDecrypt(String text, int encrypter) {
        try {
            int a1 = (byte) encrypter;
            // With encrypter = 57 (0x39), a1 = 0x25 ^ 0x39 = 0x1C.
            a1 = (byte) 0x25 ^ a1;
            int b2 = (byte) 7;

            byte[] rr = new byte[text.length() / 2];
            final char[] data = text.toCharArray();

            for (int i = 0; i < rr.length; i++) {
                rr[i] = (byte) (("".indexOf(data[2 * i]) << 4) | "".indexOf(data[2 * i + 1]));
            }

            // The first byte is XORed with 7. Each later byte is XORed with a1 and the previous
            // decoded byte, so 0x30 then 0x10 decode to 0x37 and 0x10 ^ 0x1C ^ 0x37 = 0x3B.
            byte KEY = (byte) (rr[0] ^ (b2));
            rr[0] = KEY;

            for (int i = 1; i < rr.length; ++i) {
                KEY = (byte) ((rr[i] ^ a1) ^ KEY);
                rr[i] = KEY;
            }

            return new String(rr, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    @Override
    public String name() {
        return CcPc.labName();
    }
}
