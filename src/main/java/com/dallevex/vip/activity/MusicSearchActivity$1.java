/*
 * Handles the reply to one network request. It parses the reply text into nested maps with Gson
 * and may build a timed text listing from a list in the reply. It then shows a single-choice
 * dialog with one entry for each marker found in the content string passed to the constructor.
 * Every key, marker and label is kept as a hex string and turned back into text by decodeString
 * before use. The loading dialog is dismissed first on both success and failure, and the positive
 * button hands the labels, one nested map and the entries to MusicChoiceListener.
 */
package com.dallevex.vip.activity;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class MusicSearchActivity$1 extends DecodingResponseConverter {
    /**
     * Assigned only when the reply holds a non-empty list; no other line here sets it, so it stays
     * null otherwise.
     */
    public StringBuilder textBuilder;
    public final MusicSearchActivity this$0;
    /**
     * Text searched for the markers that decide which dialog entries appear; each entry's middle
     * part is cut from it.
     */
    public final String $content;

    public MusicSearchActivity$1(MusicSearchActivity musicSearchActivity, String content) {
        super(1);
        this.this$0 = musicSearchActivity;
        this.$content = content;
    }

    /**
     * Turns a lowercase hex string into UTF-8 text: each pair of characters becomes one byte, the
     * first byte is XORed with 107, and each later byte is XORed with the byte decoded just before
     * it and with 54. An odd trailing character is ignored, and an empty or null input throws
     * inside the try and yields "".
     */
    public static String decodeString(String str) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];

            // Hex decoding
            String hexChars = "0123456789abcdef";
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                // Only lowercase hex digits are found; any other character gives indexOf -1, which
                // corrupts the byte instead of throwing.
                bArr[i] = (byte) (hexChars.indexOf(charArray[pos]) << 4 | hexChars.indexOf(charArray[pos + 1]));
            }

            // XOR decryption
            byte key = (byte) 54;
            bArr[0] = (byte) (bArr[0] ^ 107);
            for (int i = 1; i < length; i++) {
                // bArr[i - 1] has already been decoded, so the chain runs left to right; for
                // example raw 0x10 after a decoded 0x41 gives 0x10 ^ 0x41 ^ 0x36 = 0x67.
                bArr[i] = (byte) (bArr[i] ^ bArr[i - 1] ^ key);
            }

            return new String(bArr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object original) {
        String str = (String) original;
        String content = this.$content;
        UiUtils.dismissLoadingDialog();
        try {
            // Each level is written back to JSON and parsed again with its own type token, so the
            // generic value from the outer map becomes a typed HashMap or ArrayList; a missing key
            // yields null and a NullPointerException at the next get, which the catch below
            // absorbs.
            HashMap hashMap = (HashMap) new Gson().fromJson(str, new MusicSearchActivity$2$1().getType());
            HashMap hashMap2 = (HashMap) new Gson()
                    .fromJson(new Gson().toJson(hashMap.get(decodeString("0f332323"))),
                    new MusicSearchActivity$2$2().getType());
            HashMap hashMap3 = (HashMap) new Gson()
                    .fromJson(new Gson().toJson(hashMap2.get(decodeString("182a373f38313e3f"))),
                    new MusicSearchActivity$2$3().getType());
            // The list is parsed only when the field's string form differs from one decoded
            // constant; String.valueOf turns a missing field into "null", so that case also goes
            // on to parsing.
            if (!String.valueOf(hashMap2.get(decodeString("07282739332c31"))).equals(decodeString("052d2f36"))) {
                ArrayList entries = (ArrayList) new Gson()
                        .fromJson(new Gson().toJson(hashMap2.get(decodeString("07282739332c31"))),
                        new MusicSearchActivity$2$4().getType());
                if (entries.size() != 0) {
                    textBuilder = new StringBuilder();
                    for (int i = 0; i < entries.size(); i++) {
                        // Each entry adds a time and one text field; the time is read as seconds,
                        // truncated and scaled to milliseconds for formatDuration, so 12.7 becomes
                        // 12000.
                        textBuilder.append(decodeString("30"))
                                .append(UiUtils.formatDuration(Long.parseLong(String.valueOf((int) Double.parseDouble(String.valueOf(((HashMap) entries.get(i))
                                .get(decodeString("1f2b323e")))) * 1000)))).append(decodeString("4528365b"))
                                .append(((HashMap) entries.get(i)).get(decodeString("0733313d1f033d2d3c")))
                                .append(decodeString("61"));
                    }
                }
            }
            // names and labels grow together, one item each per matching marker, so dialog index i
            // lines up with labels index i.
            ArrayList names = new ArrayList<>();
            ArrayList labels = new ArrayList<>();
            MusicSearchActivity activity = this.this$0;
            // Offer one choice for each source found in the content
            if (content.contains(decodeString("59343636"))) {
                String prefix = decodeString("8d4701705d24847d3c3b34ba6502");
                Context context = activity.context;
                // The entry text is the prefix, then the part of content between a start marker
                // and the end marker, then a closing suffix.
                names.add(prefix + UiUtils.substringBetween(content,
                        decodeString("093d2b30252327693e3436362a7c3f2b293a23786a3c3b3479692c252969"), decodeString("09"))
                        + decodeString("09bb6503"));
                labels.add(decodeString("593436366d3b3c3b34"));
            }
            if (content.contains(decodeString("583734"))) {
                String prefix = decodeString("8368055640249a762b75ea6502");
                Context context = activity.context;
                names.add(prefix + UiUtils.substringBetween(content,
                        decodeString("093d2b30252327693f37342a7c3f2b293a2378612b7529692c252969"), decodeString("09"))
                        + decodeString("09bb6503"));
                labels.add(decodeString("5837346d302b75"));
            }
            if (content.contains(decodeString("5a353c"))) {
                String prefix = decodeString("8274054b40249a762b75ea6502");
                Context context = activity.context;
                names.add(prefix + UiUtils.substringBetween(content,
                        decodeString("093d2b30252327693d353c227c3f2b293a2378612b7529692c252969"), decodeString("09"))
                        + decodeString("09bb6503"));
                labels.add(decodeString("5a353c65302b75"));
            }
            if (content.contains(decodeString("0a3634"))) {
                String prefix = decodeString("8d65025044269e7a3634ba6502");
                Context context = activity.context;
                names.add(prefix + UiUtils.substringBetween(content,
                        decodeString("093d2b3025232769383a227c3f2b293a23786d363479692c252969"), decodeString("09"))
                        + decodeString("09bb6503"));
                labels.add(decodeString("5f3a653c3634"));
            }
            // If no marker matched, the array is empty and the dialog offers no choices.
            String[] items = (String[]) names.toArray(new String[0]);
            AlertDialog dialog = new MaterialAlertDialogBuilder(activity.context)
                    .setPositiveButton(decodeString("8f6a05556336"), new MusicChoiceListener(this, labels, hashMap3, items))
                    .setNegativeButton(decodeString("8e5c2f466608"), null).setSingleChoiceItems(items, 0, null).create();
            dialog.setTitle(decodeString("82401a6d6a2a775f3f595b14"));
            dialog.show();
        } catch (JsonSyntaxException | NullPointerException e) {
            // Malformed JSON or a missing level ends the handler with no dialog, after the loading
            // dialog is already gone.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // A failed request only removes the loading dialog; no message is shown.
        UiUtils.dismissLoadingDialog();
    }
}
