/*
 * Handles a click in one of two ways, chosen by the index given at construction. Index 0 casts
 * target and extra to a home-icon activity and its list adapter and opens the icon dialog. Any
 * other index copies the URL from the provider in extra to the system clipboard and shows a short
 * toast through the video-parse host in target.
 */
package com.dallevex.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.dallevex.vip.adapter.HomeIconListAdapter;

import parser.UrlProvider;

public final class ButtonClickHandler implements View.OnClickListener {
    public final int index;
    public final Object target;
    public final Object extra;

    public ButtonClickHandler(int index, Object target, Object extra) {
        this.index = index;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                HomeIconListAdapter adapter = (HomeIconListAdapter) extra;
                HomeIconActivity.showIconDialog(((HomeIconActivity) target), adapter, view);
                break;
            default:
                UrlProvider urlProvider = (UrlProvider) extra;
                VideoParseCallbackImpl host = (VideoParseCallbackImpl) target;
                // The same decoded string serves as both the system service name and the clip
                // label. A failure in the service lookup, copy or toast is caught and only logged,
                // so it does not escape onClick.
                try {
                    ((ClipboardManager) view.getContext().getSystemService(VideoParseCallbackImpl.decryptString("694248545f40435e5b")))
                            .setPrimaryClip(ClipData.newPlainText(VideoParseCallbackImpl.decryptString("694248545f40435e5b"), urlProvider.getUrl()));
                    Toast.makeText(host.activity.context, VideoParseCallbackImpl.decryptString("ef0c642520731d2355382258"), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
