package com.dallevex.vip.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dallevex.vip.adapter.BannerAdapter;

import banner.BannerItem;

/**
 * Click handler shared by several screens; {@code kind} selects the action.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * kind selects both the action and the runtime type of target. A mismatched pair fails with
     * ClassCastException on click, not at construction.
     */
    public final int kind;
    public final Object target;

    public MultiActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AppDetailsActivity.onShareClicked((AppDetailsActivity) target, v);
                break;
            case 1: {
                // Here target is the inner owner, so DownActivity is started through its outer
                // AtlasParseActivity.
                AtlasParseActivity$2 owner = (AtlasParseActivity$2) target;
                AtlasParseActivity activity = owner.this$0;
                Context context = activity.context;
                activity.startActivity(new Intent(context, DownActivity.class));
                break;
            }
            case 2:
                IdCardActivity.onIdCardClick((IdCardActivity) target, v);
                break;
            case 3:
                LrcSearchActivity.dispatchBackClick((LrcSearchActivity) target, v);
                break;
            case 4:
                PictureWaterActivity.onSelectPictureClick((ActivityResultLauncher) target, v);
                break;
            case 5:
                BannerAdapter.onBannerClick((BannerItem) target, v);
                break;
            // Kinds from 6 upward only dismiss. Kind 6 expects a BottomSheetDialog; every other
            // value expects an AlertDialog.
            case 6:
                ((BottomSheetDialog) target).dismiss();
                break;
            default:
                ((AlertDialog) target).dismiss();
                break;
        }
    }
}
