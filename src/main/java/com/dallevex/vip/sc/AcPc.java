/*
 * Implements Encrypt by returning a name from a native method. Class initialization first loads
 * the native library whose name stringDecrypt decodes with range 23, so name() works only after
 * that load succeeds.
 */
package com.dallevex.vip.sc;

public class AcPc implements Encrypt {
    static {
        System.loadLibrary(stringDecrypt("", 23));
    }

    public native static String labName();

    // Decodes a hex-encoded, XOR-chained string keyed by range.
    public static String stringDecrypt(String string, int range) {
        try {
            // Only the low 8 bits of range count. With range 23 (0x17), a1 = 0x17 ^ 0x50 = 0x47.
            int r = (byte) range;
            int a1 = (byte) (r ^ 0x50);
            int b2 = (byte) 0xc;

            byte[] rr = new byte[string.length() / 2];
            final char[] l = string.toCharArray();

            for (int g = 0; g < rr.length; g++) {
                rr[g] = (byte) (("".indexOf(l[2 * g]) << 4) | "".indexOf(l[2 * g + 1]));
            }

            // The first byte is unmasked with 0xc. Each later byte is XORed with a1 and the
            // previous decoded byte, so with range 23 a second byte 0x20 after a decoded 0x57
            // gives 0x20 ^ 0x47 ^ 0x57 = 0x30.
            byte SELF_KEY = (byte) (rr[0] ^ b2);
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
        return AcPc.labName();
    }
}
