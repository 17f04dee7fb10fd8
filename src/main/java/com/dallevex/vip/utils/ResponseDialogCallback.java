/*
 * Turns a JSON response into a single-choice dialog of channels and hands the picked channel to
 * ChoiceDialogClickListener. onSuccess walks three nested JSON levels, checks one text field for
 * four markers and fills two parallel lists: labels to show and keys to pass on. Both callbacks
 * dismiss the loading dialog through UiUtils. Keys and labels are hex constants decoded by
 * decodeText.
 */
package com.dallevex.vip.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

public final class ResponseDialogCallback extends DecodingResponseConverter {
    public final ConstraintLayout layout;
    public final Activity activity;
    public final Context context;

    public ResponseDialogCallback(Context context, Activity activity, ConstraintLayout layout) {
        super(1);
        this.context = context;
        this.activity = activity;
        this.layout = layout;
    }

    /**
     * Uses the same chained-XOR hex decoding as the other decodeText helpers, with its own keys.
     * Empty or malformed input prints the error and returns an empty string.
     */
    public static String decodeText(String s) {
        try {
            byte xorKey = 0x4F;
            byte startKey = 0x71;
            String encodedHex = s;
            char[] chars = encodedHex.toCharArray();
            byte[] data = new byte[encodedHex.length() / 2];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) ("0123456789abcdef".indexOf(chars[2 * i]) << 4 | "0123456789abcdef".indexOf(chars[2 * i + 1]));
            }
            byte prev = (byte) (data[0] ^ startKey);
            data[0] = prev;
            for (int i = 1; i < data.length; i++) {
                prev = (byte) (data[i] ^ prev ^ xorKey);
                data[i] = prev;
            }
            return new String(data, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public final void onSuccess(Object response) {
        // The response must be a String; any other type throws ClassCastException, which the catch
        // below does not cover.
        String responseData = (String) response;
        Context context = this.context;
        UiUtils.dismissLoadingDialog();
        try {
            HashMap<String, Object> map = new Gson().fromJson(responseData, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // The nested object is serialized and parsed again so it comes back as a typed
            // HashMap. A missing entry becomes null here, so the next get throws
            // NullPointerException, which is caught.
            HashMap<String, Object> dataMap = new Gson().fromJson(new Gson().toJson(map.get(decodeText("154a5a5a"))), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            HashMap<String, String> descriptionMap = new Gson().fromJson(new Gson().toJson(dataMap.get(decodeText("02534e4641484746"))), new TypeToken<HashMap<String, String>>() {
            }.getType());
            // Appending an empty string turns a missing value into the text null, so the contains
            // checks below never run on null.
            String channels = descriptionMap.get(decodeText("17465250435a48")) + "";
            // The two lists grow in step, so dialog row i maps to savedChannels.get(i). If no
            // marker matches, both lists stay empty and the dialog has no rows.
            ArrayList<String> validChannels = new ArrayList<>();
            ArrayList<String> savedChannels = new ArrayList<>();
            if (channels.contains(decodeText("30424545424d"))) {
                validChannels.add(decodeText("973e7809245dfd0445424d"));
                savedChannels.add(decodeText("434d4f4f"));
            }
            if (channels.contains(decodeText("3c522c34"))) {
                validChannels.add(decodeText("980d7c32395de30f520c"));
                savedChannels.add(decodeText("424e4d1449520c"));
            }
            if (channels.contains(decodeText("3c522c4d4c45"))) {
                validChannels.add(decodeText("9709682d2d4ee40f520c"));
                savedChannels.add(decodeText("404c45"));
            }
            if (channels.contains(decodeText("304f4d3843"))) {
                validChannels.add(decodeText("971c7b293d5fe7034f4d"));
                savedChannels.add(decodeText("4543"));
            }
            String[] choources = validChannels.toArray(new String[0]);

            // Row 0 starts checked, and the negative button has no listener, so it only closes the
            // dialog. descriptionMap is passed on as paramsMap and dataMap as extrasMap.
            AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton(decodeText("95137c2c1a4f"), new ChoiceDialogClickListener(this, activity, context, savedChannels, descriptionMap, dataMap, layout))
                    .setNegativeButton(decodeText("9425563f1f71"), null)
                    .setSingleChoiceItems(choources, 0, null)
                    .create();
            dialog.setTitle(decodeText("9839631413530e264620226d"));
            dialog.show();
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // Integer maths divides first and then multiplies, giving nine tenths of the screen
            // width: both 1080 and 1085 px give 108 * 9 = 972.
            params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            dialog.getWindow().setAttributes(params);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        UiUtils.dismissLoadingDialog();
    }
}
