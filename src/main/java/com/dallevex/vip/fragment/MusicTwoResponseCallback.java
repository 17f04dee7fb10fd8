/*
 * Handles the response for a chosen track. onSuccess hides the loading dialog, parses the body
 * into a map, and builds and shows a bottom-sheet playback dialog whose title and subtitle come
 * from the request params. It then sets the fragment's MediaPlayer data source to a value from the
 * response and prepares it asynchronously. MediaPreparedListener takes over once the player is
 * prepared, DismissOnCompletionListener closes the sheet when the track ends, and
 * MusicTwoDismissListener resets the player when the sheet closes. onError only hides the loading
 * dialog.
 */
package com.dallevex.vip.fragment;

import android.view.LayoutInflater;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallevex.vip.activity.BottomSheetShowListener;
import com.dallevex.vip.databinding.DialogMusicPlayBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class MusicTwoResponseCallback extends DecodingResponseConverter {

    /**
     * Request parameters that supply the dialog title and the subtitle list.
     */
    public final HashMap params;
    /**
     * Holder through which the MusicTwoFragment is reached, as owner.this$0.
     */
    public final MusicTwoFragment$3 owner;

    public MusicTwoResponseCallback(MusicTwoFragment$3 musicTwoFragment$1$2, HashMap hashMap) {
        super(1);
        this.owner = musicTwoFragment$1$2;
        this.params = hashMap;
    }

    // Hex-decodes the input, then undoes a chained XOR over the bytes.
    public static String xorHexDecode(String str) {
        try {
            // The input must be lowercase hex of even length: uppercase digits are not found in
            // the alphabet, and a trailing odd character is dropped by the halving. An empty input
            // makes res[0] throw, and the catch returns an empty result.
            int len = str.length() / 2;
            char[] data = str.toCharArray();
            byte[] res = new byte[len];
            String chars = "0123456789abcdef";
            for (int i = 0; i < len; i++) {
                int index = i * 2;
                // Each pair of characters becomes one byte, with the first giving the high nibble
                // and the second the low nibble; for example "3f" becomes 0x3f.
                res[i] = (byte) ((chars.indexOf(data[index]) << 4) | chars.indexOf(data[index + 1]));
            }
            byte key = (byte) 116;
            byte prev = (byte) (res[0] ^ 0x2b);
            res[0] = prev;
            for (int i = 1; i < len; i++) {
                // Each byte is XORed with the previously decoded byte and the constant, so
                // decoding must run in index order.
                prev = (byte) (res[i] ^ prev ^ key);
                res[i] = prev;
            }
            return new String(res, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        String data = (String) obj;
        MusicTwoFragment$3 mostFragment = this.owner;
        // The loading dialog is hidden before parsing, so it closes even if parsing fails.
        UiUtils.dismissLoadingDialog();
        try {
            HashMap hashMap = (HashMap) new Gson().fromJson(data, new MusicTwoFragment$1$2$1().getType());
            MusicTwoFragment fragment = mostFragment.this$0;
            DialogMusicPlayBinding binding = DialogMusicPlayBinding.inflate(LayoutInflater.from(fragment.context));
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(fragment.context, R.style.BottomSheetEdit);
            bottomSheetDialog.setContentView(binding.getRoot());
            bottomSheetDialog.setOnShowListener(new BottomSheetShowListener(this, bottomSheetDialog, binding, 2));
            bottomSheetDialog.setOnDismissListener(new MusicTwoDismissListener(this));
            bottomSheetDialog.show();
            bottomSheetDialog.getWindow().setWindowAnimations(R.style.BottomSheetAnimation);
            UiUtils.setCardCorners(fragment.context, binding.getRoot(), 24, 24, 0, 0);
            binding.title.setText(String.valueOf(this.params.get(xorHexDecode("457b787c"))));
            // The param value is serialized and parsed again as a list type, so whatever object
            // the map holds becomes an ArrayList. Arrays.toString then shows it in the form [a,
            // b].
            ArrayList arrayList = (ArrayList) new Gson().fromJson(new Gson().toJson(this.params.get(xorHexDecode("4a6772696e73"))), new MusicTwoFragment$1$2$3().getType());
            binding.subTitle.setText(Arrays.toString(arrayList.toArray(new String[0])));
            // The seek bar is handed to the fragment before the player is prepared, so later
            // callbacks can reach it through the fragment.
            MusicTwoFragment.setSeekbar(fragment, binding.seekbar);
            try {
                // reset() clears any earlier track first, because MediaPlayer only accepts
                // setDataSource in the idle state.
                MusicTwoFragment.getMediaPlayer(fragment).reset();
                MusicTwoFragment.getMediaPlayer(fragment).setDataSource(String.valueOf(hashMap.get(xorHexDecode("466c726e7e"))));
                MusicTwoFragment.getMediaPlayer(fragment).prepareAsync();
                MusicTwoFragment.getMediaPlayer(fragment).setOnPreparedListener(new MediaPreparedListener(this));
                MusicTwoFragment.getMediaPlayer(fragment).setOnCompletionListener(new DismissOnCompletionListener(bottomSheetDialog));
            } catch (IOException e2) {
                e2.printStackTrace();
                // Dismissing here also fires MusicTwoDismissListener, which resets the player
                // again.
                bottomSheetDialog.dismiss();
            }
            // The close button uses mode 0, which only dismisses the sheet.
            binding.button1.setOnClickListener(new DialogButtonListener(bottomSheetDialog, 0));
        } catch (JsonSyntaxException | NullPointerException e3) {
            // Parse failures are only logged; the loading dialog has already been hidden.
            e3.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception exc) {
        // No sheet is built on error; only the loading dialog is closed.
        UiUtils.dismissLoadingDialog();
    }
}
