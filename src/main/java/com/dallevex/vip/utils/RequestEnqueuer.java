/*
 * Starts one network request for an entry of a list when called with an Activity. The builder
 * comes from ImageClickAndLabelDispatcher with a loading indicator for the stored context. Its URL
 * is a decoded prefix followed by CryptoUtils.encrypt of a string joining decoded pieces,
 * list[index] and a value looked up in map. The response goes to an ApkDownloadCallback holding
 * both maps, the context and the layout.
 */
package com.dallevex.vip.utils;

import android.app.Activity;
import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ImageClickAndLabelDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;

public final class RequestEnqueuer implements Consumer {

    public final ResponseDialogCallback owner;

    public final Context context;

    public final ArrayList list;

    public final int index;

    public final HashMap map;

    public final HashMap map1;

    public final ConstraintLayout layout;

    public RequestEnqueuer(ResponseDialogCallback owner, Context context, ArrayList list, int index, HashMap map, HashMap map1, ConstraintLayout layout) {
        this.owner = owner;
        this.context = context;
        this.list = list;
        this.index = index;
        this.map = map;
        this.map1 = map1;
        this.layout = layout;
    }

    @Override
    public void accept(Object o) {
        Activity activity = (Activity) o;
        // Throws NullPointerException when owner is null, before any request is built.
        owner.getClass();
        Context context = this.context;
        http.RequestBuilder builder = ImageClickAndLabelDispatcher.newRequestWithLoading(context);
        // List.get throws when index is outside the list, so index must be valid for the list
        // given at construction.
        builder.url = ResponseDialogCallback.decodeText("") + CryptoUtils.encrypt(ResponseDialogCallback.decodeText("") + (String) list.get(index) + ResponseDialogCallback.decodeText("") + map.get(ResponseDialogCallback.decodeText("1842")) + ResponseDialogCallback.decodeText(""));
        builder.build().enqueue(new ApkDownloadCallback(map, context, map1, layout));
    }

}
