package androidx.activity.result;

import android.view.View;

import com.dallevex.vip.activity.AvatarMakeActivity;
import com.dallevex.vip.activity.AvatarMakeActivity$3;
import com.dallevex.vip.base.BaseAdapter;

import java.util.HashMap;

/* 应用自身的列表点击回调 (放在库包名下): kind 选择宿主; kind 1 为头像框列表 (宿主为下载回调 AvatarMakeActivity$3) */
public final class ufeafufeb5u62aufedd implements BaseAdapter.OnItemClickListener {
    public final Object target;
    public final int kind;

    public ufeafufeb5u62aufedd(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        switch (kind) {
            case 1:
                AvatarMakeActivity.onItemClicked(((AvatarMakeActivity$3) target).activity, view, (HashMap) item, position);
                break;
            // kind 2 (MusicSearchActivity$5, more-click) and kind 4 (MusicPlayListAdapter$1, item
            // click) belong to the music screens and are not written here.
            default:
                break;
        }
    }
}
