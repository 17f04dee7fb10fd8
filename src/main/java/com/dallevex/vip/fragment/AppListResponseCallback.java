/*
 * Handles the string body of an app-list request. onSuccess parses it with Gson into a map stored
 * on the fragment, reads the entry under a decoded key, turns it into AppDetailsEntity objects and
 * appends them to the fragment's full list and its filtered view. A JsonSyntaxException or
 * NullPointerException during that work is routed to onError, which ends the pull-to-refresh as
 * failed and shows the fallback layout instead of the list. The adapter is reloaded after either
 * outcome.
 */
package com.dallevex.vip.fragment;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.databinding.FragmentAppListBinding;
import com.dallevex.vip.service.domain.AppDetailsEntity;
import com.dallevex.vip.utils.DecodingResponseConverter;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

public final class AppListResponseCallback extends DecodingResponseConverter {
    /**
     * Fragment whose map, full list and adapter this response updates.
     */
    public final AppListFragment this$0;
    /**
     * Binding with the refresh layout, the list view and the fallback layout, which are switched
     * by the outcome.
     */
    public final FragmentAppListBinding val$binding;

    public AppListResponseCallback(AppListFragment fragment, FragmentAppListBinding binding) {
        super(1);
        this.this$0 = fragment;
        this.val$binding = binding;
    }

    // Hex-decodes a fixed key, then undoes a chained XOR over the bytes.
    public static String decodeKey() {
        try {
            String data = "31464a5b";
            int len = data.length() / 2;
            char[] dataChars = data.toCharArray();
            byte[] keyBytes = new byte[len];
            String chars = "0123456789abcdef";
            for (int i = 0; i < len; i++) {
                int index = i * 2;
                keyBytes[i] = (byte) ((chars.indexOf(dataChars[index]) << 4) | chars.indexOf(dataChars[index + 1]));
            }
            byte staticKey = (byte) 87;
            byte firstByte = (byte) (keyBytes[0] ^ 69);
            keyBytes[0] = firstByte;
            for (int i = 1; i < len; i++) {
                // Each byte is XORed with the previously decoded byte and the constant, so bytes
                // have to be decoded in index order starting at 1.
                firstByte = (byte) (keyBytes[i] ^ firstByte ^ staticKey);
                keyBytes[i] = firstByte;
            }
            return new String(keyBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // On any exception the stack trace is printed and an empty string is returned instead
            // of a key.
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        String data = (String) obj;
        try {
            FragmentAppListBinding binding = this.val$binding;
            AppListFragment fragment = this.this$0;
            // The whole body is stored on the fragment as a map before the entry is read back from
            // it, so the stored map holds the latest response even when converting that entry
            // fails.
            AppListFragment.setMap(fragment, (HashMap) new Gson().fromJson(data, new TypeToken<HashMap<String, Object>>() {}.getType()));
            ArrayList<AppDetailsEntity> arrayList = TwoFragment.parseAppDetials(AppListFragment.getMap(fragment).get(decodeKey()));
            // New entries are added to the existing full list rather than replacing it, and only
            // this batch is passed to refreshFilteredList.
            AppListFragment.getListmap(fragment).addAll(arrayList);
            AppListFragment.refreshFilteredList(fragment, arrayList);
            // The refresh is marked successful and the list is shown only after parsing, so a
            // malformed body leaves the fallback layout visible.
            binding.srl.finishRefresh(true);
            binding.layout.setVisibility(View.GONE);
            binding.rv.setVisibility(View.VISIBLE);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            // Parse failures get the same UI result as a failed request: refresh marked failed and
            // the fallback layout shown.
            onError(e);
        }
        // This runs after both success and a caught parse failure, so the adapter is reloaded even
        // after onError.
        AppListFragment.reloadAdapter(this.this$0);
    }

    @Override
    public final void onError(Exception exc) {
        // When reached from onSuccess, reloadAdapter still runs afterwards; this method itself
        // does not reload the adapter.
        this.val$binding.srl.finishRefresh(false);
        FragmentAppListBinding fragmentAppListBinding = this.val$binding;
        fragmentAppListBinding.layout.setVisibility(View.VISIBLE);
        fragmentAppListBinding.rv.setVisibility(View.GONE);
    }
}
