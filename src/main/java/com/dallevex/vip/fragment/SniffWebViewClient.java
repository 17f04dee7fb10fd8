/*
 * Web client for SniffWebFragment. Each resource URL the page loads is passed to a
 * SaveAndSniffJobDispatcher on a background thread. Each page start resets the sniff results: it
 * clears the fragment's image, video and audio lists, empties the matching fragments of the host
 * activity, and sets new text on tabs 1 to 3. SearchActivity and SniffActivity get the same reset,
 * each through its own binding field.
 */
package com.dallevex.vip.fragment;

import android.graphics.Bitmap;
import android.webkit.WebView;

import androidx.core.content.res.SaveAndSniffJobDispatcher;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.just.agentweb.WebViewClient;
import com.dallevex.vip.activity.SearchActivity;
import com.dallevex.vip.activity.SniffActivity;

import java.util.Objects;
import java.util.concurrent.Executors;

public final class SniffWebViewClient extends WebViewClient {
    /**
     * Gives callbacks access to the fragment's lists and, through it, to the host activity.
     */
    public final SniffWebFragment fragment;

    public SniffWebViewClient(SniffWebFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Each resource gets a new cached thread pool, so the work runs off the WebView's thread and
     * does not wait for earlier jobs.
     */
    @Override
    public final void onLoadResource(WebView view, String url) {
        // each loaded resource is handled on a background thread
        Executors.newCachedThreadPool().execute(new SaveAndSniffJobDispatcher(2, this, url));
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // This local copy shadows the field and refers to the same fragment.
        SniffWebFragment fragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is not attached when a page
        // starts.
        FragmentActivity activity = fragment.requireActivity();
        // The same reset is done for both host types. The only difference is the name of the tab
        // layout field, tabs here and tab below.
        if (activity instanceof SearchActivity) {
            SearchActivity activitys = (SearchActivity) activity;
            SniffWebFragment.getImageList(fragment).clear();
            activitys.sniffImageFragment.removeDataAll();
            // Tab 0 is left as it is. requireNonNull fails at once with NullPointerException if
            // the layout has fewer tabs than the index being used.
            TabLayout.Tab tab = Objects.requireNonNull(activitys.getBinding().tabs.getTabAt(1));
            tab.setText(decryptString(""));
            SniffWebFragment.getVideoList(fragment).clear();
            activitys.sniffVideoFragment.removeDataAll();
            tab = Objects.requireNonNull(activitys.getBinding().tabs.getTabAt(2));
            tab.setText(decryptString(""));
            SniffWebFragment.getAudioList(fragment).clear();
            activitys.sniffAudioFragment.removeDataAll();
            tab = Objects.requireNonNull(activitys.getBinding().tabs.getTabAt(3));
            tab.setText(decryptString(""));
        }

        // The two instanceof checks do not depend on each other, so an activity of any other type
        // has nothing reset and its tabs keep their text.
        activity = fragment.requireActivity();
        if (activity instanceof SniffActivity) {
            SniffActivity activitys = (SniffActivity) activity;
            SniffWebFragment.getImageList(fragment).clear();
            activitys.sniffImageFragment.removeDataAll();
            // For this host, the tab layout is found through the binding field named tab.
            TabLayout.Tab tab = Objects.requireNonNull(activitys.getBinding().tab.getTabAt(1));
            tab.setText(decryptString(""));
            SniffWebFragment.getVideoList(fragment).clear();
            activitys.sniffVideoFragment.removeDataAll();
            tab = Objects.requireNonNull(activitys.getBinding().tab.getTabAt(2));
            tab.setText(decryptString(""));
            SniffWebFragment.getAudioList(fragment).clear();
            activitys.sniffAudioFragment.removeDataAll();
            tab = Objects.requireNonNull(activitys.getBinding().tab.getTabAt(3));
            tab.setText(decryptString(""));
        }

    }

    /**
     * Left empty, so a finished page changes nothing.
     */
    @Override
    public final void onPageFinished(WebView view, String url) {
    }

    /* 解密字符串：每两个字符还原一个字节，再做异或链解密 */
    public static String decryptString(String text) {
        // Uses the same two-characters-per-byte XOR chain as SniffResourceParser.decode, but with
        // different constants, so the two methods are not interchangeable.
        try {
            int length = text.length() / 2;
            char[] chars = text.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                bytes[i] = (byte) (("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
            }

            byte key = (byte) 1;
            // Input shorter than two characters makes this line throw, and the catch then returns
            // an empty string.
            byte last = (byte) (bytes[0] ^ 38);
            bytes[0] = last;
            for (int i = 1; i < length; i++) {
                last = (byte) (bytes[i] ^ last ^ key);
                bytes[i] = last;
            }

            text = new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            text = "";
        }

        return text;
    }
}
