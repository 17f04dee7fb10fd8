/*
 * Collapsing-toolbar screen with five tabs. Each tab is a HotSearchFragment built from the
 * matching entry of the url array. TabLayoutMediator links the tabs to the ViewPager2 and labels
 * each tab from the titles list by position, and the toolbar's navigation button goes back.
 * stringDecrypt decodes the hex-encoded text used for the page name, titles and urls.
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
import com.dallevex.vip.databinding.ActivityHotSearchBinding;
import com.dallevex.vip.fragment.HotSearchFragment;

import java.util.ArrayList;
import java.util.List;

@Inverse("")
public class HotSearchActivity extends BaseActivity<ActivityHotSearchBinding> {

    /**
     * Looks up the title by page position, so the titles list needs an entry for every page or get
     * throws.
     */
    public static void bindTabTitle(List<String> tabTitles, TabLayout.Tab tab, int position) {
        tab.setText( tabTitles.get(position));
    }

    /**
     * The entries are decoded when the activity object is built, before initActivity runs. Only
     * indexes 0 to 4 are used below.
     */
    private String[] url = {
            stringDecrypt("", 66),
            stringDecrypt("", 66),
            stringDecrypt("", 66),
            stringDecrypt("", 66),
            stringDecrypt("", 66),
            stringDecrypt("", 66),
    };

    private void navigateBack(View v) {
        onBackPressed();
    }

    public static String stringDecrypt(String ret, int subKey) {
        try {
            char[] hexChars = ret.toCharArray();
            byte[] bytes = new byte[ret.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                int firstDigit = "".indexOf(hexChars[i * 2]) << 4;
                int secondDigit = "".indexOf(hexChars[i * 2 + 1]);
                bytes[i] = (byte) (firstDigit | secondDigit);
            }
            // subKey 66 gives a mask of 66 ^ 14 = 76, and the first byte is XORed with 2 before
            // the same chained XOR as the other screens.
            byte mask = (byte) (subKey ^ 0xe);
            byte key = (byte) (bytes[0] ^ 2);

            bytes[0] = key;
            for (int i = 1; i < bytes.length; i++) {
                key = (byte) (key ^ bytes[i] ^ mask);
                bytes[i] = key;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 66);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 66));
        binding.ctl.setSubtitle(stringDecrypt("", 66));
        binding.toolbar.setNavigationOnClickListener(this::navigateBack);

        ArrayList<Fragment> fragments = new ArrayList<>();

        // 标题列表
        List<String> titles = new ArrayList<>();
        titles.add(stringDecrypt("", 66));
        titles.add(stringDecrypt("", 66));
        titles.add(stringDecrypt("", 66));
        titles.add(stringDecrypt("", 66));
        titles.add(stringDecrypt("", 66));

        // Page order follows url order, and tab titles match pages by index, so titles.get(n)
        // labels the fragment built from url[n].
        fragments.add(new HotSearchFragment(url[0]));
        fragments.add(new HotSearchFragment(url[1]));
        fragments.add(new HotSearchFragment(url[2]));
        fragments.add(new HotSearchFragment(url[3]));
        fragments.add(new HotSearchFragment(url[4]));

        ViewPager2Adapter adapter =  new ViewPager2Adapter(this, fragments);
        binding.viewPager.setAdapter(adapter);
        // Keeps up to two pages alive on each side of the current one, instead of building all
        // five at once.
        binding.viewPager.setOffscreenPageLimit(2);

        // 构建TabLayout
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tab, binding.viewPager,
                (tab, position) -> bindTabTitle(titles, tab, position));
        // No tabs are created or kept in sync with the pager until attach is called.
        tabLayoutMediator.attach();
    }

    // Entry points used by the shared click-listener classes
    public static void handleClick(HotSearchActivity activity, View view) {
        // Static forwarder so listener classes outside this activity can trigger its back
        // navigation.
        activity.navigateBack(view);
    }
}
