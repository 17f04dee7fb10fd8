/*
 * Hosts a WebView that opens the address passed in the launch intent and copies each page title
 * into the toolbar. The floating button reuses a process-wide VideoParser. It reconfigures that
 * parser with a timeout of 15000, the default user agent, a fresh callback and the page now shown,
 * then starts it; results arrive in VideoParseBrowserActivity$2. Back navigation walks the WebView
 * history before closing the screen.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityVideoParseBrowserBinding;
import com.dallevex.vip.utils.UiUtils;

import parser.ParseRequestHelper;
import parser.VideoParser;

/**
 * Browses the video page chosen on {@link VideoParseActivity}; the parse button parses the page
 * that is open and shows the result dialog ({@link VideoParseBrowserActivity$2}).
 */
public class VideoParseBrowserActivity extends BaseActivity<ActivityVideoParseBrowserBinding> {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new ViewClickDispatcher(this, 8));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.toolbar.setTitle(title);
            }
        });
        binding.fab.setOnClickListener(new ClickDispatcher(this, 11));
        // String.valueOf turns a missing extra into the text "null" rather than passing null to
        // loadUrl.
        binding.webView.loadUrl(String.valueOf(getIntent().getStringExtra(VideoParseActivity.stringDecrypt("", 119))));
    }

    private void parsePage(View view) {
        UiUtils.showLoadingDialog(context);
        Activity activity = (Activity) context;
        // The parser is created lazily and then shared, so every field set below overwrites
        // whatever an earlier parse left on the same instance.
        if (VideoParser.instance == null) {
            VideoParser.instance = new VideoParser(activity);
        }
        VideoParser parser = VideoParser.instance;
        parser.timeout = 15000L;
        // userAgent is static, so this value applies to the whole class rather than to this one
        // instance.
        VideoParser.userAgent = WebSettings.getDefaultUserAgent(context);
        parser.callback = new VideoParseBrowserActivity$2(this);
        parser.requestHelper = new ParseRequestHelper();
        // getUrl returns the page currently displayed, which after in-page navigation can differ
        // from the address first loaded.
        parser.requestUrl = binding.webView.getUrl();
        parser.start();
    }

    private void goBack(View view) {
        // Back steps through the WebView history first; the activity closes only when there is no
        // earlier page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        goBack(null);
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the binding still refers to it.
        binding.webView.destroy();
        super.onDestroy();
    }

    /**
     * Static wrappers that forward to the private handlers, so code outside this class can trigger
     * them.
     */
    public static void handleClick(VideoParseBrowserActivity activity, View view) {
        activity.parsePage(view);
    }

    public static void handleViewClick(VideoParseBrowserActivity activity, View view) {
        activity.goBack(view);
    }
}
