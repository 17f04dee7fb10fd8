/*
 * Bundles five callback interfaces onto one forwarding object. Only onRefresh reads kind. The
 * other four cast target to a fixed type: the player for onEvents, the avatar maker for picked
 * images, the history list's click wrapper, and the picture search screen for insets. A call
 * through an interface that does not match the target's type throws on the cast.
 */
package com.google.android.exoplayer2;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.dallevex.vip.activity.AvatarMakeActivity;
import com.dallevex.vip.activity.HistoryActivity;
import com.dallevex.vip.activity.HistoryActivity$1;
import com.dallevex.vip.activity.LanzouFolderActivity;
import com.dallevex.vip.activity.SearchPictureActivity;
import com.dallevex.vip.activity.StickerSearchActivity;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.utils.UiUtils;

import java.util.HashMap;

public final class ResultClickRefreshAndInsetsDispatcher implements com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent, ActivityResultCallback, BaseAdapter.OnItemClickListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener, ViewUtils.OnApplyWindowInsetsListener {
    // Selects which target callback this instance forwards to.
    public final int kind;
    // The object the callbacks are forwarded to.
    public final Object target;

    public ResultClickRefreshAndInsetsDispatcher(Object receiver, int kind) {
        this.kind = kind;
        this.target = receiver;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, com.google.android.exoplayer2.util.FlagSet flags) {
        ((Player.Listener) obj).onEvents((ExoPlayerImpl) this.target, new Player.Events(flags));
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The activity result is cast to Uri before it reaches the avatar maker's pick handler.
        AvatarMakeActivity.onPickResult((AvatarMakeActivity) this.target, (Uri) obj);
    }

    @Override // com.dallevex.vip.base.BaseAdapter.OnItemClickListener
    public final void onItemClick(View view, int position, Object data) {
        HashMap<String, Object> dataMap = (HashMap) data;
        HistoryActivity$1 callback = (HistoryActivity$1) this.target;
        // The dialog text comes from the history list at the clicked position, not from data.
        // List.get throws if the position is outside that list, and a missing entry shows as
        // "null" after trimming.
        UiUtils.showAlertDialog(callback.this$0, HistoryActivity$1.decryptString("fa7a154b7b29746400434717"), String.valueOf(HistoryActivity.getListmap(callback.this$0).get(position).get(HistoryActivity$1.decryptString("7928"))).trim());
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout value) {
        // Kind 3 loads a folder listing; any other kind refreshes the sticker search.
        switch (this.kind) {
            case 3:
                LanzouFolderActivity.dispatchLoadFolder((LanzouFolderActivity) this.target, value);
                return;
            default:
                StickerSearchActivity.refreshStickers((StickerSearchActivity) this.target, value);
                return;
        }
    }

    @Override // com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        // Delegates the insets to the picture search screen's FAB helper and returns its result
        // unchanged.
        return SearchPictureActivity.applyInsetsToFab((SearchPictureActivity) this.target, view, windowInsetsCompat, relativePadding);
    }
}
