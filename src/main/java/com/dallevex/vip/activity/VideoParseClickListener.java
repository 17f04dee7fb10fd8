/*
 * Click listener with two paths chosen by type. Type 0 reads a URL from a UrlProvider and starts
 * an external activity with an intent whose action and MIME type come from decoded strings. Any
 * other type passes a HashMap item to FourFragment.
 */
package com.dallevex.vip.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dallevex.vip.fragment.FourFragment;

import java.util.HashMap;

import parser.UrlProvider;

public final class VideoParseClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object data;

    public VideoParseClickListener(int n, Object object, Object object2) {
        this.type = n;
        this.owner = object;
        this.data = object2;
    }

    public final int type;

    @Override
    public final void onClick(View view) {
        // Every nonzero code, negatives included, goes to the fragment path.
        if (this.type != 0) {
            HashMap item = (HashMap) this.data;
            FourFragment.openBrowserTarget((FourFragment) this.owner, item, view);
            return;
        }
        UrlProvider video = (UrlProvider) this.data;
        VideoParseBrowserActivity$2 $VideoParseBrowserActivity$2 = (VideoParseBrowserActivity$2) this.owner;
        $VideoParseBrowserActivity$2.getClass();
        try {
            Intent $Intent = new Intent();
            $Intent.setAction(VideoParseBrowserActivity$2.decode("1926233f342f24636e2e3338223373662b3e342f28695136253b"));
            // Data and type are set in one call because calling setData and setType separately
            // would each clear the other.
            $Intent.setDataAndType(Uri.parse(video.getUrl()), VideoParseBrowserActivity$2.decode("0e36242823692c"));
            $VideoParseBrowserActivity$2.this$0.startActivity($Intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
