package androidx.constraintlayout.core.state;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dallevex.vip.activity.AvatarActivity;

import java.util.List;

/**
 * Tab titles of the avatar categories: each tab takes its text from the list at its position (kind 3).
 */
public final class ufeddu628u640u642_2 implements TabLayoutMediator.TabConfigurationStrategy {
    public final List ﻝجﻭق;
    public final int ﺙلﺩج;

    public ufeddu628u640u642_2(List list, int i) {
        this.ﻝجﻭق = list;
        this.ﺙلﺩج = i;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        AvatarActivity.bindTabTitle(this.ﻝجﻭق, tab, position);
    }
}
