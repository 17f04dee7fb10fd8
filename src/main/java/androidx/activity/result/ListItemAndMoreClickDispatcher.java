package androidx.activity.result;

import android.view.View;

import com.dallevex.vip.activity.AvatarMakeActivity;
import com.dallevex.vip.activity.AvatarMakeActivity$3;
import com.dallevex.vip.activity.MusicSearchActivity;
import com.dallevex.vip.activity.MusicSearchActivity$5;
import com.dallevex.vip.adapter.MusicAdapter;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.music.activity.MusicActivity;
import com.dallevex.vip.music.adapter.MusicPlayListAdapter$1;

import java.util.HashMap;

/**
 * The app's merged list listener (not AndroidX's): the kind picks the handler. Kind 1 is a frame
 * in the avatar frame maker's list (its target the download callback AvatarMakeActivity$3), kind 2
 * a music search result's more button, kind 4 a playlist in the music home header.
 */
public final class ListItemAndMoreClickDispatcher implements BaseAdapter.OnItemClickListener, MusicAdapter.OnMoreClickListener {

    private final Object target;

    private final int kind;

    public ListItemAndMoreClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onMoreClick(HashMap item) {
        MusicSearchActivity.onMoreClick(((MusicSearchActivity$5) target).this$0, item);
    }

    @Override
    public final void onItemClick(View view, int position, Object obj) {
        if (kind == 1) {
            AvatarMakeActivity.onItemClicked(((AvatarMakeActivity$3) target).activity, view, (HashMap) obj, position);
            return;
        }
        // The playlist's songs load in the song-list page, as a playlist page item does.
        MusicActivity activity = (MusicActivity) ((MusicPlayListAdapter$1) target).adapter.context;
        activity.getBinding().viewPager.setCurrentItem(0);
        activity.musicListFragment.getMusicList(String.valueOf(((HashMap) obj).get(MusicPlayListAdapter$1.stringDecrypt(""))));
    }
}
