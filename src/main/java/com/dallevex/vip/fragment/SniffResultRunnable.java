/*
 * Records one resource found on a web page. urls[0] is the resource address, urls[1] a second
 * value stored with it, and pageUrl the page it came from. The address is checked against three
 * decoded markers in turn, and the first match decides whether the entry goes to the image, video
 * or audio list of the SniffWebFragment. The hosting activity (SniffActivity, otherwise
 * SearchActivity) then updates the matching tab label with the new count, and its matching result
 * fragment receives the entry. Addresses that match no marker are ignored.
 */
package com.dallevex.vip.fragment;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.dallevex.vip.activity.SearchActivity;
import com.dallevex.vip.activity.SniffActivity;

import java.util.HashMap;
import java.util.Objects;

public final class SniffResultRunnable implements Runnable {

    /**
     * Parser that holds the web-view client and, through it, the SniffWebFragment.
     */
    public final SniffResourceParser owner;
    public final String[] urls;
    public final String pageUrl;

    public SniffResultRunnable(SniffResourceParser SniffResourceParser, String[] strArr, String str) {
        this.owner = SniffResourceParser;
        this.urls = strArr;
        this.pageUrl = str;
    }

    @Override
    public final void run() {
        String[] strArr = this.urls;
        SniffResourceParser owner = this.owner;
        owner.getClass();
        String str = this.pageUrl;
        SniffWebViewClient outer = owner.client;
        try {
            // A null or empty address is skipped. When a marker matches, urls needs at least two
            // elements, otherwise indexing throws and the catch below handles it.
            if (TextUtils.isEmpty(strArr[0])) {
                return;
            }
            String str2 = strArr[0];
            // The branches exclude each other and are checked in order, so an address containing
            // several markers is filed only under the first match.
            if (str2.contains(SniffResourceParser.decode("42222a2024"))) {
                HashMap<String, Object> hashMap = new HashMap<>();
                // The image entry stores the page URL and urls[1] but, unlike the other two
                // branches, not urls[0].
                hashMap.put(SniffResourceParser.decode("c25c0b7e4e0d"), str);
                hashMap.put(SniffResourceParser.decode("ce6725647319"), strArr[1]);
                SniffWebFragment sniffWebFragment = outer.fragment;
                SniffWebFragment.getImageList(sniffWebFragment).add(hashMap);
                FragmentActivity host = sniffWebFragment.requireActivity();
                // Tab 1 holds images, 2 videos and 3 audio. Any host that is not a SniffActivity
                // is cast to SearchActivity, so another host type throws ClassCastException, which
                // the catch logs.
                TabLayout.Tab tab = host instanceof SniffActivity ? ((SniffActivity) host).getBinding().tab.getTabAt(1) : ((SearchActivity) host).getBinding().tabs.getTabAt(1);
                // getTabAt returns null for a missing index, and requireNonNull turns that into an
                // exception that is caught below.
                Objects.requireNonNull(tab);
                // The label is a decoded prefix, the list size after the add, and a decoded
                // suffix; the third image found gives prefix + 3 + suffix.
                tab.setText(SniffResourceParser.decode("ce58037f482889") + SniffWebFragment.getImageList(sniffWebFragment).size() + SniffResourceParser.decode("02"));
                (host instanceof SniffActivity ? ((SniffActivity) host).sniffImageFragment : ((SearchActivity) host).sniffImageFragment).addImages(hashMap);
            } else if (strArr[0].contains(SniffResourceParser.decode("5d392b272c"))) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put(SniffResourceParser.decode("c25c0b7e4e0d"), str);
                hashMap.put(SniffResourceParser.decode("cc702c785d33"), strArr[0]);
                hashMap.put(SniffResourceParser.decode("ce6725647319"), strArr[1]);
                SniffWebFragment sniffWebFragment2 = outer.fragment;
                // The entry is added to the list before the host is looked up, so a later failure
                // leaves it listed but not shown.
                SniffWebFragment.getVideoList(sniffWebFragment2).add(hashMap);
                FragmentActivity host = sniffWebFragment2.requireActivity();
                TabLayout.Tab tab2 = host instanceof SniffActivity ? ((SniffActivity) host).getBinding().tab.getTabAt(2) : ((SearchActivity) host).getBinding().tabs.getTabAt(2);
                Objects.requireNonNull(tab2);
                tab2.setText(SniffResourceParser.decode("c36907496d159f") + SniffWebFragment.getVideoList(sniffWebFragment2).size() + SniffResourceParser.decode("02"));
                (host instanceof SniffActivity ? ((SniffActivity) host).sniffVideoFragment : ((SearchActivity) host).sniffVideoFragment).addImages(hashMap);
            } else if (strArr[0].contains(SniffResourceParser.decode("4a32372b20"))) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put(SniffResourceParser.decode("c25c0b7e4e0d"), str);
                hashMap.put(SniffResourceParser.decode("cc702c785d33"), strArr[0]);
                hashMap.put(SniffResourceParser.decode("ce6725647319"), strArr[1]);
                SniffWebFragment sniffWebFragment3 = outer.fragment;
                // As in the other branches, the list grows first and the tab count is read after
                // the add.
                SniffWebFragment.getAudioList(sniffWebFragment3).add(hashMap);
                FragmentActivity host = sniffWebFragment3.requireActivity();
                TabLayout.Tab tab3 = host instanceof SniffActivity ? ((SniffActivity) host).getBinding().tab.getTabAt(3) : ((SearchActivity) host).getBinding().tabs.getTabAt(3);
                Objects.requireNonNull(tab3);
                tab3.setText(SniffResourceParser.decode("c2500a7c6d159f") + SniffWebFragment.getAudioList(sniffWebFragment3).size() + SniffResourceParser.decode("02"));
                (host instanceof SniffActivity ? ((SniffActivity) host).sniffAudioFragment : ((SearchActivity) host).sniffAudioFragment).addImages(hashMap);
            }
        } catch (Exception e) {
            // Any failure is only logged, so a resource can end up partly recorded: it is already
            // in the list when a later step throws.
            e.printStackTrace();
        }
    }
}
