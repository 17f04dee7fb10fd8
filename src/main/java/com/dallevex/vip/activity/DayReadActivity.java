/*
 * Shows one daily article. loadArticle fetches JSON from the address stored under "day_read_api"
 * and writes its title, author and content into the collapsing-toolbar page. It runs once from
 * initActivity and again from the floating button. A transport failure, or a body that cannot be
 * read as a JSON object, puts the failure string in the text view instead.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.internal.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.ConstantLoader;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityDayReadBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.util.HashMap;

import http.RequestBuilder;

/**
 * Daily read: loads an article (JSON with "title", "author", "content") from the config's
 * "day_read_api" address; the button loads another one.
 */
@Inverse("")
public class DayReadActivity extends BaseActivity<ActivityDayReadBinding> {

    private void onReadClick(View view) {
        loadArticle();
    }

    private void loadArticle() {
        // Both callbacks dismiss the dialog, so each load shows and hides it exactly once.
        UiUtils.showLoadingDialog(context);
        RequestBuilder request = new RequestBuilder();
        request.url = String.valueOf(ConstantLoader.getValue("day_read_api"));
        request.build().enqueue(new DecodingResponseConverter(1) {
            @Override
            public void onSuccess(Object response) {
                UiUtils.dismissLoadingDialog();
                try {
                    // Because of String.valueOf, a missing key shows as the text "null". A body
                    // that is not a JSON object throws, and an empty body parses to a null map
                    // whose get throws; both show the failure text.
                    HashMap<String, Object> map = new Gson().fromJson((String) response, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    binding.title.setText(String.valueOf(map.get("title")));
                    binding.ctl.setSubtitle(String.valueOf(map.get("author")));
                    binding.textview.setText(String.valueOf(map.get("content")));
                } catch (JsonSyntaxException | NullPointerException e) {
                    binding.textview.setText(R.string.qqmisc_failed);
                }
            }

            @Override
            public void onFailure(Exception e) {
                UiUtils.dismissLoadingDialog();
                binding.textview.setText(R.string.qqmisc_failed);
            }
        });
    }

    @Override
    public String getPageName() {
        return getString(R.string.qqmisc_day_read);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Status-bar text and navigation icons are dark unless uiMode equals exactly 33.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(getString(R.string.qqmisc_day_read));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        UiUtils.applyWindowInsetsPadding(binding.linear, 10);
        // The button keeps a 20 dp margin on each side, with the bottom system inset added below
        // it so it sits above the navigation bar. Returning the insets leaves them for other
        // views.
        ViewUtils.doOnApplyWindowInsets(binding.fab, (v, insets, padding) -> {
            ((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams()).setMargins((int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), insets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20));
            return insets;
        });
        binding.fab.setOnClickListener(new ActivityClickDispatcher2(this, 1));
        // The first article is requested as soon as the page is built.
        loadArticle();
    }

    /**
     * Static entry that lets a listener outside the class reach the private onReadClick.
     */
    public static void onReadClick(DayReadActivity activity, View view) {
        activity.onReadClick(view);
    }
}
