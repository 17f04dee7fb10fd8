/*
 * Hosts the web page being sniffed. The url argument is read in onInitView and loaded into an
 * AgentWeb view, whose web client is a SniffWebViewClient. That client collects resources as they
 * load and resets results when a page starts. The image, video and audio lists can be reached only
 * through the static getters, which the client uses to clear them.
 */
package com.dallevex.vip.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.color.ThemeColors;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.dallevex.vip.base.BaseFragment;
import com.dallevex.vip.databinding.FragmentSniffWebBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class SniffWebFragment extends BaseFragment<FragmentSniffWebBinding> {

    /**
     * These three lists are cleared by SniffWebViewClient each time a new page starts loading.
     */
    private ArrayList<HashMap<String, Object>> imageList = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> videoList = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> audioList = new ArrayList<>();

    /**
     * Read from the arguments in onInitView rather than from the constructor, so it is still
     * present when the fragment is re-created.
     */
    private String url;
    /**
     * Stays null until onInitView has run.
     */
    public AgentWeb mAgentWeb;

    /**
     * Needed when the framework re-creates the fragment. The url then comes back from the saved
     * arguments.
     */
    public SniffWebFragment() {
    }

    /**
     * The url goes into the arguments Bundle, so a fragment rebuilt with the no-argument
     * constructor still loads the same page.
     */
    public SniffWebFragment(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        setArguments(bundle);
    }

    /**
     * Overrides the title callback with an empty body, so page titles have no effect.
     */
    private final WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
        }
    };

    /**
     * Built during field initialisation with this fragment. The client reads the fragment only
     * inside its callbacks, which fire after the page starts loading.
     */
    private final WebViewClient mWebViewClient = new SniffWebViewClient(this);

    @Override
    @SuppressLint("ResourceAsColor")
    public void onInitView(Bundle bundle, FragmentSniffWebBinding binding, FragmentActivity activity) {
        // requireArguments throws IllegalStateException if no arguments were ever set, for example
        // when only the no-argument constructor was used.
        url = requireArguments().getString("url");
        // LayoutParams of -1, -1 are MATCH_PARENT, so the web view fills the binding root. The
        // progress indicator takes the theme's primary colour, with a fallback colour resource.
        mAgentWeb = AgentWeb.with(context)
                .setAgentWebParent(binding.getRoot(), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ThemeColors.getColor(context, R.attr.colorPrimary, R.color.color_primary))
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl() // 拦截找不到相关页面的URL
                .createAgentWeb()
                .ready()
                .go(url);
        // The WebView exists only after createAgentWeb, so overscroll can be switched off only at
        // this point.
        WebView view = mAgentWeb.getWebCreator().getWebView();
        view.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * Returns the fragment's own list, so clearing the result also clears the fragment's data.
     */
    public static ArrayList getImageList(SniffWebFragment fragment) {
        return fragment.imageList;
    }

    public static ArrayList getAudioList(SniffWebFragment fragment) {
        return fragment.audioList;
    }

    public static ArrayList getVideoList(SniffWebFragment fragment) {
        return fragment.videoList;
    }
}
