package com.dallevex.vip.fragment;

/** Owner of the song list's item clicks (merged listener kind 6): holds the fragment and its string decoding. */
public final class MusicOneFragment$4 {
    public final MusicOneFragment this$0;

    public MusicOneFragment$4(MusicOneFragment fragment) {
        this.this$0 = fragment;
    }

    public static String decryptString(String s) {
        return MusicOneFragment.stringDecrypt(s, 61);
    }
}
