/*
 * Hosts a four-page sniffing screen: a web page opened from a link in the launching intent, plus
 * image, video and audio pages, shown in a ViewPager2 whose tabs take their titles from a parallel
 * list. initActivity builds the fragments and titles, and the back, destroy, search and refresh
 * handlers later reach the web page through sniffWebFragment. A search submits the typed text to
 * that page's WebView, the refresh item reloads it, and back walks its history before closing.
 * Every label and intent key comes from stringDecrypt.
 */
package com.dallevex.vip.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.badge.ExperimentalBadgeUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.adapter.ViewPager2Adapter;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivitySniffBinding;
import com.dallevex.vip.fragment.SniffAudioFragment;
import com.dallevex.vip.fragment.SniffImageFragment;
import com.dallevex.vip.fragment.SniffVideoFragment;
import com.dallevex.vip.fragment.SniffWebFragment;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SniffActivity extends BaseActivity<ActivitySniffBinding> {
    /**
     * Pages run in the order web, image, video, audio. titles must keep the same order, because
     * bindTabTitle reads titles by tab position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public SniffWebFragment sniffWebFragment;
    public SniffVideoFragment sniffVideoFragment;
    public SniffAudioFragment sniffAudioFragment;
    public SniffImageFragment sniffImageFragment;

    private void bindFinishClick(View view) {
        finish();
    }

    private void bindTabTitle(TabLayout.Tab tab, int positon) {
        tab.setText(titles.get(positon));
    }

    // Entry points used by the shared listener classes
    public static void dispatchTabTitle(SniffActivity activity, TabLayout.Tab tab, int position) {
        activity.bindTabTitle(tab, position);
    }

    public static void dispatchFinishClick(SniffActivity activity, View view) {
        activity.bindFinishClick(view);
    }

    public ActivitySniffBinding getBinding() {
        return binding;
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 48);
    }

    @Override
    public void onBackPressed() {
        // Back does nothing until initActivity has created the web fragment. On the first page,
        // AgentWeb's back() steps through the web view's history, and the screen closes only when
        // back() returns false. On any other page it closes at once.
        if (sniffWebFragment != null) {
            if (binding.viewpager.getCurrentItem() == 0) {
                if (!sniffWebFragment.mAgentWeb.back()) {
                    supportFinishAfterTransition();
                }
            } else {
                supportFinishAfterTransition();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (sniffWebFragment != null) {
            // The web page's WebView is released before the base teardown runs.
            sniffWebFragment.mAgentWeb.getWebCreator().getWebView().destroy();
        }
        super.onDestroy();
    }

    @ExperimentalBadgeUtils
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Status-bar text and navigation icons are dark unless uiMode is exactly 33, which is
        // UI_MODE_NIGHT_YES (0x20) plus UI_MODE_TYPE_NORMAL (0x01). Night mode with any other UI
        // type still gets dark icons.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont((getResources().getConfiguration().uiMode == 33) ? false : true).navigationBarDarkIcon((getResources().getConfiguration().uiMode == 33) ? false : true).init();
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new FeatureClickListener(this, 8));
        titles.add(stringDecrypt("", 48));
        titles.add(stringDecrypt("", 48));
        titles.add(stringDecrypt("", 48));
        titles.add(stringDecrypt("", 48));
        // The web page starts at the first link taken from a string extra of the launching intent.
        sniffWebFragment = new SniffWebFragment(com.hjq.permissions.LinkUtils.firstLink(getIntent().getStringExtra(stringDecrypt("", 48))));
        sniffImageFragment = new SniffImageFragment();
        sniffVideoFragment = new SniffVideoFragment();
        sniffAudioFragment = new SniffAudioFragment();
        fragments.add(sniffWebFragment);
        fragments.add(sniffImageFragment);
        fragments.add(sniffVideoFragment);
        fragments.add(sniffAudioFragment);
        ViewPager2Adapter adapter = new ViewPager2Adapter(this, fragments);
        // With all four pages kept offscreen, ViewPager2 does not recreate the fragments, so the
        // public fields stay tied to the live pages. Swiping is turned off, so pages change only
        // through the tabs.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.setUserInputEnabled(false);
        new TabLayoutMediator(binding.tab, binding.viewpager, new BaseItemAndTabListener(this, 3)).attach();
        // The starting page comes from an int extra and defaults to 0, the web page. It is set
        // without animation.
        binding.viewpager.setCurrentItem(getIntent().getIntExtra(stringDecrypt("", 48),0),false);

        // Only the IME search action is consumed, and it returns true even when the box is empty,
        // so nothing loads in that case. Non-empty text is cut down to its first link and loaded
        // into the web page.
        binding.searchEdit.setOnEditorActionListener((v, i, event) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(String.valueOf(binding.searchEdit.getText()))) {
                    UiUtils.hideKeyboard(context, binding.searchEdit);
                    sniffWebFragment.mAgentWeb.getWebCreator().getWebView().loadUrl(com.hjq.permissions.LinkUtils.firstLink(String.valueOf(binding.searchEdit.getText())));
                }
                return true;
            }
            return false;
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds one always-visible refresh item with id 0, which is the id onOptionsItemSelected
        // matches to reload the web page.
        menu.add(0, 0, 0, stringDecrypt("", 48))
                .setIcon(R.drawable.twotone_refresh_24)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    // Decodes an obfuscated string constant
    public static String stringDecrypt(String data, int key) {
        try {
            // Every two characters make one byte. Each character's position in the lookup string
            // gives a nibble, high nibble first, so positions 3 and 10 give 0x3A (58). An odd last
            // character is dropped.
            int len = data.length() / 2;
            char[] charArray = data.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ("".indexOf(charArray[pos]) << 4 | "".indexOf(charArray[pos + 1]));
            }
            // With key 48 the mask is 48 ^ 27 = 43. The first byte is XORed with 61 only. Each
            // later byte is XORed with the mask and with the byte decoded before it, so decoding
            // has to run left to right.
            byte secret = (byte) (key ^ 27);
            byte previousXor = (byte) (bytes[0] ^ 61);
            bytes[0] = previousXor;
            for (int i = 1; i < len; i++) {
                byte current = (byte) (bytes[i] ^ previousXor ^ secret);
                bytes[i] = current;
                previousXor = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any failure is printed and returns an empty string instead of throwing. This
            // includes input too short to give a first byte.
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            sniffWebFragment.mAgentWeb.getWebCreator().getWebView().reload();
        }
        return super.onOptionsItemSelected(item);
    }
}
