/*
 * Runs one keyword search per refresh and shows its results, with no paging. The keyword travels
 * from the constructor through the argument bundle into the field string in onInitView. lazyLoad
 * then starts a refresh. The refresh listener sends the request, and its callback parses the
 * answer, swaps in a new adapter and ends the refresh as succeeded or failed.
 */
package com.dallevex.vip.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.ConstantLoader;
import com.dallevex.vip.adapter.HlxAppAdapter;
import com.dallevex.vip.base.BaseFragment;
import com.dallevex.vip.databinding.FragmentMusicTwoBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import http.RequestBuilder;

/**
 * App search tab of SearchActivity: the keyword is sent to the config's "hlx_app_api" address and
 * the "data" list of the answer is shown with HlxAppAdapter.
 */
public class HlxAppFragment extends BaseFragment<FragmentMusicTwoBinding> {
    /**
     * Replaced by a new list on each successful answer, never appended to.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private String string;

    /**
     * Lets the framework recreate the fragment; it then restores the arguments bundle saved with
     * the instance.
     */
    public HlxAppFragment() {
    }

    /**
     * The keyword goes into the arguments rather than a field, so it survives recreation of the
     * fragment.
     */
    public HlxAppFragment(String string) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", string);
        setArguments(bundle);
    }

    @Override
    public void lazyLoad() {
        binding.srl.autoRefresh();
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity activity) {
        string = requireArguments().getString("keyword");
        // Load-more is off because each search fetches only one answer.
        binding.srl.setEnableLoadMore(false);
        binding.srl.setOnRefreshListener(mRefreshLayout -> refreshList(binding, mRefreshLayout));
    }

    private void refreshList(FragmentMusicTwoBinding binding, RefreshLayout refreshLayout) {
        RequestBuilder request = new RequestBuilder();
        // The keyword is URL-encoded as UTF-8 and appended to the configured base address, so "a
        // b" is sent as "a+b".
        request.url = ConstantLoader.getValue("hlx_app_api") + URLEncoder.encode(string, StandardCharsets.UTF_8);
        request.build().enqueue(new DecodingResponseConverter(1) {
            @Override
            public void onSuccess(Object o) {
                try {
                    // An empty body parses to null, so hashMap.get throws NullPointerException,
                    // which the catch turns into a failed refresh just like malformed JSON.
                    HashMap<String, Object> hashMap = new Gson().fromJson((String) o, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // The "data" value is serialized back to JSON and parsed again, which turns
                    // Gson's untyped result into a typed list of maps.
                    listmap = new Gson().fromJson(new Gson().toJson(hashMap.get("data")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    binding.rv.setAdapter(new HlxAppAdapter(listmap));
                    // The root of this layout is the refresh layout, so this ends the same refresh
                    // that srl started.
                    binding.getRoot().finishRefresh(true);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    binding.getRoot().finishRefresh(false);
                }
            }

            @Override
            public void onFailure(Exception e) {
                binding.getRoot().finishRefresh(false);
            }
        });
    }
}
