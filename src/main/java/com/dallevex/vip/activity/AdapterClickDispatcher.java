package com.dallevex.vip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.fragment.OneFragment;
import com.dallevex.vip.movie.activity.MovieSearchActivity;
import com.dallevex.vip.service.domain.AppDetailsEntity;

import java.util.HashMap;

/**
 * Routes item-child clicks from a BaseAdapter to one of several screens, chosen by type. The
 * target must be the class that the type's case casts to, or the click throws ClassCastException.
 */
public final class AdapterClickDispatcher
        implements BaseAdapter.OnItemClickListener {

    public final int type;
    public final Object target;

    public AdapterClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onItemClick(View view, int index, Object obj) {
        // Any type other than 0 to 4 falls to the default case and is treated as a
        // MovieSearchActivity target.
        switch (type) {
            case 0:
                final HashMap item = (HashMap) obj;
                final AtlasParseActivity$5 owner = (AtlasParseActivity$5) target;

                // The buttons get null listeners here. The show listener receives both the dialog
                // and the item, because an AlertDialog's buttons can only be fetched once the
                // dialog is shown.
                AlertDialog dialog = new MaterialAlertDialogBuilder(owner.this$0.context)
                        .setNeutralButton(AtlasParseActivity$5.decodeString("a30b63222774"), null)
                        .setNegativeButton(AtlasParseActivity$5.decodeString("a21679291f4a"), null)
                        .setPositiveButton(AtlasParseActivity$5.decodeString("a025503c1376"), null)
                        .create();
                dialog.setTitle(AtlasParseActivity$5.decodeString("a03f5423136b303a65161379"));
                // String.valueOf turns a missing key into the text "null" rather than throwing.
                dialog.setMessage(String.valueOf(item.get(AtlasParseActivity$5.decodeString("2f4e40"))));
                dialog.setOnShowListener(new DialogShowListener3(owner, dialog, item, 0));
                dialog.show();
                return;
            case 1:
                AvatarMakeActivity.onItemClicked((AvatarMakeActivity) target, view, (HashMap) obj, index);
                return;
            case 2:
                HashMap obj2 = (HashMap) obj;
                SgameImageActivity$2 sgameImageActivity$2 = (SgameImageActivity$2) target;
                // Throws NullPointerException at once if the target is null.
                sgameImageActivity$2.getClass();
                // Builds one URL from a prefix, the item's value with one substring removed, and a
                // suffix. A missing key puts "null" into the URL.
                SgameImageActivity.triggerImageRefresh(sgameImageActivity$2.this$0,
                        SgameImageActivity$2.decodeString("2535292d2a603c29762f2f7776297664252b6b713b2e792b282e2f2c336e243e342228383c212c6a6b6b") + String.valueOf(obj2.get(SgameImageActivity$2.decodeString("2822262521"))).replace(SgameImageActivity$2.decodeString("6337"), "") + SgameImageActivity$2.decodeString("636f353028"));
                return;
            case 3:
                final HashMap map2 = (HashMap) obj;
                final WallpaperSearchActivity$3 s = (WallpaperSearchActivity$3) target;
                AlertDialog create2 = new MaterialAlertDialogBuilder(s.this$0.context)
                        .setNeutralButton(WallpaperSearchActivity$3.decodeString("864921606536"), null)
                        .setNegativeButton(WallpaperSearchActivity$3.decodeString("87543b6b5d08"), null)
                        .setPositiveButton(WallpaperSearchActivity$3.decodeString("8567127e5134"), null)
                        .create();
                create2.setTitle(WallpaperSearchActivity$3.decodeString("857d1661512972782754513b"));
                create2.setMessage(String.valueOf(map2.get(WallpaperSearchActivity$3.decodeString("140f"))));
                create2.setOnShowListener(new DialogShowListener9(s, create2, map2));
                create2.show();
                return;
            case 4:
                OneFragment.onAppEntityClick((OneFragment) target, view, (AppDetailsEntity) obj, index);
                return;
            default:
                MovieSearchActivity.onResultItemClick((MovieSearchActivity) target, view, (HashMap) obj, index);
                return;

        }
    }
}
