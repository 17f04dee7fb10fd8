/*
 * Loads a playlist page when the fragment is first lazily loaded. lazyLoad shows the loading
 * dialog and calls getPlayList, which sends the request with the system default browser user agent
 * as a header. MusicTwoFragment$1 receives the reply, closes the dialog and fills the grid.
 */
package com.dallevex.vip.music.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;

import com.dallevex.vip.base.BaseFragment;
import com.dallevex.vip.databinding.FragmentMusicTwoBinding;
import com.dallevex.vip.utils.UiUtils;

import http.RequestBuilder;

public class MusicTwoFragment extends BaseFragment<FragmentMusicTwoBinding> {

    @Override
    public void lazyLoad() {
        UiUtils.showLoadingDialog(context);
        getPlayList(stringDecrypt("", 83));
    }

    /**
     * This method does not show the loading dialog itself, yet the callback dismisses one, so
     * callers are expected to show it first, as lazyLoad does.
     */
    public void getPlayList(String url) {
        RequestBuilder request = new RequestBuilder();
        request.url = stringDecrypt("", 83) + url;
        request.addHeader(stringDecrypt("", 83), WebSettings.getDefaultUserAgent(context));
        request.build().enqueue(new MusicTwoFragment$1(this));
    }

    public static String stringDecrypt(String string, int key_int) {
        String key = "";
        byte[] byt_char = null;
        try {
            int len = string.length() / 2;
            char[] array = string.toCharArray();
            byt_char = new byte[len];

            for (int low = 0; low < len; low++) byt_char[low] = (byte) (("" .indexOf(array[low * 2]) << 4) | (("" .indexOf(array[low * 2 + 1]))));

            // The chaining constant comes from key_int. For example, 83 gives 83 ^ 0x4e = 29.
            byte pre_xor = (byte) (key_int ^ 0x4e);
            byte old_xor = (byte) (byt_char[0] ^ 0x24);
            byt_char[0] = old_xor;
            for (int low = 1; low < len; low+=1)
            {
                byte temp_xor = (byte) (old_xor ^ byt_char[low] ^ pre_xor);
                byt_char[low] = old_xor = temp_xor;
            }

            key = new String(byt_char, "");
        }catch (Exception e){
            e.printStackTrace();
        }
        return key;
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity activity) {
        // Caches up to 9999 off-screen item views, so grid rows are rarely recycled.
        binding.rv.setItemViewCacheSize(9999);
    }
}
