/*
 * Builds a search screen where the user picks a search engine from a switch panel, types a keyword
 * and gets a tab strip over a ViewPager2 whose pages depend on that engine. The text watcher, the
 * search-label click and the keyboard search action all lead to switchTab. switchTab clears the
 * shared titles and fragments lists, refills them for the matching engine and attaches a
 * TabLayoutMediator whose title callbacks read titles by position. onBackPressed and onDestroy use
 * the sniffWebFragment field that switchTab sets. Every literal is produced at runtime by
 * stringDecrypt.
 */
package com.dallevex.vip.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.adapter.SwitchListAdapter;
import com.dallevex.vip.adapter.ViewPager2Adapter;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivitySearchBinding;
import com.dallevex.vip.fragment.HlxAppFragment;
import com.dallevex.vip.fragment.HlxSqAppFragment;
import com.dallevex.vip.fragment.MusicOneFragment;
import com.dallevex.vip.fragment.MusicTwoFragment;
import com.dallevex.vip.fragment.SniffAudioFragment;
import com.dallevex.vip.fragment.SniffImageFragment;
import com.dallevex.vip.fragment.SniffVideoFragment;
import com.dallevex.vip.fragment.SniffWebFragment;
import com.dallevex.vip.fragment.StickerFragment;
import com.dallevex.vip.fragment.VxatAppFragment;
import com.dallevex.vip.fragment.WallFragment;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    /**
     * Tab labels indexed by page position. switchTab refills this list in the same order as
     * fragments, so the set*TabTitle callbacks can look up titles.get(position) for each page.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Pages handed to ViewPager2Adapter. Cleared and rebuilt on every switchTab call, so its
     * contents always belong to the engine searched last.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * switchTab reassigns these page fields only for the engine it builds; fields of other engines
     * keep their last instance, which is why onBackPressed also checks the button label before
     * using sniffWebFragment.
     */
    public StickerFragment stickerFragment;
    public WallFragment wallFragment1, wallFragment2;
    public MusicTwoFragment musicTwoFragment;
    public MusicOneFragment musicOneFragment;
    public SniffVideoFragment sniffVideoFragment;
    public SniffAudioFragment sniffAudioFragment;
    public SniffImageFragment sniffImageFragment;
    public SniffWebFragment sniffWebFragment;
    public VxatAppFragment vxatAppFragment;
    public HlxSqAppFragment hlxSqAppFragment;
    public HlxAppFragment hlxAppFragment;

    /**
     * 获取绑定布局的ViewBinding实体类
     */
    public ActivitySearchBinding getBinding() {
        return binding;
    }

    /**
     * 获取页面名称
     */
    @Override
    public String getPageName() {
        // Decrypted with k = 20, like every other literal the outer stringDecrypt produces in this
        // class.
        return stringDecrypt("", 20);
    }

    /**
     * 初始化所有控件
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        //状态栏着色

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_background)
                .navigationBarColor(R.color.color_background)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 0x21)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 0x21)
                .init();
        //输入框文字监听
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied box resets the label and hides the results. beginDelayedTransition
                // runs before the visibility changes so that AutoTransition animates them inside
                // appBarLayout.
                if (TextUtils.isEmpty(s)) {
                    binding.searchText.setText(stringDecrypt(""));
                    TransitionManager.beginDelayedTransition(binding.appBarLayout, new AutoTransition());
                    binding.tabs.setVisibility(View.GONE);
                    binding.viewpager.setVisibility(View.GONE);
                } else {
                    // A non-empty box only relabels the button; results are not refreshed until a
                    // search is started.
                    binding.searchText.setText(stringDecrypt(""));
                }
            }

            // Turns a string into text: each pair of chars becomes one byte (the index of the
            // first char in the lookup string is the high nibble, the second the low). Byte 0 is
            // XORed with 0x56, and each later byte with 67 and the byte decoded before it, so
            // every byte depends on its predecessor. Example: if byte 0 decodes to 0x41 and byte 1
            // reads 0x10, byte 1 becomes 0x10 ^ 0x41 ^ 0x43 = 0x12. With an odd length, the last
            // char is ignored.
            public String stringDecrypt(String s) {
                try {
                    byte[] outBytes = new byte[s.length() / 2];
                    char[] chars = s.toCharArray();
                    for (int j = 0; j < outBytes.length; j++) {
                        outBytes[j] = (byte) ((("".indexOf(chars[j * 2]) << 4) | "".indexOf(chars[j * 2 + 1])) & 255);
                    }
                    byte key = (byte) 67;
                    outBytes[0] = (byte) (outBytes[0] ^ 0x56);
                    byte lastByte = outBytes[0];
                    for (int i = 1; i < outBytes.length; i++) {
                        outBytes[i] = (byte) (outBytes[i] ^ lastByte ^ key);
                        lastByte = outBytes[i];
                    }
                    // The charset is looked up by name; an unknown name throws, and the catch
                    // below prints the trace and returns an empty string.
                    return new String(outBytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //构建引擎列表
        // 定义三个列表的字符串常量
        String[] list1 = {stringDecrypt("", 20),
                stringDecrypt("", 20),
                stringDecrypt("", 20),
                stringDecrypt("", 20),
                stringDecrypt("", 20),
                stringDecrypt("", 20)
        };
        // list1, list2 and list3 are parallel: index i of each array forms one engine row, so all
        // three must keep the same length of six.
        String[] list2 = {stringDecrypt("", 20),
                stringDecrypt("", 20),
                stringDecrypt("", 20),
                stringDecrypt("", 20),
                stringDecrypt("", 20),
                stringDecrypt("", 20)
        };
        String[] list3 = {stringDecrypt("", 20),
                stringDecrypt("", 20),
                stringDecrypt("", 20),
                stringDecrypt("", 20),
                stringDecrypt("", 20),
                stringDecrypt("", 20)
        };
        // 定义拼接后的最终列表
        ArrayList<HashMap<String, Object>> listMap = new ArrayList<>();
        // 使用循环遍历三个列表，并将相同位置上的元素放入同一个HashMap
        for (int i = 0; i < list1.length; i++) {
            // Each row map stores three values under decrypted keys; the click handler reads them
            // back with the same keys, so a key change must be made in both places.
            HashMap<String, Object> hashMap = new HashMap<String, Object>();
            hashMap.put(stringDecrypt("", 20), list1[i]);
            hashMap.put(stringDecrypt("", 20), list2[i]);
            hashMap.put(stringDecrypt("", 20), list3[i]);
            listMap.add(hashMap);
        }
        SwitchListAdapter switchListAdapter = new SwitchListAdapter(listMap);
        // On a row click: close the panel, copy the row's label and hint onto the button and
        // search box, mark the row selected, then rebuild the tabs for the new engine with the
        // current keyword. An empty keyword only hides the tabs.
        switchListAdapter.setOnItemClickListener((view, position, map) -> {
            binding.switchLayout.setVisibility(View.INVISIBLE);
            // Passes the card first and the button last, the reverse of the open call below, so
            // the panel shrinks back into the button.
            UiUtils.animateContainerTransform(binding.getRoot(), binding.switchCard, binding.switchButton);
            binding.switchButton.setText(String.valueOf(map.get(stringDecrypt("", 20))));
            binding.searchEdit.setHint(String.valueOf(map.get(stringDecrypt("", 20))));
            // 更新选中状态
            switchListAdapter.setSelection(position);
            switchTab(String.valueOf(map.get(stringDecrypt("", 20))), String.valueOf(binding.searchEdit.getText()));
        });
        binding.switchRv.setAdapter(switchListAdapter);
        //关闭引擎切换列表
        binding.switchLayout.setOnClickListener(v -> {
            // Tapping the overlay closes the panel without changing the selected engine.
            binding.switchLayout.setVisibility(View.INVISIBLE);
            UiUtils.animateContainerTransform(binding.getRoot(), binding.switchCard, binding.switchButton);
        });
        //打开切换列表
        binding.switchButton.setOnClickListener(v -> {
            // The keyboard is hidden before the panel opens; hideSoftInputFromWindow is only
            // called when the input method reports itself active.
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(stringDecrypt("", 20));
            //判断当前是否有键盘显示
            if (imm.isActive()) {
                //隐藏键盘
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
            binding.switchLayout.setVisibility(View.VISIBLE);
            UiUtils.animateContainerTransform(binding.getRoot(), binding.switchButton, binding.switchCard);
        });
        //搜索启动点击事件
        binding.searchText.setOnClickListener(v -> {
            // The label set by the text watcher picks the mode: if it equals the decrypted
            // literal, the click runs the search; any other label treats the click as back.
            if (binding.searchText.getText().equals(stringDecrypt("", 20))) {
                // This guard tests the label, not the keyword. An empty keyword still reaches
                // switchTab, which hides the tabs again.
                if (!TextUtils.isEmpty(String.valueOf(binding.searchText.getText()))) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(stringDecrypt("", 20));
                    //判断当前是否有键盘显示
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    binding.tabs.setVisibility(View.VISIBLE);
                    switchTab(String.valueOf(binding.switchButton.getText()), String.valueOf(binding.searchEdit.getText()));
                }
            } else {
                onBackPressed();
            }
        });
        //搜索启动按键事件
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only IME_ACTION_SEARCH is consumed (returns true). Other actions return false and
            // get the editor's default handling.
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    if (!TextUtils.isEmpty(String.valueOf(binding.searchText.getText()))) {
                        //隐藏键盘
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(stringDecrypt("", 20));
                        //判断当前是否有键盘显示
                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                        }
                        binding.tabs.setVisibility(View.VISIBLE);
                        switchTab(String.valueOf(binding.switchButton.getText()), String.valueOf(binding.searchEdit.getText()));
                    }
                    return true;
            }
            return false;
        });

        //初始化标签页
        switchTab(String.valueOf(binding.switchButton.getText()), String.valueOf(binding.searchEdit.getText()));
        initData();
    }

    private void initData() {

    }

    //嗅探片段标签页重命名
    private void setSniffTabTitle(TabLayout.Tab tab, int position) {
        // TabLayoutMediator calls this once per page. position indexes titles, so titles must hold
        // at least as many entries as fragments, or get throws IndexOutOfBoundsException. The four
        // setters share this body.
        tab.setText(titles.get(position));
    }

    //音乐片段标签页重命名
    private void setMusicTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }

    //壁纸片段标签页重命名
    private void setWallTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }

    //App片段标签页重命名
    private void setAppTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }

    /**
     * Delegates to the sniff setter, which reads titles like the others do, so it labels tabs
     * correctly for any engine.
     */
    public static void configureTab(SearchActivity activity, TabLayout.Tab tab, int position) {
        activity.setSniffTabTitle(tab, position);
    }

    /**
     * Static form of the overlay click handler in initActivity: it hides the panel and animates
     * the card back into the button.
     */
    public static void closeSwitchPanel(SearchActivity activity, View v) {
        activity.binding.switchLayout.setVisibility(View.INVISIBLE);
        UiUtils.animateContainerTransform(activity.binding.getRoot(), activity.binding.switchCard, activity.binding.switchButton);
    }

    public static void openSwitchPanel(SearchActivity activity, View v) {
        // Static form of the open handler; the service name comes from the outer stringDecrypt
        // with k = 20.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(stringDecrypt("", 20));
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
        activity.binding.switchLayout.setVisibility(View.VISIBLE);
        UiUtils.animateContainerTransform(activity.binding.getRoot(), activity.binding.switchButton, activity.binding.switchCard);
    }

    // 根据参数设置不同的标签页标题，并设置适配器和监听器
    private void switchTab(String tabTitle, String keyword) {
        // 清空标题和视图列表
        titles.clear();
        // Both lists are cleared together so titles and pages stay aligned. With an empty keyword
        // they stay empty and the tabs and pager are hidden.
        fragments.clear();
        // 判断关键字是否为空
        if (TextUtils.isEmpty(keyword)) {
            binding.tabs.setVisibility(View.GONE);
            binding.viewpager.setVisibility(View.GONE);
        } else {
            binding.tabs.setVisibility(View.VISIBLE);
            binding.viewpager.setVisibility(View.VISIBLE);
            // 根据参数设置不同的标签页标题
            if (tabTitle.equals(stringDecrypt("", 20))) {
                titles.add(stringDecrypt("", 20));
                titles.add(stringDecrypt("", 20));
                titles.add(stringDecrypt("", 20));
                titles.add(stringDecrypt("", 20));
                // The sniff engine has four pages; only the web page receives the keyword.
                sniffWebFragment = new SniffWebFragment(keyword);
                sniffImageFragment = new SniffImageFragment();
                sniffVideoFragment = new SniffVideoFragment();
                sniffAudioFragment = new SniffAudioFragment();
                fragments.add(sniffWebFragment);
                fragments.add(sniffImageFragment);
                fragments.add(sniffVideoFragment);
                fragments.add(sniffAudioFragment);
                ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(this, fragments);
                // The offscreen limit equals the page count, so every page stays created while the
                // user moves between tabs.
                binding.viewpager.setOffscreenPageLimit(fragments.size());
                binding.viewpager.setAdapter(viewPager2Adapter);
                // Swiping is turned off for this engine only; here pages change by tapping tabs.
                binding.viewpager.setUserInputEnabled(false);
                // 初始化标签布局
                new TabLayoutMediator(binding.tabs, binding.viewpager, this::setSniffTabTitle).attach();
            }
            if (tabTitle.equals(stringDecrypt("", 20))) {
                titles.add(stringDecrypt("", 20));
                titles.add(stringDecrypt("", 20));
                // The music engine has two pages, and both search the keyword.
                musicOneFragment = new MusicOneFragment(keyword);
                musicTwoFragment = new MusicTwoFragment(keyword);
                fragments.add(musicOneFragment);
                fragments.add(musicTwoFragment);
                ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(this, fragments);
                binding.viewpager.setOffscreenPageLimit(fragments.size());
                binding.viewpager.setAdapter(viewPager2Adapter);
                binding.viewpager.setUserInputEnabled(true);
                // 初始化标签布局
                new TabLayoutMediator(binding.tabs, binding.viewpager, this::setMusicTabTitle).attach();
            }
            if (tabTitle.equals(stringDecrypt("", 20))) {
                titles.add(stringDecrypt("", 20));
                titles.add(stringDecrypt("", 20));
                titles.add(stringDecrypt("", 20));
                // The two WallFragment pages differ only by the boolean flag; the third page shows
                // stickers.
                wallFragment1 = new WallFragment(keyword, false);
                wallFragment2 = new WallFragment(keyword, true);
                stickerFragment = new StickerFragment(keyword);
                fragments.add(wallFragment1);
                fragments.add(wallFragment2);
                fragments.add(stickerFragment);
                ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(this, fragments);
                binding.viewpager.setOffscreenPageLimit(fragments.size());
                binding.viewpager.setAdapter(viewPager2Adapter);
                binding.viewpager.setUserInputEnabled(true);
                // 初始化标签布局
                new TabLayoutMediator(binding.tabs, binding.viewpager, this::setWallTabTitle).attach();
            }
            if (tabTitle.equals(stringDecrypt("", 20))) {
                titles.add(stringDecrypt("", 20));
                titles.add(stringDecrypt("", 20));
                titles.add(stringDecrypt("", 20));
                // The app engine has three pages, each given the keyword.
                vxatAppFragment = new VxatAppFragment(keyword);
                hlxAppFragment = new HlxAppFragment(keyword);
                hlxSqAppFragment = new HlxSqAppFragment(keyword);
                fragments.add(vxatAppFragment);
                fragments.add(hlxAppFragment);
                fragments.add(hlxSqAppFragment);
                ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(this, fragments);
                binding.viewpager.setOffscreenPageLimit(fragments.size());
                binding.viewpager.setAdapter(viewPager2Adapter);
                binding.viewpager.setUserInputEnabled(true);
                // 初始化标签布局
                new TabLayoutMediator(binding.tabs, binding.viewpager, this::setAppTabTitle).attach();
            }
        }
    }

    /**
     * Back first walks the embedded web history. This only happens when the button shows the sniff
     * engine, sniffWebFragment exists, the pager is on page 0 (the web page) and the WebView can
     * go back. Example: on page 2, back finishes at once; on page 0 with history, it steps back
     * one page instead.
     */
    @Override
    public void onBackPressed() {
        //当前引擎带有网页嗅探页时，优先让网页后退
        if ((binding.switchButton.getText().equals(stringDecrypt("", 20))) && (sniffWebFragment != null)) {
            //不在网页页或网页无法后退时关闭页面
            if ((binding.viewpager.getCurrentItem() != 0) || (!sniffWebFragment.mAgentWeb.getWebCreator().getWebView().canGoBack())) {
                finish();
            } else {
                sniffWebFragment.mAgentWeb.getWebCreator().getWebView().goBack();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        //销毁WebView
        if (sniffWebFragment != null) {
            // The WebView is destroyed before super.onDestroy so it is released while the activity
            // still exists.
            sniffWebFragment.mAgentWeb.getWebCreator().getWebView().destroy();
        }
        super.onDestroy();
    }

    /**
     * Same scheme as the watcher's decoder, but the chain key is k ^ 0x43 and byte 0 is masked
     * with 0x15. With k = 20, the key is 0x14 ^ 0x43 = 0x57. Example: if byte 0 decodes to 0x30
     * and byte 1 reads 0x20, byte 1 becomes 0x20 ^ 0x57 ^ 0x30 = 0x47.
     */
    public static String stringDecrypt(String s, int k) {
        try {
            byte[] b = new byte[s.length() / 2];
            char[] c = s.toCharArray();
            for (int j = 0; j < b.length; j++) {
                // There is no & 255 here, unlike the inner decoder; the cast to byte keeps only
                // the low eight bits anyway.
                b[j] = (byte) ((("".indexOf(c[j * 2])) << 4 | ("".indexOf(c[(j * 2) + 1]))));
            }
            byte key = (byte) (k ^ 0x43);
            b[0] = (byte) (b[0] ^ 0x15);
            byte prev = b[0];
            for (int i = 1; i < b.length; i++) {
                b[i] = (byte) (b[i] ^ key ^ prev);
                prev = b[i];
            }
            // Any failure, such as an unknown charset name, is caught below, and the method
            // returns an empty string.
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
