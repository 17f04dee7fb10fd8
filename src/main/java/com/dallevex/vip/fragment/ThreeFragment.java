/*
 * Shows a page with a title and subtitle taken from settings, a share icon that opens a notice
 * dialog, a download button that starts DownActivity, and a recycler view filled by
 * HomeThreeAdapter. All wiring happens in onInitView. That method reads settings, tints and binds
 * the icons, hooks window insets so the list's bottom padding follows the system bar, and builds a
 * two-row list of maps for the adapter along with the injected ActivityRouter. Each static method
 * taking the fragment explicitly just forwards to the matching private instance method.
 */
package com.dallevex.vip.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.internal.ViewUtils;
import com.dallevex.vip.ActivityRouter;
import com.dallevex.vip.SettingsLoader;
import com.dallevex.vip.activity.DownActivity;
import com.dallevex.vip.adapter.HomeThreeAdapter;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.FragmentHomeThree1Binding;
import com.dallevex.vip.utils.AppDialogs;
import com.dallevex.vip.utils.StringUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import config.DataKeys;

@AndroidEntryPoint
public class ThreeFragment extends HiltBaseFragment<FragmentHomeThree1Binding> {

    /**
     * Rows handed to HomeThreeAdapter; onInitView adds two single-entry maps here before the
     * adapter is created.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /**
     * Supplied by Hilt before the view is set up, and passed unchanged to the adapter in
     * onInitView.
     */
    @Inject
    ActivityRouter inverseAspect;

    private void onShareClick(View v) {
        AppDialogs.showNoticeDialog(context);
    }

    public static void onShareClick(ThreeFragment fragment, View v) {
        fragment.onShareClick(v);
    }

    private void onDownClick(View v) {
        Intent intent = new Intent(context, DownActivity.class);
        startActivity(intent);
    }

    public static void onDownClick(ThreeFragment fragment, View v) {
        fragment.onDownClick(v);
    }

    // 底部留出系统栏的高度
    private WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding relativePadding) {
        // Every dp value is 0, so left, top and right padding are zero and bottom padding equals
        // the system window bottom inset; relativePadding is ignored, and the insets are returned
        // unconsumed so other listeners still see them.
        v.setPadding((int) ViewUtils.dpToPx(context, 0), (int) ViewUtils.dpToPx(context, 0), (int) ViewUtils.dpToPx(context, 0), (int) ViewUtils.dpToPx(context, 0) + insets.getSystemWindowInsetBottom());
        return insets;
    }

    /**
     * Each pair of characters becomes one byte, with the first character's lookup index as the
     * high nibble and the second's as the low nibble. An odd trailing character is dropped by the
     * integer division. The bytes are then unchained by XOR, and any exception is printed and
     * turned into an empty result.
     */
    public static String stringDecrypt(String ciphertext, int key) {
        try {
            int len = ciphertext.length() / 2;
            char[] chars = ciphertext.toCharArray();
            byte[] data = new byte[len];

            // 每两个字符合成一个字节
            for (int i = 0; i < len; i++) {
                int high = "".indexOf(chars[i * 2]) << 4;
                data[i] = (byte) ("".indexOf(chars[i * 2 + 1]) | high);
            }

            // 初始化变换密钥
            byte s = (byte) (key ^ 0x67);

            // The first byte is XORed with a fixed constant. Each later byte is XORed with the
            // previous output byte and with s, so bytes must be produced in order; for key 76, s
            // is 0x4C ^ 0x67 = 0x2B.
            byte prev = (byte) (data[0] ^ 0x6a);
            data[0] = prev;

            for (int i = 1; i < len; i++) {
                prev = (byte) (prev ^ data[i] ^ s);
                data[i] = prev;
            }

            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 76);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void lazyLoad() {

    }

    @SuppressLint({"RestrictedApi", "UnsafeOptInUsageError", "ResourceAsColor"})
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeThree1Binding viewBinding, FragmentActivity mActivity) {
        // This size is replaced by the later call with 999 before the adapter is set, so the later
        // value is the one in effect.
        viewBinding.recyclerView.setItemViewCacheSize(9999);
        Object title = SettingsLoader.getByKey(DataKeys.THREE_TITLE.key);
        Object subtitle = SettingsLoader.getByKey(DataKeys.THREE_SUBTITLE.key);
        // A missing setting leaves the text from the layout in place.
        if (title != null) {
            viewBinding.title.setText(StringUtils.nvl(title, "").toString());
        }

        if (subtitle != null) {
            viewBinding.subtitle.setText(StringUtils.nvl(subtitle, "").toString());
        }

        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_share);
        // SRC_IN keeps the icon's shape and replaces its colours with black.
        drawable.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_IN);
        viewBinding.towBottomImage.setImageDrawable(drawable);
        viewBinding.towBottomImage.setOnClickListener(this::onShareClick);
        viewBinding.towBottomDown.setOnClickListener(this::onDownClick);
        // The inset callback runs each time insets are dispatched to the recycler view, so the
        // bottom padding tracks changes to the system bar.
        ViewUtils.doOnApplyWindowInsets(viewBinding.recyclerView, this::applyWindowInsets);
        HashMap<String, Object> map = new HashMap<>();
        map.put(stringDecrypt("", 76), stringDecrypt("", 76));
        listmap.add(map);
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put(stringDecrypt("", 76), stringDecrypt("", 76));
        listmap.add(map1);


        // The adapter reads listmap and gets the router and host activity for its rows.
        BaseAdapter adapter = new HomeThreeAdapter(listmap, inverseAspect, mActivity);
        // 点击条目不做处理
        adapter.setOnItemClickListener((itemView, position, item) -> {
        });

        // Set just before the adapter is attached, so item views stay cached rather than being
        // recycled off screen.
        viewBinding.recyclerView.setItemViewCacheSize(999);
        viewBinding.recyclerView.setAdapter(adapter);
    }

    public static WindowInsetsCompat applyWindowInsets(ThreeFragment fragment, View v, WindowInsetsCompat insets, ViewUtils.RelativePadding relativePadding) {
        return fragment.applyWindowInsets(v, insets, relativePadding);
    }
}
