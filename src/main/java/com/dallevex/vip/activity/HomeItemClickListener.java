package com.dallevex.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.adapter.HomeTwoAdapter;
import com.dallevex.vip.databinding.ItemHomeTwoBinding;
import com.dallevex.vip.utils.StoragePaths;

import java.util.HashMap;

/**
 * Types 0 and 2 dismiss the AlertDialog extra before acting, and type 1 hands it to
 * ShortVideoTestActivity. Any other type treats extra as an ItemHomeTwoBinding for HomeTwoAdapter.
 */
public final class HomeItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object extra;
    public final HashMap map;

    public HomeItemClickListener(Object target, Object extra, HashMap map, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
        this.map = map;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // The dialog is closed before the permission-gated download is started with the
                // item map.
                SgameImageActivity$1 SgameImageActivity$1 = (SgameImageActivity$1) target;
                ((AlertDialog) extra).dismiss();
                ImageDownloadConsumer consumer = new ImageDownloadConsumer(SgameImageActivity$1, map);
                StoragePaths.requestStoragePermission(SgameImageActivity$1.this$0, consumer);
                return;
            case 1:
                ShortVideoTestActivity.onDialogDownloadClick((ShortVideoTestActivity)target, (AlertDialog) extra, map,view);
                return;
            case 2:
                WallpaperSearchActivity$3 WallpaperSearchActivity$3 = (WallpaperSearchActivity$3) this.target;

                ((AlertDialog) extra).dismiss();

                ClipboardManager clipboardManager =
                        (ClipboardManager) WallpaperSearchActivity$3.this$0.context.getSystemService(
                                WallpaperSearchActivity$3.decodeString("00070d111a05061b1e"));

                String label = WallpaperSearchActivity$3.decodeString("00070d111a05061b1e");
                String url = WallpaperSearchActivity$3.decodeString("0a0c02");
                // String.valueOf turns a missing key into the text "null", which is then copied as
                // is.
                String text = String.valueOf(map.get(url));

                // Unlike ClipboardCopyListener, nothing here is caught, so a failed copy
                // propagates out of onClick.
                clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text));

                Toast.makeText(
                        WallpaperSearchActivity$3.this$0.context,
                        WallpaperSearchActivity$3.decodeString("8649216065365866107d671d"),
                        Toast.LENGTH_SHORT
                ).show();
                return;
            default:
                HomeTwoAdapter.accessToggleCardGroup((HomeTwoAdapter) target, (ItemHomeTwoBinding) extra,map,view);
        }
    }
}
