/*
 * Adapter for a horizontal strip of recommended apps, each showing an icon and a name from an
 * AppDetailsEntity. Padding depends on position, so the outer edges of the strip stay flush while
 * neighbouring items are spaced apart.
 */
package com.dallevex.vip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.hjq.permissions.LinkUtils;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemAppRecommendBinding;
import com.dallevex.vip.service.domain.AppDetailsEntity;

import java.util.ArrayList;

public class AppRecommendAdapter extends BaseAdapter<AppDetailsEntity> {
    public AppRecommendAdapter(ArrayList<AppDetailsEntity> arrayList) {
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
            // The key byte is seed ^ 28, so the seed 38 used here gives 58.
            byte b = (byte) (seed ^ 28);
            int i2 = (bytes[0] ^ 61);
            bytes[0] = (byte) i2;
            for (int i3 = 1; i3 < length; i3 = i3 + 1) {
                int i4 = (i2 ^ bytes[i3]) ^ b;
                bytes[i3] = (byte) i4;
                i2 = i4;
            }
            // Any decoding exception is printed and an empty string is returned.
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemAppRecommendBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, AppDetailsEntity appDetailsEntity, int position, int viewType, ArrayList<AppDetailsEntity> arrayList) {
        ItemAppRecommendBinding itemAppRecommendBinding = (ItemAppRecommendBinding) viewBinding;
        // The icon path is resolved against a decoded base and loaded with the image view's own
        // context.
        Glide.with(itemAppRecommendBinding.appImage.getContext()).load(LinkUtils.resolveUrl(String.valueOf(appDetailsEntity.getIco()), stringDecrypt("", 38))).into(itemAppRecommendBinding.appImage);
        itemAppRecommendBinding.appTextLast.setText(appDetailsEntity.getName_all());
        // Start padding is 25 px except on the first item, and end padding is 25 px except on the
        // last. With three items the paddings are (0,25), (25,25) and (25,0), which leaves 50 px
        // between neighbours.
        itemAppRecommendBinding.circular.setPaddingRelative(position > 0 ? 25 : 0, 0, position >= arrayList.size() + -1 ? 0 : 25, 0);
    }

    @Override
    public int getItemViewType(int position, AppDetailsEntity appDetailsEntity) {
        // Every row uses the same view type.
        return 0;
    }
}
