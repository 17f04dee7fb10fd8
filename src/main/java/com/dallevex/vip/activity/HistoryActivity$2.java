package com.dallevex.vip.activity;

/**
 * The history screen's response handler as the shared item-click callbacks see it: the screen and the
 * decoder of the keys its items are read under.
 */
public final class HistoryActivity$2 {
    public final HistoryActivity this$0;

    public HistoryActivity$2(HistoryActivity activity) {
        this.this$0 = activity;
    }

    // Decodes an item key.
    public static String decryptString(String encoded) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int position = index * 2;
                int high = "".indexOf(chars[position]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[position + 1]) | high);
            }
            byte mask = (byte) 36;
            byte previous = (byte) (bytes[0] ^ 0x1e);
            bytes[0] = previous;
            for (int index = 1; index < length; index++) {
                previous = (byte) (previous ^ bytes[index] ^ mask);
                bytes[index] = previous;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
