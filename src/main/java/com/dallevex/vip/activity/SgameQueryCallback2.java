/*
 * Handles the reply to a query request. It closes the loading dialog, takes a nested object out of
 * the JSON response and shows its fields as text in an alert dialog. The map keys and text pieces
 * are held as hex strings and turned back into text by decodeHexXor at each use.
 */
package com.dallevex.vip.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.util.HashMap;

/**
 * UI回调
 */
public final class SgameQueryCallback2 extends DecodingResponseConverter {
	public final SgameQueryActivity$1 owner;

	public SgameQueryCallback2(SgameQueryActivity$1 owner) {
		super(1);
		this.owner = owner;
	}

	/**
	 * Turns each pair of lowercase hex digits into a byte. It XORs the first byte with a fixed
	 * seed, and each later byte with the already decoded byte before it and a fixed key, then
	 * reads the bytes as UTF-8. For input a0b1, the bytes are 0xa0 and 0xb1; the first becomes
	 * 0xa0^0x1c = 0xbc and the second 0xb1^0xbc^0x39 = 0x34. Empty input fails on bytes[0] and
	 * returns an empty string, and an odd trailing digit is ignored.
	 */
	public static String decodeHexXor(String hex) {
		try {
			int len = hex.length() / 2;
			char[] chars = hex.toCharArray();
			byte[] bytes = new byte[len];
			byte seed = (byte) 0x1c;
			byte key = (byte) 0x39;
			for (int i = 0; i < len; i++) {
				int high = "0123456789abcdef".indexOf(chars[i * 2]) << 4;
				int low = "0123456789abcdef".indexOf(chars[i * 2 + 1]);
				bytes[i] = (byte) (high | low);
			}
			bytes[0] = (byte) (bytes[0] ^ seed);
			for (int i = 1; i < len; i++) {
				bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key);
			}
			return new String(bytes, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	@Override
	public void onSuccess(Object result) {
		String response = (String) result;
		// The loading dialog is dismissed before parsing, so it closes even when parsing fails.
		UiUtils.dismissLoadingDialog();

		try {
			Gson gson = new Gson();
			HashMap<String, Object> map = gson.fromJson(response, new SgameQueryActivity$1$2$1().getType());

			// 先转成字符串再解析
			String innerJson = new Gson().toJson(map.get(decodeHexXor("783c2c2c")));

			// If the nested key is missing, toJson gives the text null and fromJson returns null,
			// so the next get throws NullPointerException and the catch takes it. A null top-level
			// map ends the same way.
			HashMap<String, Object> dataMap = new Gson().fromJson(innerJson,
					new SgameQueryActivity$1$2$2().getType());

			// Fields absent from dataMap print as the text null through string concatenation.
			UiUtils.showAlertDialog(owner.activity.context, String.valueOf(dataMap.get(decodeHexXor("7d343c312b"))),
					decodeHexXor("fa44166b491f6f481866471a626a1f") + dataMap.get(decodeHexXor("693c2d3c2c2828243d31")) + decodeHexXor("1639d6500f657f1e516a1f") + dataMap.get(decodeHexXor("7d2a2e3d")) + decodeHexXor("3c31") + dataMap.get(decodeHexXor("7d2a2e3d0806212b2e")) + decodeHexXor("351a39d664035d7f1e516a1f") + dataMap.get(decodeHexXor("7f332434")) + decodeHexXor("3c31") + dataMap.get(decodeHexXor("7f3324341006212b2e")) + decodeHexXor("351a39d442245e7f1e516a1f") + dataMap.get(decodeHexXor("6c3b2420263e343f")) + decodeHexXor("3c31") + dataMap.get(decodeHexXor("6c3b2420263e343f0c06212b2e")) + decodeHexXor("35"));
		} catch (JsonSyntaxException | NullPointerException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onError(Exception e) {
		UiUtils.dismissLoadingDialog();
	}
}
