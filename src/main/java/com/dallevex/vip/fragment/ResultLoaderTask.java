package com.dallevex.vip.fragment;

import com.google.android.exoplayer2.audio.ufeb5ufeb1ufeedu639_2;
import com.dallevex.vip.databinding.FragmentMovieBinding;
import com.dallevex.vip.utils.UiUtils;

import java.util.HashMap;

public final class ResultLoaderTask implements Runnable {
    public final String content;
    public final FragmentMovieBinding binding;
    public final GameFragment$2 owner;

    public ResultLoaderTask(GameFragment$2 owner, String content, FragmentMovieBinding binding) {
        this.owner = owner;
        this.content = content;
        this.binding = binding;
    }

    @Override
    public final void run() {
        GameFragment fragment = this.owner.this$0;
        try {
            GameFragment.getListmap(fragment).clear();

            for (String item : UiUtils.substringBetween(UiUtils.substringBetween(this.content, GameFragment$2.decodeString(""), GameFragment$2.decodeString("")), GameFragment$2.decodeString(""), GameFragment$2.decodeString(""))
                    .split(GameFragment$2.decodeString(""))) {
                HashMap map = new HashMap<>();
                map.put(GameFragment$2.decodeString(""), UiUtils.substringBetween(item, GameFragment$2.decodeString(""), GameFragment$2.decodeString("")));
                map.put(GameFragment$2.decodeString(""), UiUtils.substringBetween(UiUtils.substringBetween(item, GameFragment$2.decodeString(""), GameFragment$2.decodeString("")), GameFragment$2.decodeString(""), GameFragment$2.decodeString(""))
                        .replace(GameFragment$2.decodeString(""), GameFragment$2.decodeString("")));
                map.put(GameFragment$2.decodeString(""), UiUtils.substringBetween(UiUtils.substringBetween(item, GameFragment$2.decodeString(""), GameFragment$2.decodeString("")), GameFragment$2.decodeString(""), GameFragment$2.decodeString("")));

                GameFragment.getListmap(fragment).add(map);
            }

            fragment.context.runOnUiThread(new ufeb5ufeb1ufeedu639_2(3, this.owner, this.binding));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
