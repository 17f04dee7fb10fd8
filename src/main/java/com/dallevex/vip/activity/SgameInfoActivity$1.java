package com.dallevex.vip.activity;

/** Owner of the hero list's item clicks (SearchItemListener kind 3): holds the page and its string decoding. */
public final class SgameInfoActivity$1 {
	public final SgameInfoActivity this$0;

	public SgameInfoActivity$1(SgameInfoActivity activity) {
		this.this$0 = activity;
	}

	public static String stringDecrypt(String s) {
		return SgameInfoActivity.stringDecrypt(s, 80);
	}
}
