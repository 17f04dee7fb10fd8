/*
 * Shows song lists in a RecyclerView with a refresh layout. getMusicList, getBangList and
 * SearchSong each show a loading dialog and send a request, and their callback classes fill
 * listmap and set a new adapter. Only SearchSong turns on load-more: each load-more event runs
 * doSearchSong, which advances the page counter and appends the next page to the same listmap.
 */
package com.dallevex.vip.music.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.base.BaseFragment;
import com.dallevex.vip.databinding.FragmentMusicListBinding;
import com.dallevex.vip.utils.UiUtils;
import com.dallevex.vip.utils.DecodingResponseConverter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.RequestBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MusicListFragment extends BaseFragment<FragmentMusicListBinding> {

    /**
     * Search page counter. SearchSong resets it to 0, and doSearchSong raises it by one before
     * each request, so the first load-more asks for page 1.
     */
    private int ye = 0;
    /**
     * This list is shared with the callback classes through getListmap and setListmap, and
     * doSearchSong appends to it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void lazyLoad() {

    }

    public void getMusicList(String type) {
        UiUtils.showLoadingDialog(context);

        RequestBuilder request = new RequestBuilder();
        request.url = stringDecrypt("", 67) + type + stringDecrypt("", 67);
        request.build().enqueue(new MusicListFragment$1(this));
        // These lists arrive as a single page, so load-more stays off.
        binding.srl.setEnableLoadMore(false);
    }

    public void getBangList(String oneType) {
        UiUtils.showLoadingDialog(context);

        RequestBuilder request = new RequestBuilder();
        request.url = stringDecrypt("", 67) + oneType + stringDecrypt("", 67);
        request.build().enqueue(new MusicListFragment$3(this));
        binding.srl.setEnableLoadMore(false);
    }

    public void SearchSong(String searchSong) {
        UiUtils.showLoadingDialog(context);
        // A new search starts again from page 0, so earlier pages of a previous search are not
        // continued.
        ye = 0;
        RequestBuilder request = new RequestBuilder();
        request.url = stringDecrypt("", 67) + ye + stringDecrypt("", 67) + searchSong + stringDecrypt("", 67);
        request.build().enqueue(new MusicListFragment$4(this));
        binding.srl.setEnableLoadMore(true);
        // The listener calls back into loadMore for every further page
        binding.srl.setOnLoadMoreListener(layout -> loadMore(this, searchSong, layout));
    }

    /**
     * Same pair-to-byte lookup and XOR chain as the callbacks, except that the chaining constant
     * comes from key_int. For example, 67 gives 67 ^ 0x18 = 91.
     */
    public static String stringDecrypt(String string, int key_int) {
        String key = "";
        byte[] byt_char = null;
        try {
            int len = string.length() / 2;
            char[] array = string.toCharArray();
            byt_char = new byte[len];

            for (int low = 0; low < len; low++) byt_char[low] = (byte) (("" .indexOf(array[low * 2]) << 4) | (("" .indexOf(array[low * 2 + 1]))));

            byte pre_xor = (byte) (key_int ^ 0x18);
            byte old_xor = (byte) (byt_char[0] ^ 0x28);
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

    /**
     * Static accessors that let the separate callback classes read and replace the private list.
     */
    public static ArrayList getListmap(MusicListFragment fragment) {
        return fragment.listmap;
    }

    public static void loadMore(MusicListFragment fragment, String searchSong, RefreshLayout layout) {
        fragment.doSearchSong(searchSong, layout);
    }

    public static void setListmap(MusicListFragment fragment, ArrayList listmap) {
        fragment.listmap = listmap;
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicListBinding binding, FragmentActivity activity) {
        // Keeps up to 9999 off-screen item views cached, so rows are rarely sent back to the
        // recycler pool.
        binding.rv.setItemViewCacheSize(9999);
    }

    // Fetches the next page of search results and appends it to the list
    private void doSearchSong(String searchSong, RefreshLayout layout) {
        // The counter is incremented before the URL is built, so the request asks for the page
        // after the last one fetched.
        ye++;
        RequestBuilder request = new RequestBuilder();
        request.url = stringDecrypt("", 67) + ye + stringDecrypt("", 67) + searchSong + stringDecrypt("", 67);
        request.build().enqueue(new DecodingResponseConverter(1) {
            public static String getListKey(){
                try {
                    char[] array = "".toCharArray();
                    // Always decodes a fixed seven bytes from fourteen characters of the lookup
                    // string.
                    byte[] byt_char = new byte[7];
                    for (int low = 0; low < 7; low++) byt_char[low] = (byte) (("" .indexOf(array[low * 2]) << 4) | (("" .indexOf(array[low * 2 + 1]))));
                    byte pre_xor = (byte) 74;
                    byte old_xor = (byte) (byt_char[0] ^ 0x69);
                    byt_char[0] = old_xor;
                    for (int low = 1; low < 7; low+=1)
                    {
                        byte temp_xor = (byte) (old_xor ^ byt_char[low] ^ pre_xor);
                        byt_char[low] = old_xor = temp_xor;
                    }
                    return new String(byt_char, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public final void onSuccess(Object stream) {
                String response = (String) stream;
                // Stops the load-more indicator first, so it stops even when parsing fails.
                binding.srl.finishLoadMore(true);
                try {
                    Type mapType = new TypeToken<HashMap<String, Object>>(){}.getType();
                    HashMap<String, Object> resultMap = new Gson().fromJson(response, mapType);
                    Type listType = new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType();
                    String json = new Gson().toJson(resultMap.get(getListKey()));
                    ArrayList<HashMap<String, Object>> listItems = new Gson().fromJson(json, listType);
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    listmap.addAll(listItems);
                    // Only the appended rows are refreshed. For example, 20 existing items plus 10
                    // new ones give start 20 and count 10. If no adapter is set, requireNonNull
                    // throws a NullPointerException, which the catch below handles.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeChanged(listmap.size() - listItems.size(), listItems.size());
                } catch ( JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onFailure(Exception error) {
                binding.srl.finishLoadMore(false);
            }
        });
    }

}
