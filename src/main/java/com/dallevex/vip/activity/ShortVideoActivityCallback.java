/*
 * Receives a parse result as a string array and posts a VideoPlayerRunnable, with the array and
 * the stored text, to the UI thread of the owner's activity; onError does nothing. decode() turns
 * a lower-case hex string into text by undoing a chained XOR.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.dallevex.vip.utils.VersionHeaderParser;

/**
 * 解析结果回调，在 UI 线程上处理返回的字符串数组。
 */
public final class ShortVideoActivityCallback extends VersionHeaderParser {
	public final ExpressActivity$2 owner;
	public final String text;

	public ShortVideoActivityCallback(ExpressActivity$2 callerOuter, String text) {
		this.owner = callerOuter;
		this.text = text;
	}

	public static String decode(String input) {
		try {
			// 1. 十六进制转 byte[]
			int byteLength = input.length() / 2;
			char[] charStream = input.toCharArray();
			byte[] data = new byte[byteLength];

			for (int i = 0; i < byteLength; i++) {
				int high = "0123456789abcdef".indexOf(charStream[i * 2]) << 4;
				int low = "0123456789abcdef".indexOf(charStream[i * 2 + 1]);
				data[i] = (byte) (high | low);
			}

			// 2. 第一个字节单独与 0x3e 异或
			byte mask = (byte) 0x75;
			data[0] = (byte) (data[0] ^ 0x3e);

			// 3. 从第 2 个字节开始，逐个与前一个已解码字节再异或 mask
			for (int i = 1; i < data.length; i++) {
				// Each byte uses the previous byte after it has been decoded, so the bytes must be
				// processed in order. For example, hex "0000" gives 0x3e, then 0x00 ^ 0x3e ^ 0x75
				// = 0x4b.
				data[i] = (byte) (data[i] ^ data[i - 1]^ mask);
			}

			// 4. 转回字符串（指定编码）
			return new String(data, "UTF-8");

		} catch (Exception e) {
			e.printStackTrace();
			// Empty input also lands here, because data[0] does not exist.
			return "";
		}
	}

	@Override
	@SuppressLint("SetTextI18n")
	public final void onSuccess(Object arg) {
		String[] parts = (String[]) arg;
		((Activity) this.owner.this$0.context).runOnUiThread(new VideoPlayerRunnable(this, parts, this.text));
	}

	@Override
	public final void onError(Exception e) {}
}
