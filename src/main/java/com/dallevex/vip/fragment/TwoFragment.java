/*
 * Builds a tabbed pager from the TWO_LIST setting. Each list entry yields URL strings (values
 * whose keys start with the URL key), a list of AppDetailsEntity parsed from its app-list value,
 * and a tab title. One AppListFragment is made per entry and paired, by position, with a custom
 * tab whose badge updates through the fragment's count callback. Tab and page selection listeners
 * keep each other in step and record the selected position in index. The search icon uses that
 * index to open AppListSearchActivity for the current fragment's str, or shows a toast when that
 * data is not cached. Raw settings objects are turned into typed values by serialising them with
 * Gson and parsing the JSON back.
 */
package com.dallevex.vip.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.SettingsLoader;
import com.dallevex.vip.activity.AppListSearchActivity;
import com.dallevex.vip.activity.DownActivity;
import com.dallevex.vip.adapter.ViewPager2Adapter;
import com.dallevex.vip.base.BaseFragment;
import com.dallevex.vip.databinding.FragmentTwoBinding;
import com.dallevex.vip.service.db.AppDetailsCache;
import com.dallevex.vip.service.domain.AppDetailsEntity;
import com.dallevex.vip.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import config.DataKeys;

public class TwoFragment extends BaseFragment<FragmentTwoBinding> {

    /**
     * Tab titles in the same order as the fragments, so titles.get(i) labels page i.
     */
    private List<String> titles = new ArrayList<>();
    private ViewPager2Adapter mAdapter;
    /**
     * Position of the selected tab, written by onTabSelected and read by towBottomDown; it starts
     * at 0, the first page.
     */
    private int index = 0;

    private void onDownClick(View v) {
        Intent intent = new Intent(context, DownActivity.class);
        startActivity(intent);
    }

    public static void onDownClick(TwoFragment fragment, View v) {
        fragment.onDownClick(v);
    }

    /**
     * Copies each field from the map as a string. List values for the URL are serialised to JSON
     * text, and list values for the download files are converted into typed AppFileEntity objects.
     * With Gson's default handling, numbers read into Object come back as Double, so an id of 12
     * becomes "12.0" after toString.
     */
    private static AppDetailsEntity toAppDetailsEntity(HashMap map) {
        AppDetailsEntity entity = new AppDetailsEntity();
        entity.setId(map.getOrDefault(stringDecrypt("", 119), "").toString());
        entity.setIco(map.getOrDefault(stringDecrypt("", 119), "").toString());
        entity.setSize(map.getOrDefault(stringDecrypt("", 119), "").toString());
        entity.setName_all(map.getOrDefault(stringDecrypt("", 119), "").toString());
        entity.setOutType(map.getOrDefault(stringDecrypt("", 119), "").toString());
        // A JSON array arrives as an ArrayList, and it is stored as its JSON text; any other value
        // is kept as it is and later stringified by nvl, which gives "" for null.
        Object appUrl = map.get(stringDecrypt("", 119));
        if (appUrl != null) {
            if (appUrl instanceof ArrayList) {
                ArrayList arrayList = (ArrayList) appUrl;
                appUrl = new Gson().toJson(arrayList);
            }
        }
        entity.setTime(map.getOrDefault(stringDecrypt("", 119), "").toString());
        entity.setUrl(StringUtils.nvl(appUrl, "").toString());
        entity.setLCreateTime(map.getOrDefault(stringDecrypt("", 119), "").toString());
        entity.setImage(map.getOrDefault(stringDecrypt("", 119), "").toString());
        entity.setRemark(map.getOrDefault(stringDecrypt("", 119), "").toString());
        entity.setStr(map.getOrDefault(stringDecrypt("", 119), "").toString());
        entity.setCacheData(map.getOrDefault(stringDecrypt("", 119), "").toString());
        entity.setPosition(map.getOrDefault(stringDecrypt("", 119), "").toString());
        Object obt = map.get(stringDecrypt("", 119));
        if (obt != null) {
            if (obt instanceof ArrayList) {
                ArrayList arrayList = (ArrayList) obt;
                // The first toJson turns the untyped list of maps back into JSON, and fromJson
                // with the TypeToken rebuilds it as typed AppFileEntity objects.
                entity.setDowUrlList(new Gson().fromJson(new Gson().toJson(arrayList), new TypeToken<ArrayList<AppDetailsEntity.AppFileEntity>>() {
                }.getType()));
            }
        }
        return entity;
    }

    /**
     * Keys are cast to String, so a non-String key throws ClassCastException; the maps from
     * getTwoList only have String keys.
     */
    static boolean isAppKeyEntry(Map.Entry entry) {
        String key = (String) entry.getKey();
        return key.startsWith(DataKeys.URL.key);
    }

    /**
     * Serialising any object to JSON and parsing it as a list of string-keyed maps normalises
     * whatever shape the settings returned. If the value is null, fromJson returns null and the
     * stream call throws NullPointerException, which the try in onInitView catches.
     */
    public static ArrayList<AppDetailsEntity> parseAppDetials(Object object) {
        // 获取字符串内容
        String jsonString = new Gson().toJson(object);

        // 根据真实的数据结构定义 Type
        Type type = new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType();

        // 反序列化为大列表
        return (ArrayList<AppDetailsEntity>) ((ArrayList<HashMap<String, Object>>) new Gson().fromJson(jsonString, type)).stream().map(item -> {
            return toAppDetailsEntity((HashMap) item);
        }).collect(Collectors.toList());

    }

    /**
     * Uses the same pair-to-byte and chained-XOR scheme as in ThreeFragment, but with different
     * constants; for key 119, s is 0x77 ^ 0x58 = 0x2F.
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
            byte s = (byte) (key ^ 0x58);

            byte prev = (byte) (data[0] ^ 0x17);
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

    private void towBottomDown(View view) {
        // Asks the adapter for the fragment at the selected position and uses its str both as the
        // cache key and as the URL extra.
        AppListFragment fragment = (AppListFragment) mAdapter.createFragment(index);
        if (AppDetailsCache.isCached(fragment.getStr())) {
            Intent intent = new Intent(context, AppListSearchActivity.class);
            intent.putExtra(DataKeys.URL.key, fragment.getStr());
            intent.putExtra(stringDecrypt("", 119), index);
            startActivity(intent);
        } else {
            // Shown instead of opening the search screen when that fragment's data is not yet
            // cached.
            Toast.makeText(context, stringDecrypt("", 119), Toast.LENGTH_SHORT).show();
        }
    }

    private String[] urlLoad(HashMap<String, Object> map) {
        // Values are collected in HashMap iteration order, not the order of the configuration, and
        // String.valueOf turns a null value into "null".
        return map.entrySet().stream().filter(TwoFragment::isAppKeyEntry).map(entry -> String.valueOf(entry.getValue())).collect(Collectors.toList()).toArray(new String[]{});
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 119);
    }

    public ArrayList<HashMap<String, Object>> getTwoList(DataKeys key) {
        // Parsing the round-tripped JSON with a TypeToken gives a typed list; a null setting
        // yields null.
        Object data = SettingsLoader.getByDataKey(key);
        return new Gson().fromJson(new Gson().toJson(data), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
    }

    public void hideKeyboard(View view) {
        // The service name comes from stringDecrypt and is cast to InputMethodManager; flag 0
        // hides the keyboard without extra conditions.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(stringDecrypt("", 119));
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter after the view is destroyed means the pager no longer refers to
        // it.
        super.onDestroyView();
        ((FragmentTwoBinding) binding).viewpager.setAdapter(null);
    }

    @SuppressLint("")
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentTwoBinding viewBinding, FragmentActivity mActivity) {
        // Only NullPointerException is caught, so any other exception from parsing or binding
        // still propagates.
        try {
            Object title = SettingsLoader.getByKey(DataKeys.TWO_TITLE.key);
            Object subtitle = SettingsLoader.getByKey(DataKeys.TWO_SUBTITLE.key);
            if (title != null) {
                viewBinding.title.setText(StringUtils.nvl(title, "").toString());
            }

            if (subtitle != null) {
                viewBinding.subtitle.setText(StringUtils.nvl(subtitle, "").toString());
            }
            viewBinding.towBottomDown.setOnClickListener(this::onDownClick);
            ArrayList<HashMap<String, Object>> listMap = getTwoList(DataKeys.TWO_LIST);
            // 创建一个列表来存储Fragment
            ArrayList<Fragment> fragments = new ArrayList<>();
            // Each entry gives one page: its URL values, its position and its parsed app list go
            // to a new AppListFragment, and its tab title is stored as a string, which becomes
            // "null" when absent. Later the offscreen limit is set to the page count, but at least
            // 1 because ViewPager2 rejects 0, so every page stays built.
            for (int i = 0; i < listMap.size(); i++) {
                String[] urls = urlLoad(listMap.get(i));
                AppListFragment appListFragment = new AppListFragment(urls, i, parseAppDetials(listMap.get(i).get(DataKeys.APP_LIST.key)));
                fragments.add(appListFragment);
                titles.add(String.valueOf(listMap.get(i).get(DataKeys.TAB_TITLE.key)));
            }

            // 初始化适配器
            mAdapter = new ViewPager2Adapter(context, fragments);
            // 将适配器给ViewPager2
            viewBinding.viewpager.setAdapter(mAdapter);
            // 缓存Fragment的数量
            viewBinding.viewpager.setOffscreenPageLimit(Math.max(fragments.size(), 1));
            // 遍历配置每个 Tab 的自定义视图
            for (int i = 0; i < fragments.size(); i++) {
                // Tabs are added in fragment order, so tab i matches page i; both selection
                // listeners rely on this.
                AppListFragment fragment = (AppListFragment) fragments.get(i);
                TabLayout.Tab tab = viewBinding.tabs.newTab();

                // 创建自定义的Tab view
                View customView = LayoutInflater.from(context).inflate(R.layout.item_tab_item, null);
                // Each tab's customView is captured by that fragment's count callback, so badge
                // updates reach the right tab.
                TextView tabTitle = customView.findViewById(R.id.tv_tab_title);
                tabTitle.setText(titles.get(i)); // 设置Tab的文本

                fragment.countRefresh(integer -> {
                    // 设置角标文本
                    AppCompatTextView tvCount = customView.findViewById(R.id.tv_tab_count);
                    // A count above 0 shows the badge; above 99 a fixed capped text follows the
                    // prefix instead of the number (5 shows as the prefix plus "5", 150 as the
                    // prefix plus the capped text); 0 or less hides the badge.
                    if (integer.compareTo(Integer.valueOf(0)) > 0) {
                        tvCount.setText(stringDecrypt("", 119) + (integer.compareTo(Integer.valueOf(99)) > 0 ? stringDecrypt("", 119) : integer.toString()));
                        tvCount.setVisibility(View.VISIBLE);
                    } else {
                        tvCount.setVisibility(View.GONE);
                    }
                });

                // 设置自定义视图到Tab
                tab.setCustomView(customView);
                // 将自定义的Tab视图应用到TabLayout
                viewBinding.tabs.addTab(tab);
            }

            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.icon_sousuo);
            drawable.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_IN);
            viewBinding.towBottomImage.setImageDrawable(drawable);
            // Tapping the tinted search icon runs towBottomDown for the page in index.
            viewBinding.towBottomImage.setOnClickListener(this::towBottomDown);
            //tab切换
            viewBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The tab listener records the position, then moves the pager to it. The page
                    // callback selects the tab in return, but selecting the current tab only
                    // triggers onTabReselected, and moving to the current page does not fire
                    // onPageSelected, so the two listeners stop after one round.
                    int position = tab.getPosition();
                    // tab切换页面切换
                    index = position;
                    viewBinding.viewpager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            //页面切换
            viewBinding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // 页面切换tab切换
                    viewBinding.tabs.selectTab(viewBinding.tabs.getTabAt(position));
                    hideKeyboard(viewBinding.tabs);
                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void lazyLoad() {

    }
}
