/*
 * Adapter that binds AppDetailsEntity items to app list rows. It shows the name, size and either a
 * relative or a raw time, loads the icon with Glide behind a fade-in, and switches a button and a
 * slanted badge on or off. Later steps in the bind can override the icon and visibility set by
 * earlier ones.
 */
package com.dallevex.vip.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ImageFadeIn;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;
import com.haozhang.lib.SlantedTextView;
import com.hjq.permissions.LinkUtils;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemAppListBinding;
import com.dallevex.vip.service.domain.AppDetailsEntity;
import com.dallevex.vip.utils.StringUtils;
import com.dallevex.vip.utils.TimeAgoFormatter;

import java.util.ArrayList;

public class AppListAdapter extends BaseAdapter<AppDetailsEntity> {
    public AppListAdapter(ArrayList<AppDetailsEntity> arrayList) {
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
            // The key byte is seed ^ 18, so the seed 106 used by every call here gives 120.
            byte b = (byte) (seed ^ 18);
            // The first byte is unmasked with a fixed constant alone, and each later byte is
            // chained to the one before it.
            int i2 = (bytes[0] ^ 67);
            bytes[0] = (byte) i2;
            for (int i3 = 1; i3 < length; i3 = i3 + 1) {
                int i4 = (i2 ^ bytes[i3]) ^ b;
                bytes[i3] = (byte) i4;
                i2 = i4;
            }
            // On any exception the error is printed and an empty string is returned.
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public int getItemViewType(int position, AppDetailsEntity appDetailsEntity) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemAppListBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, AppDetailsEntity appDetailsEntity, int position, int viewType, ArrayList<AppDetailsEntity> arrayList) {
        ItemAppListBinding itemAppListBinding = (ItemAppListBinding) viewBinding;
        // nvl turns a null name into an empty string before the decoded substring is removed.
        itemAppListBinding.name.setText(((String) StringUtils.nvl(appDetailsEntity.getName_all(), "")).replace(stringDecrypt("", 106), ""));
        itemAppListBinding.size.setText(StringUtils.nvl(appDetailsEntity.getSize(), ""));
        String lCreateTime = appDetailsEntity.getLCreateTime();
        // A non-empty LCreateTime is parsed with Long.valueOf and shown as a relative time, so
        // non-numeric text throws here. An empty one falls back to the raw time string.
        String str = StringUtils.nvl(StringUtils.isEmpty(lCreateTime) ? appDetailsEntity.getTime() : TimeAgoFormatter.formatTimeAgo(Long.valueOf(lCreateTime)), "");
        if (StringUtils.isNotEmpty(str)) {
            itemAppListBinding.content.setText(str);
            // When the raw time contains the decoded marker, the icon value is loaded as a full
            // URL and the button is hidden. Otherwise the icon is resolved against a decoded base
            // and the button is shown.
            if (((String) StringUtils.nvl(appDetailsEntity.getTime(), "")).contains(stringDecrypt("", 106))) {
                ImageFadeIn.withFadeIn(Glide.with(this.context).load(String.valueOf(appDetailsEntity.getIco())).centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(itemAppListBinding.imageview1);
                itemAppListBinding.materialbutton1.setVisibility(View.GONE);
            } else {
                ImageFadeIn.withFadeIn(Glide.with(this.context).load(LinkUtils.resolveUrl(String.valueOf(appDetailsEntity.getIco()), stringDecrypt("", 106))).centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(itemAppListBinding.imageview1);
                itemAppListBinding.materialbutton1.setVisibility(View.VISIBLE);
            }
        } else {
            // With no time text at all, the icon is always resolved against the base and the
            // button is shown.
            ImageFadeIn.withFadeIn(Glide.with(this.context).load(LinkUtils.resolveUrl(String.valueOf(appDetailsEntity.getIco()), stringDecrypt("", 106))).centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(itemAppListBinding.imageview1);
            itemAppListBinding.materialbutton1.setVisibility(View.VISIBLE);
        }
        // An empty size without the time marker starts a new Glide load into the same ImageView,
        // which replaces the request made above.
        if (StringUtils.isEmpty(appDetailsEntity.getSize()) && !((String) StringUtils.nvl(appDetailsEntity.getTime(), "")).contains(stringDecrypt("", 106))) {
            ImageFadeIn.withFadeIn(Glide.with(this.context).load(String.valueOf(appDetailsEntity.getIco())).centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(itemAppListBinding.imageview1);
            itemAppListBinding.materialbutton1.setVisibility(View.VISIBLE);
            itemAppListBinding.st.setVisibility(View.VISIBLE);
            SlantedTextView slantedTextView = itemAppListBinding.st;
            slantedTextView.mText = stringDecrypt("", 106);
            // postInvalidate schedules a redraw so the new text appears.
            slantedTextView.postInvalidate();
            SlantedTextView slantedTextView2 = itemAppListBinding.st;
            int color = ContextCompat.getColor(this.context, R.color.red);
            // The color is set on both the background field and the paint, so the badge is drawn
            // red.
            slantedTextView2.mSlantedBackgroundColor = color;
            slantedTextView2.mPaint.setColor(color);
            slantedTextView2.postInvalidate();
        } else if (str.contains(stringDecrypt("", 106)) || str.contains(stringDecrypt("", 106))) {
            itemAppListBinding.st.setVisibility(View.VISIBLE);
            SlantedTextView slantedTextView3 = itemAppListBinding.st;
            // This branch changes only the badge text and leaves its color as it is.
            slantedTextView3.mText = stringDecrypt("", 106);
            slantedTextView3.postInvalidate();
        } else {
            // Hiding the badge in the remaining case keeps a recycled row from showing a badge set
            // for another item.
            itemAppListBinding.st.setVisibility(View.GONE);
        }
    }
}
