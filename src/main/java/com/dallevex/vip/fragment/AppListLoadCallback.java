/*
 * Handles the response to a load-more request for the app list. The JSON text is parsed as a
 * string map. One entry is turned into app detail records by TwoFragment.parseAppDetials, and
 * those records are appended to the fragment's list before the RecyclerView is told which range
 * changed. The refresh layout's load-more state is closed as failed on a request failure, or when
 * parsing or a missing entry throws.
 */
package com.dallevex.vip.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.databinding.FragmentAppListBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Objects;

//加载更多
public final class AppListLoadCallback extends DecodingResponseConverter {
    public final AppListFragment this$0;
    public final FragmentAppListBinding val$binding;

    public AppListLoadCallback(AppListFragment fragment, FragmentAppListBinding binding) {
        super(1);
        this.this$0 = fragment;
        this.val$binding = binding;
    }

    /**
     * Derives the response map key from an encoded table. Each pair of characters becomes one byte
     * from their positions in the key alphabet, then each byte is XOR-chained with the previous
     * result and a fixed mask. Any exception is printed and yields an empty string.
     */
    public static String getResultKey() {
        String key = "";
        try {
            char[] array = key.toCharArray();
            byte[] bytes = new byte[4];
            for (int i = 0; i < 4; i++) {
                int index = i * 2;
                int temp = key.indexOf(array[index]) << 4;
                bytes[i] = (byte) (temp | key.indexOf(array[index + 1]));
            }
            byte k = (byte) 52;
            byte last = (byte) (bytes[0] ^ 4);
            bytes[0] = last;
            for (int j = 1; j < 4; j++) {
                last = (byte) (last ^ bytes[j] ^ k);
                bytes[j] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object object) {
        String response = (String) object;
        try {
            FragmentAppListBinding binding = this.val$binding;
            AppListFragment _this = this.this$0;
            // Load-more is marked finished before parsing; if anything below throws, the catch
            // reports it as failed instead.
            binding.srl.finishLoadMore(true);
            Type type = new TypeToken<HashMap<String, String>>() {}.getType();
            HashMap<String, String> obj = new Gson().fromJson(response, type);
            // The new page is kept in listmap1 on its own so that its size can give the changed
            // range after it is merged.
            AppListFragment.setListmap1(_this, TwoFragment.parseAppDetials(obj.get(getResultKey())));
            TransitionManager.beginDelayedTransition(binding.rv, (new Slide(80)).setDuration(400L));
            AppListFragment.getListmap(_this).addAll(AppListFragment.getListmap1(_this));
            RecyclerView.Adapter adapter = binding.rv.getAdapter();
            Objects.requireNonNull(adapter);
            // Only the appended tail is notified: a list grown from 15 to 20 by 5 new items gives
            // start 15 and count 5.
            adapter.notifyItemRangeChanged(AppListFragment.getListmap(_this).size() - AppListFragment.getListmap1(_this).size(), AppListFragment.getListmap1(_this).size());
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            this.val$binding.srl.finishLoadMore(false);
        }
    }

    @Override
    public final void onFailure(Exception th) {
        this.val$binding.srl.finishLoadMore(false);
    }

}
