/*
 * Handles clicks that need an owner plus one serializable payload, with an integer type choosing
 * the action. Type 0 copies a link taken from the string payload to the clipboard and shows a
 * toast. Type 1 passes the string to ShortAdapter. Every other type treats the payload as a
 * HashMap for FourFragment.
 */
package com.dallevex.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.dallevex.vip.adapter.ShortAdapter;
import com.dallevex.vip.fragment.FourFragment;

import java.io.Serializable;
import java.util.HashMap;

public final class ClipboardClickListener implements View.OnClickListener {
    public final Object owner;
    /**
     * Stored as Serializable; the type code decides its real class, String or HashMap, which is
     * cast in onClick.
     */
    public final Serializable data;
    public final int type;

    public ClipboardClickListener(Object object, Serializable serializable, int type) {
        this.type = type;
        this.owner = object;
        this.data = serializable;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                String str = (String) this.data;
                ShortVideoParseCallback sh = (ShortVideoParseCallback) this.owner;
                sh.getClass();
                try {
                    ((ClipboardManager) view.getContext().getSystemService(ShortVideoParseCallback.decode("5e38322e253a392421"))).setPrimaryClip(ClipData.newPlainText(ShortVideoParseCallback.decode("5e38322e253a392421"), com.hjq.permissions.LinkUtils.firstLink(ShortVideoParseCallback.decode("552b3733") + str)));
                    Toast.makeText(sh.parent.this$0.context, ShortVideoParseCallback.decode("d8761e5f5a0967592f425822"), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 1:
                ShortAdapter.dispatchShortClick((ShortAdapter) this.owner, (String) this.data, view);
                return;
            default:
                HashMap hashMap = (HashMap) this.data;
                FourFragment.openBrowserItem((FourFragment) this.owner, hashMap, view);
        }
    }
}
