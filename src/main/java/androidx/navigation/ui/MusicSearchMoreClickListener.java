package androidx.navigation.ui;

import com.dallevex.vip.activity.MusicSearchActivity;
import com.dallevex.vip.activity.MusicSearchActivity$6;
import com.dallevex.vip.adapter.MusicAdapter;

import java.util.HashMap;

/**
 * The app's more-button listener (not AndroidX Navigation's) for the music search list that
 * MusicSearchActivity$6 fills.
 */
public final class MusicSearchMoreClickListener implements MusicAdapter.OnMoreClickListener {

    private final MusicSearchActivity$6 owner;

    public MusicSearchMoreClickListener(MusicSearchActivity$6 owner) {
        this.owner = owner;
    }

    @Override
    public final void onMoreClick(HashMap item) {
        MusicSearchActivity.onMoreClick(owner.this$0, item);
    }
}
