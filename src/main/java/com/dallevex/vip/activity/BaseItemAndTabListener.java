/*
 * Routes three callback interfaces through one object. Kind picks the item-click handler, and
 * target holds the screen or callback that handler acts on. Kind 0 shows a three-button details
 * dialog, kind 2 hands the click to MovieDetailsActivity, and any other kind sends an HTTP request
 * for a music item whose response goes to MusicTwoResponseCallback. Tab configuration ignores kind
 * and always delegates to SniffActivity.
 */
package com.dallevex.vip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.fragment.MusicTwoFragment$3;
import com.dallevex.vip.fragment.MusicTwoResponseCallback;
import com.dallevex.vip.utils.UiUtils;
import com.dallevex.vip.widget.KWebView;

import java.util.HashMap;

import http.HttpRequest;

/**
 * One listener class serving item clicks, web events and tab configuration; {@code kind} selects the target.
 */
public final class BaseItemAndTabListener
        implements BaseAdapter.OnItemClickListener, KWebView.OnWebEventListener, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Only 0 and 2 are matched explicitly; every other value, negatives included, takes the
     * music-request branch.
     */
    public final int kind;
    /**
     * Each branch casts this to a different type, so kind and target must be paired consistently
     * or the click throws ClassCastException.
     */
    public final Object target;

    public BaseItemAndTabListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        switch (kind) {
            case 0: {
                HashMap map = (HashMap) item;
                AvatarDetailsActivity$1 owner = (AvatarDetailsActivity$1) target;
                // All three buttons are created with null listeners here; the dialog, owner and
                // map are then handed to the BottomSheetShowListener set below.
                AlertDialog dialog = new MaterialAlertDialogBuilder(owner.this$0.context)
                        .setNeutralButton(AvatarDetailsActivity$1.decode("b76d05444112"), null)
                        .setNegativeButton(AvatarDetailsActivity$1.decode("b6701f4f792c"), null)
                        .setPositiveButton(AvatarDetailsActivity$1.decode("b443365a7510"), null).create();
                dialog.setTitle(AvatarDetailsActivity$1.decode("b4593245750d565c0370751f"));
                dialog.setMessage(String.valueOf(map.get(AvatarDetailsActivity$1.decode("3b2826"))));
                // A show listener runs after the dialog is shown, when create() has already built
                // the button views.
                dialog.setOnShowListener(new BottomSheetShowListener(owner, dialog, map, 0));
                dialog.show();
                break;
            }
            case 2:
                MovieDetailsActivity.onListItemClick((MovieDetailsActivity) target, view, (HashMap) item, position);
                break;
            default: {
                HashMap map = (HashMap) item;
                MusicTwoFragment$3 owner = (MusicTwoFragment$3) target;
                // The loading dialog appears before the request is enqueued; the request runs
                // asynchronously and the callback receives owner and map.
                UiUtils.showLoadingDialog(owner.this$0.context);
                HttpRequest request = new HttpRequest();
                request.url = MusicTwoFragment$3.decode("12170b0f411e0b49130d1101464314445f47460709494d0c010a165c49130d1101");
                // The stored value is parsed as a double and rounded, so 3.0 is sent as "3"
                // because Math.round returns a long; a missing entry becomes "null", which
                // Double.parseDouble rejects with NumberFormatException.
                request.addParam(MusicTwoFragment$3.decode("1306"),
                        String.valueOf(Math.round(Double.parseDouble(String.valueOf(map.get(MusicTwoFragment$3.decode("1306")))))));
                request.addParam(MusicTwoFragment$3.decode("0e06021e"),
                        MusicTwoFragment$3.decode("14001a1a0f191d"));
                request.build()
                        .enqueue(new MusicTwoResponseCallback(owner, map));
                break;
            }
        }
    }

    /**
     * Used when this object serves as a TabLayoutMediator strategy, in which case target must be a
     * SniffActivity regardless of kind.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        SniffActivity.dispatchTabTitle((SniffActivity) target, tab, position);
    }
}
