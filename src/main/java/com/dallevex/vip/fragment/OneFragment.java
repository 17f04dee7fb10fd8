/*
 * Builds the home page: onInitView shows a configured text, and lazyLoad fills the title,
 * subtitle, banner carousel, tools grid, horizontal app recommendation list and optional shorts
 * row from values read through SettingsLoader. Clicks on tools go to the in-app browser, an intent
 * or DebugActivity, and clicks on apps go to AppDetailsActivity with the entity serialized as
 * JSON. The static appList, adapter1 and appCompatTextView fields are shared state.
 * refreshAppRecommend deduplicates and sorts appList, then updates the adapter and count card, but
 * it only reaches those views once lazyLoad has assigned them.
 */
package com.dallevex.vip.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.color.utilities.AppFullNameKey;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.SettingsLoader;
import com.dallevex.vip.activity.AppDetailsActivity;
import com.dallevex.vip.activity.BrowserActivity;
import com.dallevex.vip.activity.DebugActivity;
import com.dallevex.vip.adapter.AppRecommendAdapter;
import com.dallevex.vip.adapter.BannerAdapter;
import com.dallevex.vip.adapter.HomeToolsAdapter;
import com.dallevex.vip.adapter.ShortAdapter;
import com.dallevex.vip.base.BaseFragment;
import com.dallevex.vip.databinding.FragmentOneBinding;
import com.dallevex.vip.service.domain.AppDetailsEntity;
import com.dallevex.vip.utils.AppDialogs;
import com.dallevex.vip.utils.StringUtils;
import com.dallevex.vip.utils.TimeAgoFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.TreeSet;

import banner.BannerItem;
import config.DataKeys;
import config.ToolKeys;

public class OneFragment extends BaseFragment<FragmentOneBinding> {
    /**
     * Card assigned in lazyLoad. refreshAppRecommend toggles its visibility and writes the count
     * into its tv_tab_count child, and does nothing to it while it is null.
     */
    public static MaterialCardView appCompatTextView;
    /**
     * Adapter over appList, created in lazyLoad. refreshAppRecommend notifies it only when it is
     * non-null.
     */
    public static AppRecommendAdapter adapter1;
    private static final String ss1 = stringDecrypt("", 70);
    private static final String ss2 = stringDecrypt("", 70);
    /**
     * Shared list behind adapter1. refreshAppRecommend clears and refills it in place, so the
     * adapter keeps holding the same instance.
     */
    public static final ArrayList<AppDetailsEntity> appList = new ArrayList<>();

    @Override
    public String getPageName() {
        return stringDecrypt("", 70);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentOneBinding viewBinding, FragmentActivity activity) {
        viewBinding.text.setText(SettingsLoader.getString(DataKeys.TEXT));
    }

    @Override
    public void lazyLoad() {
        // Any exception while building the page is printed and swallowed, so sections already
        // filled stay and the later ones are left as laid out.
        try {
            Object title = SettingsLoader.getByKey(DataKeys.TitleKey.key);
            Object subtitle = SettingsLoader.getByKey(DataKeys.SubtitleKey.key);
            // Title and subtitle keep their layout text when the setting is absent.
            if (title != null) {
                binding.title.setText(StringUtils.nvl(title, "").toString());
            }
            if (subtitle != null) {
                binding.subtitle.setText(StringUtils.nvl(subtitle, "").toString());
            }
            binding.towBottomImage.setOnClickListener(view -> handleLazyLoadClick(view));
            ArrayList<BannerItem> home_banner_list = new ArrayList<>();
            // Each banner map supplies the name, the uri, the target (used as image URL) and an
            // optional type with a default. String.valueOf turns a missing key into the text
            // "null".
            for (HashMap<String, Object> objectHashMap : getBannerList(DataKeys.BANNER)) {
                BannerItem bannerItem = new BannerItem();
                bannerItem.title = String.valueOf(objectHashMap.get(DataKeys.NameKey.key));
                bannerItem.url = String.valueOf(objectHashMap.get(DataKeys.UriKey.key));
                bannerItem.imageUrl = String.valueOf(objectHashMap.get(DataKeys.TargetKey.key));
                bannerItem.type = String.valueOf(objectHashMap.getOrDefault(DataKeys.TypeKey.key, stringDecrypt("", 70)));
                home_banner_list.add(bannerItem);
                // The carousel is rebuilt from the growing list on every pass, so after the loop
                // it holds every item. With no banners it is never set.
                binding.banner.setAdapter(new BannerAdapter())
                        .setLifecycleRegistry(getLifecycle())
                        .create(home_banner_list);
            }
            ArrayList<HashMap<String, Object>> tools_list = getBannerList(DataKeys.TOOLS);
            // Animates the layout changes caused by filling the sections below.
            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
            HomeToolsAdapter homeToolsAdapter = new HomeToolsAdapter(tools_list);
            homeToolsAdapter.setOnItemClickListener((view, position, map) -> handleBannerClick(view, map, position));
            appCompatTextView = binding.lastCard;
            // Half the tool count rounded up, e.g. 5 tools give ceil(2.5) = 3, 4 give 2, 0 give 0.
            int spanCount = (int) Math.ceil((double) tools_list.size() / 2);
            SpacingDecoration spacingDecoration = new SpacingDecoration(spanCount);
            binding.rv.addItemDecoration(spacingDecoration);
            binding.rv.setAdapter(homeToolsAdapter);
            binding.gdtz.setContent(SettingsLoader.getString(DataKeys.GDTZ));
            adapter1 = new AppRecommendAdapter(appList);
            binding.viewPagerList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            binding.viewPagerList.setAdapter(adapter1);
            binding.viewPagerList.setItemViewCacheSize(10);
            adapter1.setOnItemClickListener((view, position, entity) -> handleAppEntityClick(view, entity, position));
            ArrayList<HashMap<String, Object>> shorts_list = getBannerList(DataKeys.SHORTS);
            // The shorts card keeps its layout visibility unless at least one entry exists.
            if (!shorts_list.isEmpty()) {
                ShortAdapter shortAdapter = new ShortAdapter(shorts_list);
                binding.viewShortPagerList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                binding.viewShortPagerList.setItemViewCacheSize(10);
                binding.viewShortPagerList.setAdapter(shortAdapter);
                binding.shortCard.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onLazyLoadClick(OneFragment fragment, View view) {
        fragment.handleLazyLoadClick(view);
    }

    private void handleLazyLoadClick(View view) {
        AppDialogs.showChoiceDialog(context);
    }

    /**
     * Chooses the target from the item's type, defaulting when the key is missing. One value opens
     * BrowserActivity with the uri as an extra. Another fires an intent with a fixed action and
     * the uri as data. Anything else opens DebugActivity with a prefixed target value under the
     * DEBUG key name.
     */
    private void handleBannerClick(View view, HashMap map, int e) {
        String str = String.valueOf(map.getOrDefault(DataKeys.TypeKey.key, stringDecrypt("", 70)));
        Intent intent;
        if (stringDecrypt("", 70).equals(str)) {
            intent = new Intent(view.getContext(), BrowserActivity.class);
            intent.putExtra(stringDecrypt("", 70), String.valueOf(map.get(DataKeys.UriKey.key)));
        } else if (stringDecrypt("", 70).equals(str)) {
            Uri uri = Uri.parse(String.valueOf(map.get(DataKeys.UriKey.key)));
            intent = new Intent();
            intent.setAction(stringDecrypt("", 70));
            intent.setData(uri);
        } else {
            intent = new Intent(view.getContext(), DebugActivity.class);
            intent.putExtra(ToolKeys.DEBUG.name(), stringDecrypt("", 70) + String.valueOf(map.get(DataKeys.TargetKey.key)));
        }
        startActivity(intent);
    }

    /**
     * Gson serializes the whole entity to a JSON string extra, so the receiving screen must parse
     * it back into the same type.
     */
    private void handleAppEntityClick(View view, AppDetailsEntity appDetailsEntity, int e) {
        Intent intent = new Intent(context, AppDetailsActivity.class);
        intent.putExtra(stringDecrypt("", 70), new Gson().toJson(appDetailsEntity));
        startActivity(intent);
    }

    public static void onAppEntityClick(OneFragment fragment, View view, AppDetailsEntity appDetailsEntity, int e) {
        fragment.handleAppEntityClick(view, appDetailsEntity, e);
    }


    public static int compareAppEntities(AppDetailsEntity app1, AppDetailsEntity app2) {
        return compareByCreateTime(app1, app2);
    }

    /**
     * Orders apps by a relative time label. Each label starts as getTime() and is replaced by
     * TimeAgoFormatter output when LCreateTime is non-empty. When both labels contain the marker,
     * the number before it is parsed and subtracted, so "3 …" sorts before "10 …". Otherwise a
     * label with the marker ranks first (0 − 1 = −1), and when both or neither have it the result
     * is 0.
     */
    private static int compareByCreateTime(AppDetailsEntity app1, AppDetailsEntity app2) {
        String dateString1 = app1.getTime();
        String dateString2 = app2.getTime();

        if (StringUtils.isNotEmpty(app1.getLCreateTime())) {
            // Long.parseLong throws NumberFormatException on non-numeric text, and the exception
            // reaches the caller, e.g. Collections.sort in refreshAppRecommend.
            dateString1 = TimeAgoFormatter.formatTimeAgo(Long.parseLong(app1.getLCreateTime()));
        }

        if (StringUtils.isNotEmpty(app2.getLCreateTime())) {
            dateString2 = TimeAgoFormatter.formatTimeAgo(Long.parseLong(app2.getLCreateTime()));
        }

        // nvl replaces a null label with "", so contains and indexOf never run on null.
        final String date1 = StringUtils.nvl(dateString1, "");
        final String date2 = StringUtils.nvl(dateString2, "");
        if (date1.contains(stringDecrypt("", 70)) && date2.contains(stringDecrypt("", 70))) {
            // Integer.parseInt throws when the text before the marker is not a whole number after
            // trimming.
            int number1 = Integer.parseInt(date1.substring(0, date1.indexOf(stringDecrypt("", 70))).trim());
            int number2 = Integer.parseInt(date2.substring(0, date2.indexOf(stringDecrypt("", 70))).trim());
            return number1 - number2;
        } else if (date1.contains(stringDecrypt("", 70)) && date2.contains(stringDecrypt("", 70))) {
            int number1 = Integer.parseInt(date1.substring(0, date1.indexOf(stringDecrypt("", 70))).trim());
            int number2 = Integer.parseInt(date2.substring(0, date2.indexOf(stringDecrypt("", 70))).trim());
            return number1 - number2;
        } else {
            return (date1.contains(stringDecrypt("", 70)) ? 0 : 1) - (date2.contains(stringDecrypt("", 70)) ? 0 : 1);
        }
    }

    public static void refreshAppRecommend() {
        // The TreeSet treats entries whose AppFullNameKey keys compare equal as duplicates and
        // keeps the first one added, so the current order of appList decides which copy survives.
        TreeSet<AppDetailsEntity> uniqueApps = new TreeSet<>(Comparator.comparing(new AppFullNameKey(4)));
        uniqueApps.addAll(appList);
        appList.clear();
        appList.addAll(uniqueApps);
        // The set's key order is discarded, and the final order comes from compareByCreateTime.
        Collections.sort(appList, OneFragment::compareByCreateTime);
        if (adapter1 != null) adapter1.notifyDataSetChanged();
        if (appCompatTextView != null) {
            // The card hides when the list is empty. Its text is a fixed prefix plus the size, or
            // a fixed cap label once the size exceeds 99.
            appCompatTextView.setVisibility(appList.isEmpty() ? View.GONE : View.VISIBLE);
            ((AppCompatTextView) appCompatTextView.findViewById(R.id.tv_tab_count))
                    .setText(stringDecrypt("", 70) + (appList.size() > 99 ? stringDecrypt("", 70) : appList.size()));
        }
    }

    public ArrayList<HashMap<String, Object>> getBannerList(DataKeys tools) {
        Object object = SettingsLoader.getValue(tools);
        // Round-trips the setting through JSON to turn whatever structure it holds into a list of
        // string-keyed maps. With Object values, Gson reads JSON numbers back as Double.
        return new Gson().fromJson(new Gson().toJson(object),
                new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
    }

    /**
     * Reads the input two characters per byte through a lookup string. The first byte is XORed
     * with a fixed constant. Every later byte is XORed with the already-decoded previous byte and
     * a key, so decoding has to run left to right.
     */
    public static String stringDecrypt(String str, int num) {
        try {
            int length = str.length();
            int byteCount = length / 2;
            char[] charArray = str.toCharArray();
            byte[] bytes = new byte[byteCount];
            // Hex-decode the input, then undo the chained XOR
            for (int index = 0; index < byteCount; index++) {
                int charIndex = index * 2;
                bytes[index] = (byte) (("".indexOf(charArray[charIndex]) << 4) | "".indexOf(charArray[charIndex + 1]));
            }
            // The key is num XORed with a constant, so the same input decodes differently for each
            // num.
            byte key = (byte) (num ^ 45);
            bytes[0] = (byte) (bytes[0] ^ 0x6a);
            for (int index = 1; index < byteCount; index++) {
                bytes[index] = (byte) (bytes[index] ^ bytes[index - 1] ^ key);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
