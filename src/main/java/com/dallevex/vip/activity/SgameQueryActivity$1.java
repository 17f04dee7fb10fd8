/*
 * Handles the reply to the list request started by SgameQueryActivity. On success it closes the
 * loading dialog, parses the reply string with Gson into a list, and puts a new SgameQueryAdapter
 * on the activity's RecyclerView with an animated transition. On error it only closes the dialog.
 * A static helper turns a string of character pairs into text through a chained XOR.
 */
package com.dallevex.vip.activity;

public final class SgameQueryActivity$1 extends com.dallevex.vip.utils.DecodingResponseConverter {
    public final SgameQueryActivity activity;

    /**
     * Each pair of characters becomes one byte: the first character's position in the lookup
     * string gives the high nibble and the second gives the low nibble. A trailing odd character
     * is dropped. Any exception prints its stack trace and returns an empty string; input shorter
     * than two characters fails at bytes[0].
     */
    public static String decodeHexXorString(String str) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ("".indexOf(charArray[pos + 1]) | ("".indexOf(charArray[pos]) << 4));
            }
            byte key = (byte) 102;
            byte value = (byte) (bytes[0] ^ 97);
            bytes[0] = value;
            for (int i = 1; i < length; i++) {
                // Each output byte chains on the previous output, for example 0x10 then raw 0x20
                // gives 0x10 ^ 0x20 ^ 0x66 = 0x56.
                value = (byte) ((value ^ bytes[i]) ^ key);
                bytes[i] = value;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public SgameQueryActivity$1(SgameQueryActivity sgameQueryActivity) {
        super(1);
        this.activity = sgameQueryActivity;
    }

    @Override
    public final void onSuccess(@androidx.annotation.NonNull Object o) {
        String str = (String) o;
        SgameQueryActivity sgameQueryActivity = this.activity;
        // The dialog is closed before parsing, so it closes even when parsing fails.
        com.dallevex.vip.utils.UiUtils.dismissLoadingDialog();
        try {
            // The anonymous TypeToken subclass carries the generic list type, which Gson needs to
            // build typed elements.
            java.util.ArrayList arrayList = (java.util.ArrayList) new com.google.gson.Gson().fromJson(str, new SgameQueryActivity$1$1().getType());
            // The transition must begin before setAdapter so that the swap of the list contents is
            // animated.
            androidx.transition.TransitionManager.beginDelayedTransition(((com.dallevex.vip.databinding.ActivitySgameQueryBinding) sgameQueryActivity.binding).rv, new androidx.transition.AutoTransition());
            com.dallevex.vip.adapter.SgameQueryAdapter sgameQueryAdapter = new com.dallevex.vip.adapter.SgameQueryAdapter(arrayList);
            sgameQueryAdapter.setOnItemClickListener((view, position, id) -> {

            });
            ((com.dallevex.vip.databinding.ActivitySgameQueryBinding) sgameQueryActivity.binding).rv.setAdapter(sgameQueryAdapter);
        } catch (com.google.gson.JsonSyntaxException | java.lang.NullPointerException e) {
            // On bad JSON or a null, nothing is shown and any earlier adapter stays in place.
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(@androidx.annotation.NonNull java.lang.Exception exc) {
        // Only the dialog is closed; the list is left as it was.
        com.dallevex.vip.utils.UiUtils.dismissLoadingDialog();
    }
}
