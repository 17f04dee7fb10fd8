/*
 * Handles a query response by closing the loading dialog, parsing the body as JSON into a map, and
 * pulling one nested object out of it. An alert then shows one field of that object as the title.
 * The message joins several other fields with fixed labels and separators. A failure only closes
 * the dialog. The static decoder produces those keys and labels from fixed hex strings.
 */
package com.dallevex.vip.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.util.HashMap;

public final class SgameQueryCallback extends DecodingResponseConverter {
    public final SgameQueryActivity$1 owner;

    public SgameQueryCallback(SgameQueryActivity$1 sgameQueryActivity$1) {
        super(1);
        this.owner = sgameQueryActivity$1;
    }

    /**
     * Uses the same scheme as the other decoders in this package. Hex pairs become bytes, the
     * first is XORed with 0x76, and each later byte with the previous decoded byte and 94; the
     * bytes are read as UTF-8. Any error, such as empty input, yields "".
     */
    public static String decodeString(String encrypted) {
        try {
            byte[] bytes = new byte[encrypted.length() / 2];
            char[] charArray = encrypted.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                int i2 = i * 2;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(charArray[i2 + 1]) | ("0123456789abcdef".indexOf(charArray[i2]) << 4));
            }
            bytes[0] = (byte) (bytes[0] ^ 0x76);
            for (int i3 = 1; i3 < bytes.length; i3++) {
                byte b = bytes[i3];
                bytes[i3] = (byte) ((b ^ bytes[i3 - 1]) ^ 94);
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        UiUtils.dismissLoadingDialog();
    }

    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        UiUtils.dismissLoadingDialog();
        try {
            HashMap hashMap = (HashMap) new Gson().fromJson(str, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // The nested value is written back to JSON and parsed again because Gson builds inner
            // objects as LinkedTreeMap, not HashMap. If the key is missing, toJson gives "null",
            // fromJson returns null, and the next get throws a NullPointerException, which is
            // caught.
            HashMap hashMap2 = (HashMap) new Gson().fromJson(new Gson().toJson(hashMap.get(decodeString("125b4b4b"))), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // A missing field shows as "null" in the title or message rather than failing.
            String valueOf = String.valueOf(hashMap2.get(decodeString("17535b564c")));
            UiUtils.showAlertDialog(this.owner.activity.context, valueOf, (decodeString("9023710c2e78082f7f01207d050d78") + hashMap2.get(decodeString("035b4a5b4b4f4f435a56"))) + decodeString("7c5eb13768021879360d78") + hashMap2.get(decodeString("174d495a")) + decodeString("5656") + hashMap2.get(decodeString("174d495a6f61464c49")) + decodeString("5f7d5eb103643a1879360d78") + hashMap2.get(decodeString("15544353")) + decodeString("5656") + hashMap2.get(decodeString("155443537761464c49")) + decodeString("5f7d5eb32543391879360d78") + hashMap2.get(decodeString("065c434741595358")) + decodeString("5656") + hashMap2.get(decodeString("065c4347415953586b61464c49")) + decodeString("5f"));
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }
}
