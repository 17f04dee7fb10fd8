package androidx.core.view.inputmethod;

import com.dallevex.vip.activity.WallpaperSearchActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more of the wallpaper search (kind 3): asks the screen for the next page.
 */
public final class ufeddu628u640u642_2 implements OnLoadMoreListener {
    public final Object ﻝجﻭق;
    public final int ﺙلﺩج;

    public ufeddu628u640u642_2(Object owner, int kind) {
        this.ﻝجﻭق = owner;
        this.ﺙلﺩج = kind;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        WallpaperSearchActivity.dispatchLoadMore((WallpaperSearchActivity) this.ﻝجﻭق, refreshLayout);
    }
}
