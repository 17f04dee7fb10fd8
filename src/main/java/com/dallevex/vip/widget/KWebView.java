/*
 * Loads pages off-screen and hands each loaded page's full HTML to a callback. init must run
 * before loading: it enables JavaScript, registers HtmlBridge under BRIDGE_NAME and installs a
 * client whose onPageFinished runs a script calling the bridge with the page's outerHTML. The
 * bridge then posts the text to the main thread and calls the callback set through
 * setHtmlCallback.
 */
package com.dallevex.vip.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/* 不显示的网页视图: 加载页面后把整页 HTML 交给回调 */
public class KWebView extends WebView {
    /* 页面里取 HTML 的脚本接口名 */
    public static final String BRIDGE_NAME = "KWebView";

    private HtmlCallback htmlCallback;

    public KWebView(Context context) {
        super(context);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        addJavascriptInterface(new HtmlBridge(), BRIDGE_NAME);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView follow redirects and links itself, so the HTML
                // delivered is that of the final page.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Fires on every finished page load, so a page that loads again or redirects can
                // deliver its HTML more than once.
                view.loadUrl("javascript:window." + BRIDGE_NAME + ".onHtml(document.documentElement.outerHTML);");
            }
        });
    }

    public void setHtmlCallback(HtmlCallback htmlCallback) {
        this.htmlCallback = htmlCallback;
    }

    /* 收到页面 HTML; 返回值表示是否已处理 */
    public interface HtmlCallback {
        boolean onHtml(String html);
    }

    /* 网页事件监听 (与列表点击共用一个实现类) */
    public interface OnWebEventListener {
    }

    /* 页面脚本在后台线程调用, 回调转到界面线程 (视图不挂在窗口上, 用主线程 Handler) */
    final class HtmlBridge {
        @JavascriptInterface
        public void onHtml(String html) {
            // The boolean returned by the callback is not used here; a callback set after the post
            // runs is the one called.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (htmlCallback != null) {
                    htmlCallback.onHtml(html);
                }
            });
        }
    }
}
