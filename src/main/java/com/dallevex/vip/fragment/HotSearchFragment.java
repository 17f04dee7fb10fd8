/*
 * Shows a hot-search list loaded from a URL. The constructor stores that URL under "keyword" in
 * the fragment arguments, and onInitView reads it back and triggers a refresh. The refresh
 * listener sends the request with RequestBuilder and passes the result to HotSearchFragment$1,
 * except while a VPN is connected, when it ends the refresh as failed without any request.
 */
package com.dallevex.vip.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dallevex.vip.base.BaseFragment;
import com.dallevex.vip.databinding.FragmentHotSearchBinding;
import com.dallevex.vip.utils.UiUtils;

import http.RequestBuilder;

public class HotSearchFragment extends BaseFragment<FragmentHotSearchBinding> {

    private String keyword;

    public HotSearchFragment() {
    }

    /**
     * Keeping the value in the arguments rather than a field lets it survive when the system
     * recreates the fragment through the no-argument constructor.
     */
    public HotSearchFragment(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        setArguments(bundle);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHotSearchBinding binding, FragmentActivity activity) {
        // requireArguments throws if the fragment was built with the no-argument constructor and
        // never given arguments.
        keyword = requireArguments().getString("keyword");
        // 设置 ItemView 缓存大小为 9999
        binding.rv.setItemViewCacheSize(9999);
        UiUtils.applyWindowInsetsPadding(binding.rv, 10);

        // 设置下拉刷新监听器
        binding.srl.setOnRefreshListener(refreshLayout -> {
            if (!UiUtils.isVpnConnected()){
                RequestBuilder requestBuilder = new RequestBuilder();
                // The stored keyword is used directly as the request URL.
                requestBuilder.url = keyword;
                requestBuilder.build()
                        .enqueue(new HotSearchFragment$1(this, binding));
            }else{
                binding.srl.finishRefresh(false);
            }
        });
        // 执行自动刷新
        binding.srl.autoRefresh(0);
    }

    @Override
    public void lazyLoad() {}

}
