/*
 * Implements Encrypt through a native labName call. The static block loads the native library
 * named by decoding a hex string with key 23 before any native call can run.
 */
package com.dallevex.vip.sc;

public class BcPc implements Encrypt {
    static {
        System.loadLibrary(stringDecrypt("", 23));
    }

    public native static String labName();

    // Decodes a hex-encoded, XOR-chained string keyed by c.
    public static String stringDecrypt(String data, int c) {
        try {
            int a1 = (byte) c;
            // With c = 23 (0x17), a1 = 0x45 ^ 0x17 = 0x52. Only the low 8 bits of c matter.
            a1 = (byte) 0x45 ^ a1;
            int b2 = (byte) 0x33;

            byte[] rr = new byte[data.length() / 2];
            final char[] l = data.toCharArray();

            for (int i = 0; i < rr.length; i++) {
                rr[i] = (byte) (("".indexOf(l[2 * i]) << 4) | "".indexOf(l[2 * i + 1]));
            }

            // The first byte is XORed with 0x33, and later bytes are chained through a1 and the
            // previous result. For example, 0x40 becomes 0x73, and a following 0x10 gives 0x10 ^
            // 0x52 ^ 0x73 = 0x31.
            byte SELF_KEY = (byte) (rr[0] ^ (b2));
            rr[0] = SELF_KEY;

            for (int i = 1; i < rr.length; ++i) {
                SELF_KEY = (byte) ((rr[i] ^ (a1)) ^ SELF_KEY);
                rr[i] = SELF_KEY;
            }

            return new String(rr, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }
    @Override
    public String name() {
        return BcPc.labName();
    }
}
