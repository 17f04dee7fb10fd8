package com.dallevex.vip.adapter;

/* The state check's UI-thread step: owner of the retry dialog's buttons. */
public final class DownAdapter$1$1 {
    public final DownAdapter$1 this$1;

    public DownAdapter$1$1(DownAdapter$1 outer) {
        this.this$1 = outer;
    }

    public static String decode(String str) {
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                bytes[i] = (byte) (("".indexOf(chars[index]) << 4) | "".indexOf(chars[index + 1]));
            }
            byte key = (byte) 76;
            byte b = (byte) (bytes[0] ^ 0x2c);
            bytes[0] = b;
            for (int i = 1; i < length; i++) {
                b = (byte) (b ^ bytes[i] ^ key);
                bytes[i] = b;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
