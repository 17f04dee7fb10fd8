package com.dallevex.vip.music.fragment;

/** Owner of the playlist grid's item clicks (merged listener's default branch): holds the fragment and its string decoding. */
public final class PlayListFragment$2 {
    public final PlayListFragment this$0;

    public PlayListFragment$2(PlayListFragment fragment) {
        this.this$0 = fragment;
    }

    public static String decryptString(String s) {
        return PlayListFragment.stringDecrypt(s, 116);
    }
}
