/*
 * Builds a home page whose header text comes from SettingsLoader and whose list shows six entries,
 * each a map of decoded strings and one drawable, through HomeTwoAdapter in a vertical
 * RecyclerView. The list is bound, and the down and icon-card clicks wired, only when an
 * ActivityRouter was set through setInverseAspect before onInitView runs. Otherwise listmap is
 * filled but never shown. The click listener objects reach the private handlers through the static
 * onBackClick, onDownClick and onIconCardClick bridges, which go back, open DownActivity or show a
 * notice dialog.
 */
package com.dallevex.vip.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.dallevex.vip.ActivityRouter;
import com.dallevex.vip.activity.ActivityClickDispatcher2;
import com.dallevex.vip.activity.DownActivity;
import com.dallevex.vip.activity.HomeClickListener;
import com.dallevex.vip.activity.NavigationClickListener2;
import com.dallevex.vip.adapter.HomeTwoAdapter;
import com.dallevex.vip.base.BaseFragment;
import com.dallevex.vip.databinding.FragmentHomeTwoBinding;
import com.dallevex.vip.SettingsLoader;
import com.dallevex.vip.utils.AppDialogs;

import java.util.ArrayList;
import java.util.HashMap;

import config.DataKeys;

public class HomeTwoFragment extends BaseFragment<FragmentHomeTwoBinding> {

    /**
     * Shared with HomeTwoAdapter by reference. onInitView appends to it without clearing it first,
     * so each call adds six more maps to whatever is already there.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Router handed to the adapter. It is set from outside and null-checked before any list
     * binding happens.
     */
    ActivityRouter inverseAspect;

    @Override
    public String getPageName() {
        return stringDecrypt("", 79);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Nothing is deferred here, because all setup happens in onInitView.
     */
    @Override
    public void lazyLoad() {

    }

    public void setInverseAspect(ActivityRouter inverseAspect) {
        this.inverseAspect = inverseAspect;
    }

    @SuppressLint({"ClickableViewAccessibility", "UnsafeOptInUsageError", "ResourceAsColor"})
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeTwoBinding binding, FragmentActivity activity) {

        // Header text is looked up by DataKeys key at each view init rather than stored in the
        // fragment.
        binding.title.setText(SettingsLoader.getString(DataKeys.TITLE));
        binding.subtitle.setText(SettingsLoader.getString(DataKeys.SUBTITLE));

        // This listener is given the host activity rather than the fragment, which matches
        // onBackClick taking a FragmentActivity.
        binding.back.setOnClickListener(new ActivityClickDispatcher2(activity, 11));

        // Each entry gets four puts: three decoded strings and one drawable resolved from the
        // fragment's context. Rows appear in the order they are added here, item2 through item8.
        HashMap<String, Object> item2 = new HashMap<>();
        item2.put(stringDecrypt("", 79), stringDecrypt("", 79));
        item2.put(stringDecrypt("", 79), stringDecrypt("", 79));
        item2.put(stringDecrypt("", 79), ContextCompat.getDrawable(context, R.drawable.twotone_screen_search_desktop_24));
        item2.put(stringDecrypt("", 79), stringDecrypt("", 79));
        listmap.add(item2);

        HashMap<String, Object> item3 = new HashMap<>();
        item3.put(stringDecrypt("", 79), stringDecrypt("", 79));
        item3.put(stringDecrypt("", 79), stringDecrypt("", 79));
        item3.put(stringDecrypt("", 79), ContextCompat.getDrawable(context, R.drawable.twotone_wb_sunny_24));
        item3.put(stringDecrypt("", 79), stringDecrypt("", 79));
        listmap.add(item3);

        HashMap<String, Object> item4 = new HashMap<>();
        item4.put(stringDecrypt("", 79), stringDecrypt("", 79));
        item4.put(stringDecrypt("", 79), stringDecrypt("", 79));
        item4.put(stringDecrypt("", 79), ContextCompat.getDrawable(context, R.drawable.twotone_security_24));
        item4.put(stringDecrypt("", 79), stringDecrypt("", 79));
        listmap.add(item4);

        HashMap<String, Object> item5 = new HashMap<>();
        item5.put(stringDecrypt("", 79), stringDecrypt("", 79));
        item5.put(stringDecrypt("", 79), stringDecrypt("", 79));
        item5.put(stringDecrypt("", 79), ContextCompat.getDrawable(context, R.drawable.twotone_image_24));
        item5.put(stringDecrypt("", 79), stringDecrypt("", 79));
        listmap.add(item5);

        HashMap<String, Object> item6 = new HashMap<>();
        item6.put(stringDecrypt("", 79), stringDecrypt("", 79));
        item6.put(stringDecrypt("", 79), stringDecrypt("", 79));
        item6.put(stringDecrypt("", 79), ContextCompat.getDrawable(context, R.drawable.twotone_unarchive_24));
        item6.put(stringDecrypt("", 79), stringDecrypt("", 79));
        listmap.add(item6);

        HashMap<String, Object> item7 = new HashMap<>();
        item7.put(stringDecrypt("", 79), stringDecrypt("", 79));
        item7.put(stringDecrypt("", 79), stringDecrypt("", 79));
        item7.put(stringDecrypt("", 79), ContextCompat.getDrawable(context, R.drawable.twotone_article_24));
        item7.put(stringDecrypt("", 79), stringDecrypt("", 79));
        listmap.add(item7);

        HashMap<String, Object> item8 = new HashMap<>();
        item8.put(stringDecrypt("", 79), stringDecrypt("", 79));
        item8.put(stringDecrypt("", 79), stringDecrypt("", 79));
        item8.put(stringDecrypt("", 79), ContextCompat.getDrawable(context, R.drawable.twotone_pending_24));
        item8.put(stringDecrypt("", 79), stringDecrypt("", 79));
        listmap.add(item8);

        // Without a router, no adapter, layout manager or down and icon-card listeners are set,
        // although listmap has already been filled above.
        if (inverseAspect != null) {
            HomeTwoAdapter homeAdapter = new HomeTwoAdapter(inverseAspect, binding, listmap);
            // A cache of 999 views is far more than the six rows, so every row view stays cached
            // instead of being rebound while scrolling.
            binding.rv.setItemViewCacheSize(999);
            binding.rv.setAdapter(homeAdapter);
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            binding.rv.setLayoutManager(linearLayoutManager1);
            // Both listeners receive this fragment, which matches the static bridges below that
            // take a HomeTwoFragment.
            binding.down.setOnClickListener(new HomeClickListener(this, 8));
            binding.iconCardV.setOnClickListener(new NavigationClickListener2(this, 8));
        }
    }

    /**
     * The view argument is unused. Going back is left entirely to the activity's onBackPressed.
     */
    private static void backPressed(FragmentActivity context, View view) {
        context.onBackPressed();
    }

    private void downClick(View view) {
        // Opens DownActivity using the fragment's context field rather than the activity passed to
        // onInitView.
        startActivity(new Intent(context, DownActivity.class));
    }

    private void iconCardClick(View view) {
        AppDialogs.showNoticeDialog(context);
    }

    /**
     * These static bridges let listener classes outside this class call the private handlers by
     * passing the target fragment or activity explicitly.
     */
    public static void onIconCardClick(HomeTwoFragment f, View v) {
        f.iconCardClick(v);
    }

    public static void onBackClick(FragmentActivity a, View v) {
        backPressed(a, v);
    }

    public static void onDownClick(HomeTwoFragment f, View v) {
        f.downClick(v);
    }

    /**
     * The input is read as pairs of characters. Each pair becomes one byte: the first character's
     * position in the lookup string gives the high four bits and the second gives the low four.
     * The bytes are then XOR-chained and turned into a String using the lookup string as the
     * charset name. Any exception is printed and "" is returned.
     */
    public static String stringDecrypt(String stringEncrypt, int encryptCode) {
        try {
            String byteString = "";
            int stringLength = stringEncrypt.length() / 2;
            char[] bytesEncrypt = stringEncrypt.toCharArray();
            byte[] bytesDecrypt = new byte[stringLength];

            for (int i = 0; i < stringLength; i++) {
                bytesDecrypt[i] = (byte) (byteString.indexOf(bytesEncrypt[i * 2]) << 4 | byteString.indexOf(bytesEncrypt[2 * i + 1]));
            }

            // The key is encryptCode XOR 47. For the 79 passed everywhere in this class, 1001111
            // XOR 0101111 gives 1100000, which is 96.
            byte key = (byte) encryptCode;
            byte l = 47;
            key ^= l;
            byte xorEnd = (byte) 122;
            // The first byte is XORed only with 122, with no key. It then seeds the chain used by
            // the loop below.
            xorEnd ^= bytesDecrypt[0];
            bytesDecrypt[0]= xorEnd;
            int bytesDecryptLength = bytesDecrypt.length;

            for (int i = 1; i < bytesDecryptLength; i++) {
                // Each output byte depends on the previously decoded byte, so bytes must be
                // processed strictly in order from index 1.
                bytesDecrypt[i] ^= xorEnd ^ key;
                xorEnd = bytesDecrypt[i];
            }

            return new String(bytesDecrypt, byteString);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
