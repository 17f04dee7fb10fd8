/*
 * Adapter for installed-app rows built from AppInfo. It shows the name, icon and version, plus a
 * size read from the length of the APK file on disk. The size is shown in megabytes or kilobytes
 * depending on the file length.
 */
package com.dallevex.vip.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemAppManagerBinding;

import java.io.File;
import java.util.ArrayList;

import appinfo.AppInfo;

public class AppManagerAdapter extends BaseAdapter<AppInfo> {
    public AppManagerAdapter(ArrayList<AppInfo> arrayList) {
        super(arrayList);
    }

    // Decodes a hex string and undoes the chained XOR applied to its bytes
    public static String stringDecrypt(String str, int seed) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                bytes[i] = (byte) ("".indexOf(charArray[index + 1]) | ("".indexOf(charArray[index]) << 4));
            }
            // The key byte is seed ^ 102, so the seed 31 used here gives 121.
            byte b = (byte) (seed ^ 102);
            int i2 = (bytes[0] ^ 46);
            bytes[0] = (byte) i2;
            for (int i3 = 1; i3 < length; i3 = i3 + 1) {
                int i4 = (i2 ^ bytes[i3]) ^ b;
                bytes[i3] = (byte) i4;
                i2 = i4;
            }
            // Decoding failures are printed and turn into an empty string.
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemAppManagerBinding.class;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onBindView(ViewBinding viewBinding, AppInfo appInfo, int position, int viewType, ArrayList<AppInfo> arrayList) {
        ItemAppManagerBinding itemAppManagerBinding = (ItemAppManagerBinding) viewBinding;
        itemAppManagerBinding.name.setText(appInfo.appName);
        itemAppManagerBinding.imgIcon.setImageDrawable(appInfo.icon);
        // The size comes from the APK at sourceDir, read each time a row is bound.
        File file = new File(appInfo.applicationInfo.sourceDir);
        // Files over 1024 thousand bytes are formatted in megabytes. For example, 2,000,000 bytes
        // gives 2000 > 1024, so the value shown is about 1.91. Smaller files use integer
        // kilobytes, so 1,000,000 bytes becomes 976.
        String format = file.length() / 1000 > 1024 ? String.format(stringDecrypt("", 31), Double.valueOf(file.length() / 1048576.0d)) + stringDecrypt("", 31) : (file.length() / 1024) + stringDecrypt("", 31);
        itemAppManagerBinding.size.setText(format);
        itemAppManagerBinding.versionName.setText(appInfo.versionName);
    }

    @Override
    public int getItemViewType(int position, AppInfo appInfo) {
        // All rows share one view type.
        return 0;
    }
}
