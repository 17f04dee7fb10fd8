/*
 * Serves as three kinds of callback with one Object target: an item click handler, a window insets
 * listener and a tab configuration strategy. Item clicks always treat the target as
 * SgameInfoActivity$1 and open BrowserActivity from its activity. Insets use type to choose
 * between padding a SearchView's toolbar and DebugActivity's static handler. Tab setup ignores
 * type and always calls SearchActivity.configureTab.
 */
package com.google.android.material.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dallevex.vip.activity.BrowserActivity;
import com.dallevex.vip.activity.DebugActivity;
import com.dallevex.vip.activity.SearchActivity;
import com.dallevex.vip.activity.SgameInfoActivity;
import com.dallevex.vip.activity.SgameInfoActivity$1;
import com.dallevex.vip.base.BaseAdapter;

import java.util.HashMap;

public final class SearchItemListener implements ViewUtils.OnApplyWindowInsetsListener,
        TabLayoutMediator.TabConfigurationStrategy, BaseAdapter.OnItemClickListener {
    public final int type;
    public final Object target;

    public SearchItemListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public void onItemClick(View itemView, int position, Object item) {
        // The item must be a HashMap; its value under one key is parsed as a double and rounded to
        // an int, which is placed between two fixed strings to form the extra's value.
        HashMap dataAtPos = (HashMap) item;
        SgameInfoActivity$1 listener = (SgameInfoActivity$1) this.target;
        SgameInfoActivity activity = listener.this$0;
        Context context = activity.context;
        // If the key is missing, String.valueOf gives "null" and parseDouble throws
        // NumberFormatException; a value of 12.6 rounds to 13.
        activity.startActivity(new Intent(context, BrowserActivity.class).putExtra(SgameInfoActivity$1.stringDecrypt("745841"), SgameInfoActivity$1.stringDecrypt("69435f5b5c164a5f1759535714164c425b551612521e195b53595d4903095e5d4f1a1d1d1d005d5e59585946195b53595d490318524842404655585e4e4a575a1c") + ((int) Math.round(Double.parseDouble(String.valueOf(dataAtPos.get(SgameInfoActivity$1.stringDecrypt("6454505357")))))) + SgameInfoActivity$1.stringDecrypt("2f1b4548")));
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets,
            ViewUtils.RelativePadding initialPadding) {
        switch (type) {
            case 0:
            {
                // SearchView's toolbar insets: the system window's sides added to its own padding.
                SearchView searchView = (SearchView) this.target;
                // Start and end paddings swap in right-to-left layout because the system insets
                // are given as left and right; RTL with start 16, end 8 and a left inset of 24
                // gives a left padding of 32.
                boolean rtl = ViewUtils.isLayoutRtl(searchView.toolbar);
                int start = rtl ? initialPadding.end : initialPadding.start;
                int end = rtl ? initialPadding.start : initialPadding.end;
                searchView.toolbar.setPadding(insets.getSystemWindowInsetLeft() + start, initialPadding.top,
                        insets.getSystemWindowInsetRight() + end, initialPadding.bottom);
                // Returns the insets as received, without consuming them.
                return insets;
            }
            default:
                return DebugActivity.applyWindowInsets((DebugActivity) this.target, view, insets, initialPadding);
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Any instance used as a tab strategy needs a SearchActivity target, whatever its type.
        SearchActivity.configureTab((SearchActivity) this.target, tab, position);
    }
}
