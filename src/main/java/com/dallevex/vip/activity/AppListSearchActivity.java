/*
 * Shows a paged, searchable list of cached app entries for one category passed in the intent. page
 * is a string counter that loadMore increments before asking AppDetailsCache.getAppsPage for that
 * page, and the results are appended to listmap, which the adapter wraps. Search, clear and
 * pull-to-refresh reset the counter and list, load the first page, then bind a fresh adapter;
 * load-more fetches the next page into the existing one. Tapping a row sends it as JSON, with the
 * category, position and cache flag added, to AppDetailsActivity.
 */
package com.dallevex.vip.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.adapter.AppListAdapter;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityAppListSearchBinding;
import com.dallevex.vip.service.db.AppDetailsCache;
import com.dallevex.vip.service.db.GradientBackgrounds;
import com.dallevex.vip.service.domain.AppDetailsEntity;

import java.util.ArrayList;
import java.util.Objects;

import config.DataKeys;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AppListSearchActivity extends BaseActivity<ActivityAppListSearchBinding> {

    /**
     * Page counter kept as a string and parsed on every load; a non-numeric value makes loadMore
     * end both indicators without fetching.
     */
    private String page = stringDecrypt("", 81);
    private ArrayList<AppDetailsEntity> listmap = new ArrayList<>();
    /**
     * Last fetched page, used to work out which adapter positions changed.
     */
    private ArrayList<AppDetailsEntity> listmap1 = new ArrayList<>();
    private String queryAppText;
    /**
     * Category from the intent extra; it is both the cache key and the input to the site root for
     * detail URLs.
     */
    private String category;
    private Integer position;

    /**
     * Hides the keyboard only when the input method is active, then resets the list and page.
     * loadMore runs before the new adapter is created, so the first page is already in listmap
     * when it is bound.
     */
    private void handleQuery(TextView searchText) {
        InputMethodManager imm = (InputMethodManager) searchText.getContext().getSystemService(stringDecrypt("", 81));
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(searchText.getApplicationWindowToken(), 0);
        }
        queryAppText = searchText.getText().toString();
        listmap.clear();
        page = stringDecrypt("", 81);
        loadMore(binding);
        loadAppListFragmentMethod();
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    public static void onSearchClick(AppListSearchActivity activity, AppCompatEditText searchText, View view) {
        activity.handleSearchClick(searchText, view);
    }

    private void handleSearchClick(AppCompatEditText searchText, View view) {
        handleQuery(searchText);
    }

    public static void handleClearClick(AppListSearchActivity activity, AppCompatEditText searchText, RefreshLayout reloadIcon) {
        activity.handleClearClick(searchText, reloadIcon);
    }
    /**
     * Also runs for pull-to-refresh, so refreshing always drops the current query and starts again
     * from the first page.
     */
    private void handleClearClick(AppCompatEditText searchText, RefreshLayout reloadIcon) {
        queryAppText = "";
        searchText.setText("");
        page = stringDecrypt("", 81);
        listmap.clear();
        loadMore(binding);
        loadAppListFragmentMethod();
    }

    /**
     * Wired to the load-more listener despite its name: it appends the next page rather than
     * reloading.
     */
    private void handleRefresh(RefreshLayout reloadIcon) {
        loadMore(binding);
    }

    private void handleItemClick(View view, AppDetailsEntity clickListObject1, int index) {
        Intent intent = new Intent(context, AppDetailsActivity.class);
        // position must be set by initActivity first, or intValue() below would throw.
        Boolean isCacheData = AppDetailsCache.isCached(category);
        clickListObject1.setPosition(Integer.toString(position.intValue()));
        clickListObject1.setCacheData(isCacheData.toString());
        // Entries not in the cache get a URL built from the category's site root plus their id.
        if (!isCacheData) clickListObject1.setUrl(com.hjq.permissions.LinkUtils.siteRoot(category) + clickListObject1.getId());
        clickListObject1.setStr(category);
        intent.putExtra(stringDecrypt("", 81), new Gson().toJson(clickListObject1));
        startActivity(intent);
    }

    public static void handleItemClick(AppListSearchActivity activity, View view, AppDetailsEntity clickListObject1, int index) {
        activity.handleItemClick(view, clickListObject1, index);
    }

    private void loadAppListFragmentMethod() {

        // A zero duration swaps in the new adapter without a visible slide.
        TransitionManager.beginDelayedTransition(binding.rv, new Slide(Gravity.BOTTOM)
                .setDuration(0));
        AppListAdapter appListAdapter = new AppListAdapter(listmap);
        appListAdapter.setOnItemClickListener((view, i, item) ->
                handleItemClick(view, (AppDetailsEntity) item, i));
        binding.rv.setAdapter(appListAdapter);
    }

    private void loadMore(ActivityAppListSearchBinding binding) {
        hideKeyboard(binding.searchText);
        try {
            // Advances the counter before fetching, e.g. "1" becomes "2", so the reset value is
            // one below the first page loaded.
            page = String.valueOf(Integer.parseInt(page) + 1);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            binding.srl.finishRefresh(true);
            binding.srl.finishLoadMore(false);
            return;
        }
        try {
            binding.srl.finishLoadMore(true);
            TransitionManager.beginDelayedTransition(binding.rv, new Slide(Gravity.BOTTOM)
                    .setDuration(400));
            // Exceptions from the fetch or the notify are swallowed, leaving the list as it was
            // before the failing step.
            listmap1 = AppDetailsCache.getAppsPage(category, Integer.parseInt(page), queryAppText);
            listmap.addAll(listmap1);
            if (binding.rv.getAdapter() != null) {
                // The range starts at the old size: 10 existing rows plus a 5-row page notifies
                // positions 10 to 14.
                Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeChanged((listmap.size() - listmap1.size()), listmap1.size());
            }
        } catch (Exception ignored) {

        }
        // Both indicators are ended on every path that reaches the fetch, whether or not it
        // succeeded.
        binding.srl.finishRefresh(true);
        binding.srl.finishLoadMore(false);
    }

    /**
     * Same pair-to-byte and chained XOR scheme, with key prefix ^ 14 (prefix 81 gives 95) and a
     * first-byte mask of 18. An empty string is returned on any exception.
     */
    public static String stringDecrypt(String str, int prefix) {
        try {
            int len = (str.length() / 2);
            char[] charArray = str.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int i2 = i * 2;
                bytes[i] = (byte) (("".indexOf(charArray[i2]) << 4) | "".indexOf(charArray[i2 + 1]));
            }
            byte b = (byte) (prefix ^ 14);
            bytes[0] = (byte) (bytes[0] ^ 18);
            for (int i3 = 1; i3 < len; i3++) {
                bytes[i3] = (byte) ((b ^ bytes[i3]) ^ bytes[i3 - 1]);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(stringDecrypt("", 81));
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        this.category = getIntent().getStringExtra(DataKeys.Extras.STR_KEY);
        // Falls back to 0 when the intent has no value under the decoded key.
        this.position = getIntent().getIntExtra(stringDecrypt("", 81), 0);
        ImmersionBar.with(this)
                .titleBarMarginTop(binding.appBarLayout)
                .transparentBar()
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        binding.activityMain.setBackground(GradientBackgrounds.createBackground(context));
        AppCompatEditText searchText = binding.searchText;
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppListSearchActivity.this.handleBackClick(view);
            }
        });
        binding.searchIcon.setOnClickListener(view -> handleSearchClick(searchText, view));
        binding.srl.setOnRefreshListener(refreshLayout -> handleClearClick(searchText, refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> handleRefresh(refreshLayout));
        // Triggers the refresh listener, so the first page is loaded through handleClearClick as
        // soon as the screen opens.
        binding.srl.autoRefresh();
        searchText.setOnEditorActionListener(
                (v, actionId, event) -> {
                    // Accepts either the search action or a key event carrying Enter; a null event
                    // with any other action is passed back unhandled.
                    if (actionId != EditorInfo.IME_ACTION_SEARCH
                            && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                        return false;
                    } else {
                        handleQuery(searchText);
                        return true;
                    }
                });
    }

    /**
     * Static forwarder so shared listener classes can request the next page.
     */
    public static void handleRefresh(AppListSearchActivity activity, RefreshLayout reloadIcon) {
        activity.handleRefresh(reloadIcon);
    }
}
