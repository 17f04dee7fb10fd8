/*
 * Receives a reply as a string, parses it with Gson into a map of lists, and fills
 * LanzouFolderActivity's app list and RecyclerView. If parsing fails or data is missing, the
 * refresh layout finishes as failed, yet an adapter is still built from whatever the list holds.
 * The static decrypt helper turns hex text into the key used to read the map.
 */
package com.dallevex.vip.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.adapter.AppListAdapter;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ActivityLanzouFolderBinding;
import com.dallevex.vip.fragment.TwoFragment;
import com.dallevex.vip.service.domain.AppDetailsEntity;
import com.dallevex.vip.utils.DecodingResponseConverter;

import java.util.ArrayList;
import java.util.HashMap;

public final class LanzouFolderCallback extends DecodingResponseConverter {
    public final LanzouFolderActivity owner;

    public LanzouFolderCallback(LanzouFolderActivity activity) {
        super(1);
        this.owner = activity;
    }

    // Decodes a hex string whose bytes are chained with XOR.
    public static String decrypt(String str) {
        try {
            // Two hex digits make one byte, and an odd final character is ignored; only lowercase
            // 0-9a-f are found by indexOf.
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            String str2 = "0123456789abcdef";
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                int i2 = i * 2;
                // Example: "4131" gives the raw bytes 0x41 and 0x31.
                bArr[i] = (byte) ((str2.indexOf(charArray[i2 + 1]) | (str2.indexOf(charArray[i2]) << 4)) & 255);
            }
            byte b = (byte) 113;
            // The first byte is XORed with 67 (0x43), so 0x41 becomes 0x02.
            byte b2 = (byte) (bArr[0] ^ 67);
            bArr[0] = b2;
            for (int i3 = 1; i3 < length; i3++) {
                byte b3 = bArr[i3];
                // Each later byte is the previous decoded byte XOR the raw byte XOR 113 (0x71):
                // 0x02 ^ 0x31 ^ 0x71 = 0x42, so a change in one raw byte changes every byte after
                // it.
                b2 = (byte) (b2 ^ b3 ^ b);
                bArr[i3] = b2;
            }
            return new String(bArr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        LanzouFolderActivity activity = this.owner;
        try {
            // The parsed map is stored on the activity first and read back through getMap on the
            // next line.
            LanzouFolderActivity.setMap(activity, (HashMap) new Gson().fromJson(str, new TypeToken<HashMap<String, ArrayList<HashMap<String, String>>>>() {
            }.getType()));
            // The catch below covers NullPointerException as well as JsonSyntaxException, so a
            // reply without this data ends the refresh as failed instead of crashing.
            ArrayList<AppDetailsEntity> list = TwoFragment.parseAppDetials(LanzouFolderActivity.getMap(activity).get(decrypt("37606c7d")));
            // addAll appends to the activity's list rather than replacing it.
            LanzouFolderActivity.getAppList(activity).addAll(list);
            ((ActivityLanzouFolderBinding) activity.binding).srl.finishRefresh(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            ((ActivityLanzouFolderBinding) activity.binding).srl.finishRefresh(false);
        }
        // A new adapter is created after every reply, successful or not, wrapping the activity's
        // current list.
        BaseAdapter appListAdapter = new AppListAdapter(LanzouFolderActivity.getAppList(activity));
        // Items open through ClickActionHandler with this callback and code 1.
        appListAdapter.setOnItemClickListener(new ClickActionHandler(this, 1));
        ((ActivityLanzouFolderBinding) activity.binding).rv.setAdapter(appListAdapter);
    }

    /**
     * A failed request only ends the refresh; the list and adapter are left as they were.
     */
    @Override
    public final void onFailure(Exception exc) {
        ((ActivityLanzouFolderBinding) this.owner.binding).srl.finishRefresh(false);
    }
}
