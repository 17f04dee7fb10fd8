package androidx.constraintlayout.core.state;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dallevex.vip.activity.AvatarActivity;

import java.util.List;

/**
 * Tab titles of the avatar categories: each tab takes its text from the list at its position (kind 3).
 */
public final class AvatarTabTitles implements TabLayoutMediator.TabConfigurationStrategy {
    public final List titles;
    public final int kind;

    public AvatarTabTitles(List list, int i) {
        this.titles = list;
        this.kind = i;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        AvatarActivity.bindTabTitle(this.titles, tab, position);
    }
}
