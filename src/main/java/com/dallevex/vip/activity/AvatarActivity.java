/*
 * Builds a six-tab screen where each tab pairs a decoded title with an AvatarFragment given its
 * own decoded argument, paged through a ViewPager2. initActivity styles the system bars and routes
 * the toolbar back tap through a listener to dispatchBackClick. It then has TabLayoutMediator
 * label the tabs by position through dispatchTabTitle and bindTabTitle.
 */
package com.dallevex.vip.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.adapter.ViewPager2Adapter;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityAvatarBinding;
import com.dallevex.vip.fragment.AvatarFragment;

import java.util.ArrayList;
import java.util.List;

@Inverse("")
public class AvatarActivity extends BaseActivity<ActivityAvatarBinding> {

    @Override
    public String getPageName() {
        return stringDecrypt("", 0);
    }

    @Override
    public void initActivity(Bundle bundle) {
        // Dark status-bar text and navigation icons are used unless uiMode is exactly 33, which is
        // night mode (0x20) combined with the normal device type (0x01).
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 0));
        binding.ctl.setSubtitle(stringDecrypt("", 0));
        binding.toolbar.setNavigationOnClickListener(new MultiViewClickListener(this, 0));
        // Titles and fragments pair by index, so both lists must keep the same length and order,
        // or bindTabTitle reads past the end of the title list.
        ArrayList<Fragment> arrayList = new ArrayList<>();
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(stringDecrypt("", 0));
        arrayList2.add(stringDecrypt("", 0));
        arrayList2.add(stringDecrypt("", 0));
        arrayList2.add(stringDecrypt("", 0));
        arrayList2.add(stringDecrypt("", 0));
        arrayList2.add(stringDecrypt("", 0));
        arrayList.add(new AvatarFragment(stringDecrypt("", 0)));
        arrayList.add(new AvatarFragment(stringDecrypt("", 0)));
        arrayList.add(new AvatarFragment(stringDecrypt("", 0)));
        arrayList.add(new AvatarFragment(stringDecrypt("", 0)));
        arrayList.add(new AvatarFragment(stringDecrypt("", 0)));
        arrayList.add(new AvatarFragment(stringDecrypt("", 0)));
        ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(this, arrayList);
        binding.viewPager.setAdapter(viewPager2Adapter);
        // Keeps two pages on each side of the current one alive, so nearby fragments are not
        // rebuilt on every swipe.
        binding.viewPager.setOffscreenPageLimit(2);
        // attach needs the adapter to be set first, because the mediator builds its tabs from the
        // adapter's item count.
        new TabLayoutMediator(binding.tab, binding.viewPager, new androidx.constraintlayout.core.state.AvatarTabTitles(arrayList2, 3)).attach();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * The cast assumes every element is a CharSequence, and an index at or beyond the list size
     * throws.
     */
    public static void bindTabTitle(List list, TabLayout.Tab tab, int i) {
        tab.setText((CharSequence) list.get(i));
    }

    // Decodes a hex string and undoes the chained XOR with the given key.
    public static String stringDecrypt(String text, int key) {
        // Each two characters make one byte, high nibble first, taken from their positions in the
        // alphabet string, and an odd last character is ignored. The first byte is XORed with
        // 0x1b, and each later byte with the already decoded previous byte and k, which for key 0
        // is 0 ^ 9 = 9. Any exception prints its trace and returns an empty string.
        try {
            int len = text.length() / 2;
            char[] data = text.toCharArray();
            byte[] result = new byte[len];
            for (int i = 0; i < len; i++) {
                result[i] = (byte) (("".indexOf(data[i * 2]) <<4) | "".indexOf(data[i * 2 + 1]));
            }
            byte k = (byte) (key ^ 9);
            result[0] = (byte) (result[0] ^ 0x1b);
            for (int i = 1; i < len; i++) {
                result[i] = (byte) (result[i] ^ result[i - 1] ^ k);
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Static entry point used by the tab configuration class.
    public static void dispatchTabTitle(ArrayList list, TabLayout.Tab tab, int i) {
        bindTabTitle(list, tab, i);
    }

    // Static entry point used by the navigation click listener class.
    public static void dispatchBackClick(AvatarActivity activity, View view) {
        activity.onBackClick(view);
    }
}
