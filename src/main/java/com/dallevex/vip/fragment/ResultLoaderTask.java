/*
 * Runnable that parses the content text from GameRefreshCallback into the fragment's list of maps,
 * then posts a UI step. The list is cleared first. The content is narrowed twice by
 * substringBetween and split into items, and each item yields three map entries cut out by further
 * substringBetween calls, one of them with a replace step. After the loop, a UiRunnableDispatcher
 * with code 3 is run through runOnUiThread.
 */
package com.dallevex.vip.fragment;

import com.google.android.exoplayer2.audio.UiRunnableDispatcher;
import com.dallevex.vip.databinding.FragmentMovieBinding;
import com.dallevex.vip.utils.UiUtils;

import java.util.HashMap;

public final class ResultLoaderTask implements Runnable {
    public final String content;
    public final FragmentMovieBinding binding;
    public final GameRefreshCallback owner;

    public ResultLoaderTask(GameRefreshCallback owner, String content, FragmentMovieBinding binding) {
        this.owner = owner;
        this.content = content;
        this.binding = binding;
    }

    @Override
    public final void run() {
        GameFragment fragment = this.owner.fragment;
        try {
            // Cleared before parsing, so an exception partway through leaves only the items parsed
            // so far and skips the UI step.
            GameFragment.getListmap(fragment).clear();

            for (String item : UiUtils.substringBetween(UiUtils.substringBetween(this.content, GameRefreshCallback.decodeString(""), GameRefreshCallback.decodeString("")), GameRefreshCallback.decodeString(""), GameRefreshCallback.decodeString(""))
                    .split(GameRefreshCallback.decodeString(""))) {
                HashMap map = new HashMap<>();
                map.put(GameRefreshCallback.decodeString(""), UiUtils.substringBetween(item, GameRefreshCallback.decodeString(""), GameRefreshCallback.decodeString("")));
                map.put(GameRefreshCallback.decodeString(""), UiUtils.substringBetween(UiUtils.substringBetween(item, GameRefreshCallback.decodeString(""), GameRefreshCallback.decodeString("")), GameRefreshCallback.decodeString(""), GameRefreshCallback.decodeString(""))
                        .replace(GameRefreshCallback.decodeString(""), GameRefreshCallback.decodeString("")));
                map.put(GameRefreshCallback.decodeString(""), UiUtils.substringBetween(UiUtils.substringBetween(item, GameRefreshCallback.decodeString(""), GameRefreshCallback.decodeString("")), GameRefreshCallback.decodeString(""), GameRefreshCallback.decodeString("")));

                GameFragment.getListmap(fragment).add(map);
            }

            // Reached only after every item has parsed; the dispatcher receives the callback and
            // the binding.
            fragment.context.runOnUiThread(new UiRunnableDispatcher(3, this.owner, this.binding));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
