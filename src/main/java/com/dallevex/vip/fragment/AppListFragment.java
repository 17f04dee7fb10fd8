/*
 * Shows a pull-to-refresh list of app entries loaded from the URL held in str, which is picked
 * from strList. A refresh in appListLoad first tries to read the response as an encoded JSON
 * config. On success it fills in-memory and SharedPreferences caches and then pages through them.
 * If that read fails, the response is treated as a page: form fields and folder entries are cut
 * out of it and a follow-up request is sent. loadMore either repeats that request with the next
 * page number or serves the next page from the cache, depending on the type of the last config
 * map. Filtered entries are also pushed into OneFragment.appList, and the adapter is rebuilt over
 * listmap.
 */
package com.dallevex.vip.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.SettingsLoader;
import com.dallevex.vip.activity.AppDetailsActivity;
import com.dallevex.vip.activity.BrowserActivity;
import com.dallevex.vip.activity.LanzouFolderActivity;
import com.dallevex.vip.adapter.AppListAdapter;
import com.dallevex.vip.application.Application;
import com.dallevex.vip.base.BaseFragment;
import com.dallevex.vip.databinding.FragmentAppListBinding;
import com.dallevex.vip.sc.Encrypt;
import com.dallevex.vip.service.db.AppDetailsCache;
import com.dallevex.vip.service.domain.AppDetailsEntity;
import com.dallevex.vip.utils.TimeAgoFormatter;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.HexEncodedName;
import com.dallevex.vip.utils.RsaEncryptor;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import config.DataKeys;

public class AppListFragment extends BaseFragment<FragmentAppListBinding> {
    /**
     * page holds the current page number as text. category through upload hold values cut from the
     * last scraped response, and loadMore sends them again with each next-page request.
     */
    private String page, category, folderId, uid, reply, token, key, upload, str;
    private String[] strList;
    private int position;
    private static final Logger log = LoggerFactory.getLogger(AppListFragment.class);
    private Encrypt encrypt;
    /**
     * Index of the source checked in the picker dialog; it pre-selects that row the next time the
     * dialog opens.
     */
    private int strIndex = 0;
    /**
     * Last decoded config map; loadMore tests its type to choose between the cached paging path
     * and the request path.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Backing list of the adapter. Every refresh resets it to the app_top entries, and pages or
     * folder entries are appended after them.
     */
    private ArrayList<AppDetailsEntity> listmap = new ArrayList<>();
    /**
     * Folder entries found in a scraped response; cleared on each refresh so one load's folders
     * are not appended twice.
     */
    private ArrayList<AppDetailsEntity> folder = new ArrayList<>();
    /**
     * Entries that always head the list, copied in from the constructor's appsList.
     */
    private ArrayList<AppDetailsEntity> app_top = new ArrayList<>();
    /**
     * The page most recently taken from the cache by loadMore.
     */
    private ArrayList<AppDetailsEntity> listmap1 = new ArrayList<>();
    /**
     * Search text from the query box; passed to AppDetailsCache.getAppsPage so cached pages are
     * filtered by it.
     */
    private String queryAppText = "";
    /**
     * Optional callback that receives the number of entries kept by the filter in
     * refshAppListFragmentMethod.
     */
    private Consumer<Integer> countRefresh;
    /**
     * Sets only str; strList stays null and position stays 0.
     */
    public AppListFragment() {
        str = stringDecrypt("", 50);
    }
    /**
     * Wraps the single source in a one-element array, with position 0 and no pinned entries.
     */
    public AppListFragment(String str) {
        this(new String[] {str}, 0, new ArrayList<>());
    }
    public AppListFragment(String str, int position, ArrayList<AppDetailsEntity> appsList) {
        this(new String[] {str}, position, appsList);
    }
    /**
     * str starts as the first source. The pinned list object is copied into app_top, but the
     * entity objects inside it are shared with the caller.
     */
    public AppListFragment(String[] strList, int position, ArrayList<AppDetailsEntity> appsList) {
        this.strList = strList;
        this.str = strList[0];
        this.position = position;
        this.app_top.clear();
        this.app_top.addAll(appsList);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentAppListBinding binding, FragmentActivity activity) {
        // A cache this large keeps nearly all off-screen item views instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);
        // encrypt's name() is the key argument of the payload decode in appListLoad. If this setup
        // throws, encrypt stays null, the config decode fails and every response goes to the
        // page-scraping branch.
        try {
            String encryptorName = RsaEncryptor.encryptorName;
            HexEncodedName hexEncodedName = new HexEncodedName();
            hexEncodedName.hexValue = encryptorName;
            this.encrypt = hexEncodedName;
        } catch (Exception ignored) { }

        // Refresh starts from the pinned entries so they stay at the top, and clears folder so the
        // next scrape does not repeat old folder entries.
        binding.srl.setOnRefreshListener(refreshLayout -> {
            listmap.clear();
            folder.clear();
            listmap.addAll(app_top);
            appListLoad(binding);
        });

        // Fires on the IME Done action or a hardware Enter key; returning true consumes the event
        // so the keyboard does not act on it as well.
        binding.textQueryApp.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                queryAppText = v.getText().toString();
                listmap.clear();
                // Setting "0" here makes loadMore's increment request page 1. For example, a new
                // query gives page "1" from getAppsPage filtered by the query.
                page = String.valueOf(0);
                loadMore(binding);
                // Rebuilds the adapter over the just-cleared listmap so old results vanish at
                // once.
                loadAppListFragmentMethod();
                return true;
            }
            return false;
        });
        binding.xl.setOnClickListener(view -> showStrListDialog(binding));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadMore(binding));
        // 首次自动刷新
        binding.srl.autoRefresh();
        // 按配置内容显示或隐藏 twoGdgg
        String twoDesc;
        // Reads the config entry at this fragment's position. Any failure (missing key, index past
        // the end, wrong type) leaves twoDesc null, which hides the banner below.
        try {
            Object twoDescValue = ((HashMap) this.getTwoList(DataKeys.twoListKey).get(this.position))
                    .get(DataKeys.appKeys.descKey);
            twoDesc = com.dallevex.vip.utils.StringUtils.nvl(twoDescValue, "").toString();
        } catch (Exception ignored) {
            twoDesc = null;
        }
        if (com.dallevex.vip.utils.StringUtils.isNotEmpty(twoDesc)) {
            binding.twoGdgg.setVisibility(View.VISIBLE);
            binding.gdtz.setContent(twoDesc);
        } else {
            binding.twoGdgg.setVisibility(View.GONE);
        }
        // Retry from the error layout: hide it and start a refresh, which runs the same load as a
        // pull.
        binding.sx.setOnClickListener(view -> {
            binding.layout.setVisibility(View.GONE);
            binding.srl.autoRefresh();
        });
    }

    /**
     * Static bridges that forward to the instance logic, so listeners can be written as method
     * references taking the fragment and binding.
     */
    public static void resetAndRefresh(FragmentAppListBinding binding, View view) {
        binding.layout.setVisibility(View.GONE);
        binding.srl.autoRefresh();
    }

    public static void showSingleChoiceDialog(AppListFragment fragment, FragmentAppListBinding binding, View view) {
        fragment.showStrListDialog(binding);
    }

    /**
     * Labels each source with a decoded prefix plus its 1-based index. With three sources the rows
     * end in 1, 2 and 3, and strIndex is pre-checked.
     */
    private void showStrListDialog(FragmentAppListBinding binding) {
        String[] strList = this.strList;
        String[] items = new String[strList.length];
        for (int i = 0; i < this.strList.length; i++) {
            items[i] = stringDecrypt("", 50) + (i + 1);
        }
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setTitle(stringDecrypt("", 50)).setCancelable(false)
                .setPositiveButton(stringDecrypt("", 50), null)
                .setNegativeButton(stringDecrypt("", 50), null).setSingleChoiceItems(items, strIndex, null)
                .create();
        // 确认按钮在对话框显示后接管点击，以便读取当前选中项
        dialog.setOnShowListener(dialogInterface -> dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(view -> onStrListSelected(dialog, binding, dialogInterface, strList)));
        dialog.show();
    }
    /**
     * Same wiring as the show listener in showStrListDialog: the positive button reads the checked
     * row instead of using the default dismiss-only handler.
     */
    public static void bindDialogButton(DialogInterface dialogInterface, AlertDialog dialog, FragmentAppListBinding binding,
            AppListFragment fragment, String[] strList) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(view -> fragment.onStrListSelected(dialog, binding, dialogInterface, strList));
    }
    public static void onSingleChoiceConfirm(AppListFragment fragment, AlertDialog dialog, FragmentAppListBinding binding,
            DialogInterface dialogInterface, String[] strList, View view) {
        fragment.onStrListSelected(dialog, binding, dialogInterface, strList);
    }
    /**
     * Same reset-and-load steps as the refresh listener in onInitView: listmap back to app_top,
     * folder cleared, then appListLoad.
     */
    public static void resetListAndLoad(AppListFragment fragment, FragmentAppListBinding binding, com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        fragment.listmap.clear();
        fragment.folder.clear();
        fragment.listmap.addAll(fragment.app_top);
        fragment.appListLoad(binding);
    }
    public static void onLoadMore(AppListFragment fragment, FragmentAppListBinding binding, com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        fragment.loadMore(binding);
    }
    /**
     * Dismisses first, then reads the checked row from the dialog's list view. The result -1 means
     * no row is checked, and then only the visibility changes.
     */
    private void onStrListSelected(AlertDialog dialog, FragmentAppListBinding binding, DialogInterface dialogInterface,
            String[] strList) {
        dialog.dismiss();
        // A refresh that starts loads the chosen source through the refresh listener.
        boolean refreshing = binding.srl.autoRefresh();
        binding.layout.setVisibility(View.GONE);
        binding.rv.setVisibility(View.VISIBLE);
        int checkedItemPosition = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
        if (checkedItemPosition != -1) {
            // Stores the choice so the next dialog opens on it, and makes it the source for every
            // later load.
            strIndex = checkedItemPosition;
            str = strList[checkedItemPosition];
            page = stringDecrypt("", 50);
            if (!refreshing) appListLoad(binding);
        }
    }
    /**
     * Throws when the map lacks the expected type marker. onSuccess relies on this throw to leave
     * the config path for the scraping path.
     */
    private void isSettingConfig(HashMap<String, Object> map) throws Exception {
        if (!isAppConfigType(map)) {
            throw new Exception(stringDecrypt("", 50));
        }
    }
    private boolean isAppConfigType(HashMap<String, Object> map) {
        // A missing key defaults to "", so a map without the marker is reported as not a config
        // rather than causing a null error.
        return StringUtils.equals(map.getOrDefault(stringDecrypt("", 50), "").toString(), stringDecrypt("", 50));
    }
    private void appListLoad(FragmentAppListBinding binding) {
        try {
            http.RequestBuilder requestBuilder = new http.RequestBuilder();
            requestBuilder.url = str;
            // Sends the WebView default user agent as a header, so the request identifies like the
            // device's browser.
            requestBuilder.addHeader(stringDecrypt("", 50), WebSettings.getDefaultUserAgent(requireContext()));
            requestBuilder.build().enqueue(new DecodingResponseConverter(1) {
                // Turns pairs of characters into bytes (high nibble first, via positions in a
                // lookup string). Each byte is then XORed with the previous decoded byte and the
                // fixed key 85; the first byte uses mask 0x36. Any failure returns "".
                public static String decodeSecret(String s) {
                    try {
                        int length = s.length() / 2;
                        char[] chars = s.toCharArray();
                        byte[] bytes = new byte[length];
                        for (int i = 0; i < length; i++) {
                            int index = i * 2;
                            int high = "".indexOf(chars[index]) << 4;
                            bytes[i] = (byte) ("".indexOf(chars[index + 1]) | high);
                        }
                        byte k = (byte) 85;
                        byte pre = (byte) (bytes[0] ^ 0x36);
                        bytes[0] = pre;
                        for (int i = 1; i < length; i++) {
                            pre = (byte) (pre ^ bytes[i] ^ k);
                            bytes[i] = pre;
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public final void onSuccess(Object o) {
                    String s = (String) o;
                    try {
                        // Decodes the body, parses it as a JSON map and validates it. Any
                        // exception in this block, including a null encrypt, falls through to the
                        // scraping branch in the catch.
                        String decrypt = com.bumptech.glide.manager.PayloadDecoder.decode(s, encrypt.name(), decodeSecret(""));
                        HashMap<String, Object> map = new Gson().fromJson(decrypt, new TypeToken<HashMap<String, Object>>() {}.getType());
                        isSettingConfig(map);
                        ArrayList<AppDetailsEntity> dataList = TwoFragment.parseAppDetials(map.get(decodeSecret("")));
                        // The parsed list and the raw map are cached both in memory and in
                        // SharedPreferences, keyed by the source URL, so later paging can read
                        // them without a new request.
                        AppDetailsCache.appListCache.put(str, dataList);
                        Application.instance.getSharedPreferences(AppDetailsCache.decodeHexString(""), Context.MODE_PRIVATE).edit().putString(str, new Gson().toJson(dataList)).apply();
                        AppDetailsCache.extraCache.put(str, map);
                        Application.instance.getSharedPreferences(AppDetailsCache.decodeHexString(""), Context.MODE_PRIVATE).edit().putString(str, new Gson().toJson(map)).apply();

                        page = decodeSecret("");

                        // Takes the page set just above from the cached list, filtered by the
                        // current search text, and appends it after the pinned entries.
                        ArrayList<AppDetailsEntity> pageList = AppDetailsCache.getAppsPage(str, Integer.parseInt(page), queryAppText);
                        listmap.addAll(pageList);

                        AppListFragment.this.map = map;
                        // Only the new page goes to the filter and OneFragment here; loadMore's
                        // cached path passes the whole listmap instead.
                        refshAppListFragmentMethod(pageList);
                        loadAppListFragmentMethod();
                        binding.srl.finishRefresh(true);
                        binding.layout.setVisibility(View.GONE);
                        binding.rv.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        try {
                            // 未附加到 Activity 时抛出异常，进入下方失败处理
                            requireContext();
                            // content is the part of the response between two markers, and most
                            // fields are cut from it. page, token and key are found in two steps:
                            // a name is read from content, a fixed suffix is appended, and that
                            // becomes the start marker for a search of the whole response.
                            String content = UiUtils.substringBetween(s, decodeSecret(""), decodeSecret(""));
                            category = UiUtils.substringBetween(content, decodeSecret(""), decodeSecret(""));
                            folderId = UiUtils.substringBetween(content, decodeSecret(""), decodeSecret(""));
                            uid = UiUtils.substringBetween(content, decodeSecret(""), decodeSecret(""));
                            page = UiUtils.substringBetween(s, UiUtils.substringBetween(content, decodeSecret(""), decodeSecret("")) + decodeSecret(""), decodeSecret(""));
                            reply = UiUtils.substringBetween(content, decodeSecret(""), decodeSecret(""));
                            token = UiUtils.substringBetween(s, UiUtils.substringBetween(content, decodeSecret(""), decodeSecret("")) + decodeSecret(""), decodeSecret(""));
                            key = UiUtils.substringBetween(s, UiUtils.substringBetween(content, decodeSecret(""), decodeSecret("")) + decodeSecret(""), decodeSecret(""));
                            upload = UiUtils.substringBetween(content, decodeSecret(""), decodeSecret(""));
                            try {
                                // Folder entries exist only if the response has a marker. The text
                                // after it is split into items, and each gives an icon, name and
                                // id plus a fixed time value. A failure here is logged and the
                                // follow-up request still goes out.
                                if (s.contains(decodeSecret(""))) {
                                    String[] arr = UiUtils.substringBetween(s, decodeSecret(""), "").split(decodeSecret(""));
                                    if (arr.length != 0) {
                                        for (String item : arr) {
                                            AppDetailsEntity entity = new AppDetailsEntity();
                                            entity.setIco(UiUtils.substringBetween(item, decodeSecret(""), decodeSecret("")));
                                            entity.setName_all(UiUtils.substringBetween(item, decodeSecret(""), decodeSecret("")));
                                            entity.setId(UiUtils.substringBetween(item, decodeSecret(""), decodeSecret("")));
                                            entity.setTime(decodeSecret(""));
                                            folder.add(entity);
                                        }
                                        listmap.addAll(folder);
                                    }
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                            http.HttpRequest httpRequest = new http.HttpRequest();
                            // The follow-up URL is the site root of str plus a path cut from the
                            // response, and it carries all eight scraped fields.
                            // AppListLoadCallback handles the reply.
                            httpRequest.url = com.hjq.permissions.LinkUtils.siteRoot(str) + UiUtils.substringBetween(s, decodeSecret(""), decodeSecret(""));
                            httpRequest.addHeader(decodeSecret(""),
                                    WebSettings.getDefaultUserAgent(context));
                            httpRequest.addParam(decodeSecret(""), category);
                            httpRequest.addParam(decodeSecret(""), folderId);
                            httpRequest.addParam(decodeSecret(""), uid);
                            httpRequest.addParam(decodeSecret(""), page);
                            httpRequest.addParam(decodeSecret(""), reply);
                            httpRequest.addParam(decodeSecret(""), token);
                            httpRequest.addParam(decodeSecret(""), key);
                            httpRequest.addParam(decodeSecret(""), upload);
                            httpRequest.build().enqueue(new AppListLoadCallback(AppListFragment.this, binding));
                        } catch (Exception extException) {
                            // Any failure while scraping ends the refresh as failed and shows the
                            // error layout instead of the list.
                            binding.srl.finishRefresh(false);
                            binding.layout.setVisibility(View.VISIBLE);
                            binding.rv.setVisibility(View.GONE);
                            extException.printStackTrace();
                        }
                    }
                }

                @Override
                public final void onFailure(Exception e) {
                    // Network failure shows the same error layout as a scraping failure.
                    binding.srl.finishRefresh(false);
                    binding.layout.setVisibility(View.VISIBLE);
                    binding.rv.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void loadMore(FragmentAppListBinding binding) {
        hideKeyboard(binding.textQueryApp);
        try {
            // The page advances before any request. If page is null or not numeric, parseInt
            // throws and the outer catch ends the call with nothing loaded.
            this.page = String.valueOf(Integer.parseInt(this.page) + 1);
            // Scraped sources fetch str again to get a current request path, then send the stored
            // fields with the new page number.
            if (!isAppConfigType(map)) {
                http.RequestBuilder requestBuilder = new http.RequestBuilder();
                requestBuilder.url = str;
                requestBuilder.addHeader(stringDecrypt("", 50), WebSettings.getDefaultUserAgent(requireContext()));
                requestBuilder.build().enqueue(new DecodingResponseConverter(1) {
                    // Same decoding scheme as in appListLoad, but with key 55 and a first-byte
                    // mask of 0x24.
                    public static String decodeSecret(String s) {
                        try {
                            int length = s.length() / 2;
                            char[] chars = s.toCharArray();
                            byte[] bytes = new byte[length];
                            for (int i = 0; i < length; i++) {
                                int index = i * 2;
                                int high = "".indexOf(chars[index]) << 4;
                                bytes[i] = (byte) ("".indexOf(chars[index + 1]) | high);
                            }
                            byte k = (byte) 55;
                            byte pre = (byte) (bytes[0] ^ 0x24);
                            bytes[0] = pre;
                            for (int i = 1; i < length; i++) {
                                pre = (byte) (pre ^ bytes[i] ^ k);
                                bytes[i] = pre;
                            }
                            return new String(bytes, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            return "";
                        }
                    }

                    @SuppressLint("NewApi")
                    @Override
                    public final void onSuccess(Object o) {
                        String s = (String) o;
                        try {
                            // Throws when the fragment is detached, so the request is skipped and
                            // the exception only logged.
                            requireContext();
                            UiUtils.substringBetween(s, decodeSecret(""), decodeSecret(""));
                            http.HttpRequest httpRequest = new http.HttpRequest();
                            httpRequest.url = com.hjq.permissions.LinkUtils.siteRoot(str) + UiUtils.substringBetween(s, decodeSecret(""), decodeSecret(""));
                            httpRequest.addHeader(decodeSecret(""),
                                    WebSettings.getDefaultUserAgent(context));
                            httpRequest.addParam(decodeSecret(""), category);
                            httpRequest.addParam(decodeSecret(""), folderId);
                            httpRequest.addParam(decodeSecret(""), uid);
                            httpRequest.addParam(decodeSecret(""), page);
                            httpRequest.addParam(decodeSecret(""), reply);
                            httpRequest.addParam(decodeSecret(""), token);
                            httpRequest.addParam(decodeSecret(""), key);
                            httpRequest.addParam(decodeSecret(""), upload);
                            // AppListResponseCallback handles the next-page reply for scraped
                            // sources.
                            httpRequest.build().enqueue(new AppListResponseCallback(AppListFragment.this, binding));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public final void onFailure(Exception e) {
                    }
                });
                return;
            }
            try {
                binding.srl.finishLoadMore(true);
                TransitionManager.beginDelayedTransition(binding.rv, new Slide(Gravity.BOTTOM).setDuration(400));
                // Cached path: appends the next filtered page and notifies only its range. For
                // example, 20 items plus a 10-item page notifies positions 20 to 29.
                listmap1 = AppDetailsCache.getAppsPage(str, Integer.parseInt(page), queryAppText);
                listmap.addAll(listmap1);
                Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeChanged(listmap.size() - listmap1.size(), listmap1.size());
                // Passes the whole listmap, not just the new page, to the filter and OneFragment.
                refshAppListFragmentMethod(listmap);
            } catch (Exception ignored) {
            }
            binding.srl.finishLoadMore(false);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
    public static boolean isFilteredEntity(AppDetailsEntity entity) {
        return hasMatchingTime(entity);
    }
    /**
     * Uses the formatted age from lCreateTime when it is present, otherwise the raw time, with
     * null mapped to "". An entry is kept when that text contains either of two markers.
     */
    private static boolean hasMatchingTime(AppDetailsEntity entity) {
        String time = entity.getTime();
        // lCreateTime must be a number in text form; a non-numeric value makes parseLong throw
        // inside the stream.
        String text = com.dallevex.vip.utils.StringUtils.nvl(com.dallevex.vip.utils.StringUtils.isNotEmpty(entity.getLCreateTime())
                ? TimeAgoFormatter.formatTimeAgo(Long.valueOf(Long.parseLong(entity.getLCreateTime())))
                : time, "");
        return text.contains(stringDecrypt("", 50)) || text.contains(stringDecrypt("", 50));
    }
    /**
     * Static accessors for the fragment's lists and config map, used from code that has the
     * fragment instance.
     */
    public static ArrayList<AppDetailsEntity> getListmap(AppListFragment fragment) {
        return fragment.listmap;
    }

    public static ArrayList<AppDetailsEntity> getListmap1(AppListFragment fragment) {
        return fragment.listmap1;
    }

    public static void setListmap1(AppListFragment fragment, ArrayList<AppDetailsEntity> listmap1) {
        fragment.listmap1 = listmap1;
    }

    public static HashMap<String, Object> getMap(AppListFragment fragment) {
        return fragment.map;
    }

    public static void setMap(AppListFragment fragment, HashMap<String, Object> map) {
        fragment.map = map;
    }

    public static void refreshFilteredList(AppListFragment fragment, ArrayList<AppDetailsEntity> listmap) {
        fragment.refshAppListFragmentMethod(listmap);
    }

    public static void reloadAdapter(AppListFragment fragment) {
        fragment.loadAppListFragmentMethod();
    }

    /**
     * peek changes the entities themselves, not copies: each gets this fragment's position, the
     * cache flag, its source URL, and a URL built from the site root and id when the source is not
     * cached.
     */
    private void refshAppListFragmentMethod(ArrayList<AppDetailsEntity> listmap) {
        List<AppDetailsEntity> filteredList = listmap
                .stream()
                .filter(AppListFragment::hasMatchingTime)
                .peek(app -> {
                    Boolean isCache = AppDetailsCache.isCached(str);
                    app.setPosition(Integer.toString(position));
                    app.setCacheData(isCache.toString());
                    if (!isCache) {
                        app.setUrl(com.hjq.permissions.LinkUtils.siteRoot(str) + app.getId());
                    }
                    app.setStr(str);
                })
                .collect(Collectors.toList());
        // Reports how many entries passed the filter, before they are added to OneFragment's
        // shared list and its recommendation view is refreshed.
        if (countRefresh != null) {
            countRefresh.accept(filteredList.size());
        }
        OneFragment.appList.addAll(filteredList);
        OneFragment.refreshAppRecommend();
    }
    private void loadAppListFragmentMethod() {
        // Each call makes a new adapter over the same listmap, so the list shows whatever listmap
        // holds right now.
        TransitionManager.beginDelayedTransition(binding.rv, new Slide(Gravity.BOTTOM).setDuration(400));
        AppListAdapter adapter = new AppListAdapter(listmap);
        adapter.setOnItemClickListener((view, pos, item) -> onAppItemClick(view, item, pos));
        binding.rv.setAdapter(adapter);
    }
    public static void onItemClick(AppListFragment fragment, View view, AppDetailsEntity item, int pos) {
        fragment.onAppItemClick(view, item, pos);
    }

    /**
     * Three cases. An entry with no size whose time lacks the folder marker opens its URL. An
     * entry whose time has the marker opens LanzouFolderActivity. Any other entry opens
     * AppDetailsActivity.
     */
    private void onAppItemClick(View view, AppDetailsEntity item, int pos) {
        if (com.dallevex.vip.utils.StringUtils.isEmpty(item.getSize())
                && !String.valueOf(item.getTime()).contains(stringDecrypt("", 50))) {
            try {
                Intent intent = new Intent();
                // A matching outType opens the URL with a generic action intent. Otherwise the URL
                // goes to the in-app BrowserActivity. A failed start, such as no matching
                // activity, is only logged.
                if (StringUtils.equals(item.getOutType(), stringDecrypt("", 50))) {
                    intent.setAction(stringDecrypt("", 50));
                    intent.setData(Uri.parse(String.valueOf(item.getUrl())));
                } else {
                    intent = new Intent(context, BrowserActivity.class);
                    intent.putExtra(stringDecrypt("", 50), String.valueOf(item.getUrl()));
                }
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (String.valueOf(item.getTime()).contains(stringDecrypt("", 50))) {
            Intent intent = new Intent(requireContext(), LanzouFolderActivity.class);
            // The folder address joins a part cut from str with the entry's id; position goes
            // along as its own extra.
            intent.putExtra(stringDecrypt("", 50),
                    stringDecrypt("", 50) + UiUtils.substringBetween(str, stringDecrypt("", 50),
                    stringDecrypt("", 50)) + stringDecrypt("", 50) + item.getId());
            intent.putExtra(stringDecrypt("", 50), position);
            startActivity(intent);
        } else {
            Intent intent = new Intent(requireContext(), AppDetailsActivity.class);
            // Sets the same fields as refshAppListFragmentMethod before the entity is passed on as
            // JSON, so the details screen gets them even if the filter never saw this entry.
            Boolean isCache = AppDetailsCache.isCached(str);
            item.setPosition(Integer.toString(position));
            item.setCacheData(isCache.toString());
            if (!isCache) {
                item.setUrl(com.hjq.permissions.LinkUtils.siteRoot(str) + item.getId());
            }
            item.setStr(str);
            intent.putExtra(stringDecrypt("", 50), new Gson().toJson(item));
            startActivity(intent);
        }
    }
    public ArrayList<HashMap<String, Object>> getTwoList(DataKeys dataKey) {
        Object value = SettingsLoader.getByDataKey(dataKey);
        // The Gson round trip turns whatever type the settings hold into a list of string-keyed
        // maps.
        return new Gson().fromJson(new Gson().toJson(value), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
    }
    public void hideKeyboard(View view) {
        // Looks up the input method service by a decoded name; the cast assumes that service is
        // returned.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(stringDecrypt("", 50));
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    /**
     * Loading starts in onInitView through autoRefresh, so the lazy-load hook has nothing to do.
     */
    @Override public void lazyLoad() { }
    @Override public String getPageName() {
        return stringDecrypt("", 50);
    }
    /**
     * Decodes pairs of characters into bytes through a lookup string (high nibble first). The
     * first byte is XORed with 0x1b, and each later byte with the previous result and key ^ 0x25.
     * Any failure returns "".
     */
    public static String stringDecrypt(String str, int key) {
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] byteArray = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                int high = "".indexOf(chars[index]) << 4;
                byteArray[i] = (byte) ("".indexOf(chars[index + 1]) | high);
            }
            byte k = (byte) (key ^ 0x25);
            byte pre = (byte) (byteArray[0] ^ 0x1b);
            byteArray[0] = pre;
            for (int i = 1; i < length; i++) {
                pre = (byte) (pre ^ byteArray[i] ^ k);
                byteArray[i] = pre;
            }
            return new String(byteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    public String getStr() { return str; }
    /**
     * Sets the callback that refshAppListFragmentMethod calls with the filtered count on each
     * load.
     */
    public void countRefresh(Consumer<Integer> consumer){
        this.countRefresh = consumer;
    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only str, position and strList are saved. The lists and scraped fields are not part of
        // the saved state.
        outState.putString(stringDecrypt("", 50), str);
        outState.putInt(stringDecrypt("", 50), position);
        outState.putStringArray("strList", strList);
    }
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // A null bundle means a fresh start, so the values from the constructor are kept.
        if (savedInstanceState != null) {
            str = savedInstanceState.getString(stringDecrypt("", 50));
            position = savedInstanceState.getInt(stringDecrypt("", 50));
            strList = savedInstanceState.getStringArray("strList");
        }
    }
}
