/*
 * Handles one load-more page for LanzouFolderActivity. The response string is parsed as a map of
 * lists of string maps and stored on the activity. One list, picked by a key that decodeString
 * produces, is turned into AppDetailsEntity items and appended to the activity's list with a slide
 * animation. Any failure ends the refresh layout's load-more state as unsuccessful.
 */
package com.dallevex.vip.activity;

import android.view.Gravity;

import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.databinding.ActivityLanzouFolderBinding;
import com.dallevex.vip.fragment.TwoFragment;
import com.dallevex.vip.service.domain.AppDetailsEntity;
import com.dallevex.vip.utils.DecodingResponseConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class LanzouFolderLoadCallback extends DecodingResponseConverter {

    public LanzouFolderLoadCallback(LanzouFolderActivity fileActivity$DecodingResponseConverter) {
        super(1);
        owner = fileActivity$DecodingResponseConverter;
    }

    /**
     * Turns each pair of hex digits into one byte and XORs the first byte with 65. Every later
     * byte is XORed with the already restored byte before it and with the key 121, and the result
     * is read as UTF-8; the eight-digit literal yields four bytes.
     */
    public static String decodeString() {
        try {
            StringBuilder encoded = new StringBuilder("35686475");

            byte[] encryptedBytes = new byte[encoded.length() / 2];

            // Convert the hex string to byte array
            for (int i = 0; i < encryptedBytes.length; i++) {
                int firstNibble = Character.digit(encoded.charAt(i * 2), 16);
                int secondNibble = Character.digit(encoded.charAt(i * 2 + 1), 16);
                encryptedBytes[i] = (byte) ((firstNibble << 4) + secondNibble);
            }

            // The secret key to be used for XOR operation
            byte key = (byte) 121;

            // Decrypt the encrypted bytes
            encryptedBytes[0] = (byte) (encryptedBytes[0] ^ 65);
            for (int i = 1; i < encryptedBytes.length; i++) {
                encryptedBytes[i] = (byte) (encryptedBytes[i] ^ encryptedBytes[i - 1] ^ key);
            }

            // Convert the bytes to string
            return new String(encryptedBytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public final LanzouFolderActivity owner;


    @Override
    public void onSuccess(Object o) {
        String response = (String) o;
        try {
            // The load-more indicator is closed as successful before parsing; if a parse or null
            // error follows, the catch closes it again as failed.
            LanzouFolderActivity a = owner;

            ((ActivityLanzouFolderBinding) a.binding).srl.finishLoadMore(true);

            LanzouFolderActivity.setMap1(a, (HashMap) new Gson().fromJson(response, new TypeToken<HashMap<String, ArrayList<HashMap<String, String>>>>() {
            }.getType()));
            ArrayList<AppDetailsEntity> result = TwoFragment.parseAppDetials(LanzouFolderActivity.getMap1(a).get(decodeString()));

            TransitionManager.beginDelayedTransition(((ActivityLanzouFolderBinding) a.binding).rv, new Slide(Gravity.BOTTOM).setDuration(400)); //设置显示动画
            // Items are appended first so the change range can be computed from the new size. With
            // 20 old items and 10 new ones, the notify call covers positions 20 to 29.
            LanzouFolderActivity.getAppList(a).addAll(result); //添加新加载的内容
            //通知适配器增加数据
            Objects.requireNonNull(((ActivityLanzouFolderBinding) a.binding).rv.getAdapter()).notifyItemRangeChanged(LanzouFolderActivity.getAppList(a).size() - result.size(), result.size());
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            ((ActivityLanzouFolderBinding) owner.binding).srl.finishLoadMore(false);
        }
    }


    @Override
    public void onFailure(Exception e) {
        ((ActivityLanzouFolderBinding) owner.binding).srl.finishLoadMore(false);
    }
}
