/*
 * Response converter that returns two header values from an OkHttp response as a two-element
 * String array. decode follows the same scheme as AppDialogs.decodeString but masks the first byte
 * with 0x42 and chains with key 40, so a string encoded for one class does not decode with the
 * other.
 */
package com.dallevex.vip.utils;

import okhttp3.Response;

public abstract class VersionHeaderParser extends callback.ResponseConverter {
    // Decodes a hex string whose bytes are XOR-chained with a fixed key.
    public static String decode(String str) {
        try {
            byte[] bArr = new byte[str.length() / 2];
            char[] charArray = str.toCharArray();

            String str2 = "0123456789abcdef";
            for (int i = 0; i < bArr.length; i++) {
                bArr[i] = (byte) (((str2.indexOf(charArray[i * 2]) << 4) | str2.indexOf(charArray[(i * 2) + 1])));
            }
            byte key = (byte) 40;
            bArr[0] = (byte) (0x42 ^ bArr[0]);
            for (int i2 = 1; i2 < bArr.length; i2++) {
                bArr[i2] = (byte) (bArr[i2 - 1] ^ bArr[i2] ^ key);
            }
            return new String(bArr, "UTF-8");        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    @Override
    public final Object convert(Response response) {
        // response.header returns null for a missing header, so either element may be null;
        // element order follows the two decoded names.
        return new String[]{response.header(decode("21242932392332717125213d")), response.header(decode("2124293239233271692123213b34"))};
    }
}
