package com.google.android.exoplayer2.analytics;

import com.dallevex.vip.databinding.FragmentAvatarBinding;
import com.dallevex.vip.fragment.AvatarFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more of an avatar category tab: hands the refresh layout to the fragment's next-page request.
 */
public final class ufea9u630u62dufebd_2 implements OnLoadMoreListener {
    public final AvatarFragment ﻝجﻭق;
    public final FragmentAvatarBinding ﺙلﺩج;

    public ufea9u630u62dufebd_2(AvatarFragment fragment, FragmentAvatarBinding binding) {
        this.ﻝجﻭق = fragment;
        this.ﺙلﺩج = binding;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        AvatarFragment.doLoadMore(this.ﻝجﻭق, this.ﺙلﺩج, refreshLayout);
    }
}
