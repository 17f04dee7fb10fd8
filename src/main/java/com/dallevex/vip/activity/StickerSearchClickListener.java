/*
 * Handles a dialog button for a sticker result: it dismisses the dialog, requests storage
 * permission with one of two download consumers and shows a Snackbar with an action. The consumer
 * is chosen by whether the image view inside the captured view currently holds a Glide
 * GifDrawable. With a GifDrawable it uses StickerDownloadConsumer2, otherwise
 * StickerDownloadConsumer.
 */
package com.dallevex.vip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.material.snackbar.Snackbar;
import com.dallevex.vip.databinding.ActivityStickerSearchBinding;
import com.dallevex.vip.utils.StoragePaths;

import java.util.HashMap;

public final class StickerSearchClickListener implements View.OnClickListener {
    public final StickerSearchActivity$2 owner;
    public final AlertDialog dialog;
    /**
     * The layout that holds the R.id.image preview, captured at construction; it is separate from
     * the clicked view passed to onClick.
     */
    public final View view;
    public final HashMap params;

    public StickerSearchClickListener(View view, AlertDialog alertDialog, StickerSearchActivity$2 stickerClickListener, HashMap hashMap) {
        this.owner = stickerClickListener;
        this.dialog = alertDialog;
        this.view = view;
        this.params = hashMap;
    }

    @Override
    public final void onClick(View view) {
        StickerSearchActivity$2 stickerClickListener = this.owner;
        this.dialog.dismiss();
        // The drawable is read at click time; if none is set, instanceof is false and the non-GIF
        // consumer is used.
        if (((AppCompatImageView) this.view.findViewById(R.id.image)).getDrawable() instanceof GifDrawable) {
            StoragePaths.requestStoragePermission(stickerClickListener.this$0, new StickerDownloadConsumer2(stickerClickListener, this.params));
        } else {
            StoragePaths.requestStoragePermission(stickerClickListener.this$0, new StickerDownloadConsumer(stickerClickListener, this.params));
        }
        // The Snackbar appears right after the permission request is made, without waiting for the
        // download.
        Snackbar make = Snackbar.make(((ActivityStickerSearchBinding) stickerClickListener.this$0.binding).getRoot(), StickerSearchActivity$2.decode("c20f58090c5103327718306509016e3e085d053042221454"), Snackbar.LENGTH_LONG);
        // The action uses StartSubmitAndDownloadsClickDispatcher with code 9 on the same listener.
        make.setAction(StickerSearchActivity$2.decode("c23159350663"), new com.google.android.material.datepicker.StartSubmitAndDownloadsClickDispatcher(stickerClickListener, 9));
        make.show();
    }
}
