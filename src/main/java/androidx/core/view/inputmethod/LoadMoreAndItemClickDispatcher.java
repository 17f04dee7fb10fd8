/*
 * One listener object serves two roles, each casting target to its own owner type. As a load-more
 * listener it forwards the refresh layout to WallpaperSearchActivity's static dispatcher. As an
 * item click listener it builds and shows a dialog for a sticker map. An instance must therefore
 * be built with the owner that matches the callback it is registered for, or the cast throws
 * ClassCastException.
 */
package androidx.core.view.inputmethod;

import android.view.View;
import android.webkit.URLUtil;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dallevex.vip.activity.DialogShowSetup;
import com.dallevex.vip.activity.StickerSearchActivity$1;
import com.dallevex.vip.activity.StickerSearchActivity$2;
import com.dallevex.vip.activity.WallpaperSearchActivity;
import com.dallevex.vip.base.BaseAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;

/**
 * Load-more of the wallpaper search (kind 3): asks the screen for the next page. Item click of the
 * refreshed sticker grid (kind 2): opens the open/save/copy dialog of the tapped sticker.
 */
public final class LoadMoreAndItemClickDispatcher implements OnLoadMoreListener, BaseAdapter.OnItemClickListener {
    /**
     * The owner is a WallpaperSearchActivity for load-more and a StickerSearchActivity$2 for item
     * clicks.
     */
    public final Object target;
    public final int kind;

    public LoadMoreAndItemClickDispatcher(Object owner, int kind) {
        this.target = owner;
        this.kind = kind;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        WallpaperSearchActivity.dispatchLoadMore((WallpaperSearchActivity) this.target, refreshLayout);
    }

    @Override
    public final void onItemClick(View view, int i, Object obj) {
        HashMap hashMap = (HashMap) obj;
        StickerSearchActivity$2 owner = (StickerSearchActivity$2) this.target;
        // Same dialog as the search answer's: the buttons get their handlers once shown.
        AlertDialog create = new MaterialAlertDialogBuilder(owner.this$0.context)
                .setNeutralButton(StickerSearchActivity$1.stringDecrypt("a2442c6d683b"), null)
                .setNegativeButton(StickerSearchActivity$1.stringDecrypt("a35936665005"), null)
                .setPositiveButton(StickerSearchActivity$1.stringDecrypt("a16a1f735c39"), null)
                .create();
        // The sticker's address is a fixed decoded prefix followed by a value looked up in the
        // tapped item's map. The file name URLUtil guesses from that address becomes the dialog's
        // title, and the full address becomes its message.
        String url = StickerSearchActivity$2.decode("4f415d595e14485d1b59515b5f16175b5d4e4e1110515f1f") + hashMap.get(StickerSearchActivity$2.decode("574c4841"));
        create.setTitle(URLUtil.guessFileName(url, null, null));
        create.setMessage(url);
        create.setOnShowListener(new DialogShowSetup(view, create, owner, hashMap));
        create.show();
    }
}
