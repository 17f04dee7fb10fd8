package androidx.fragment.app;

import android.view.View;

import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.fragment.AvatarFragment;

import java.util.HashMap;

/**
 * The app's item listener (not AndroidX's) for the avatar lists AvatarFragment fills.
 */
public final class ufecdu63au62cufea1_2 implements BaseAdapter.OnItemClickListener {

    private final AvatarFragment fragment;

    public ufecdu63au62cufea1_2(AvatarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        AvatarFragment.onItemClick(fragment, (HashMap) item);
    }
}
