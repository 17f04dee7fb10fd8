/*
 * Forwards each tapped avatar list item, cast to a HashMap, to AvatarFragment's static onItemClick
 * along with the fragment given at construction. The view and position are not passed on.
 */
package androidx.fragment.app;

import android.view.View;

import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.fragment.AvatarFragment;

import java.util.HashMap;

/**
 * The app's item listener (not AndroidX's) for the avatar lists AvatarFragment fills.
 */
public final class AvatarItemClickListener implements BaseAdapter.OnItemClickListener {

    private final AvatarFragment fragment;

    public AvatarItemClickListener(AvatarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        AvatarFragment.onItemClick(fragment, (HashMap) item);
    }
}
