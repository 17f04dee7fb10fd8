/*
 * Bridges the refresh layout's load-more callback to a static method of AvatarFragment, passing
 * the fragment and view binding captured at construction along with the layout that fired.
 */
package com.google.android.exoplayer2.analytics;

import com.dallevex.vip.databinding.FragmentAvatarBinding;
import com.dallevex.vip.fragment.AvatarFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more of an avatar category tab: hands the refresh layout to the fragment's next-page request.
 */
public final class AvatarLoadMoreListener implements OnLoadMoreListener {
    public final AvatarFragment fragment;
    public final FragmentAvatarBinding binding;

    public AvatarLoadMoreListener(AvatarFragment fragment, FragmentAvatarBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The same captured references are passed on every load-more event, so this listener stays
        // tied to the one binding it was built with.
        AvatarFragment.doLoadMore(this.fragment, this.binding, refreshLayout);
    }
}
