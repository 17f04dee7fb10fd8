/*
 * Shows a full-screen web page, with AgentWeb embedded in the layout root, for a URL passed as an
 * Intent extra. A loading dialog opens before loading starts, and the chrome client closes it once
 * progress reaches 100. Back navigation finishes the activity with its return transition.
 */
package com.dallevex.vip.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebView;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityGameBrowserBinding;
import com.dallevex.vip.utils.UiUtils;

public class GameBrowserActivity extends BaseActivity<ActivityGameBrowserBinding> {

    private AgentWeb mAgentWeb;

    @Override
    public String getPageName() {
        return stringDecrypt("",72);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {

        // Both system bars are hidden so the page gets the whole display.
        ImmersionBar.with(this)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();

        UiUtils.showLoadingDialog(this);

        // A missing extra gives null here, which is passed unchanged to go.
        String gameUrl=getIntent().getStringExtra(stringDecrypt("",72));

        // Uses match-parent size on both axes (-1) and a transparent progress indicator.
        // mWebChromeClient is already set here because field initializers run before initActivity.
        mAgentWeb= AgentWeb.with(this)
                .setAgentWebParent(binding.root,new LinearLayout.LayoutParams(-1,-1))
                .useDefaultIndicator(getResources().getColor(android.R.color.transparent))
                .setWebView(new AgentWebView(context))
                .setWebChromeClient(mWebChromeClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .createAgentWeb()
                .ready()
                .go(gameUrl);

        // Applied after loading is requested: no overscroll effect, zero-size scrollbars, and the
        // platform default user agent replaces the view's agent string.
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        mAgentWeb.getWebCreator().getWebView().setScrollBarSize(0);
        mAgentWeb.getWebCreator().getWebView().getSettings().setUserAgentString(WebSettings.getDefaultUserAgent(this));

    }

    /**
     * Only completion matters here: each report of 100 dismisses the loading dialog, and a failed
     * dismissal is logged and ignored.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100){
                try {
                    UiUtils.dismissLoadingDialog();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * The default back handling runs first, then supportFinishAfterTransition closes the screen
     * with any shared-element return transition.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        supportFinishAfterTransition();
    }

    // Decodes an encoded string constant using the given key.
    public static String stringDecrypt(String stringBase64, int stringKey) {
    	try {
    		java.lang.String key = "";
    		int n = stringBase64.length() / 2;
    		char[] ba = stringBase64.toCharArray();
    		byte[] arrayOfByte2 = new byte[n];
    		for (int i = 0; i < n; i++)
    			arrayOfByte2[i] = (byte)(key.indexOf(ba[(i * 2 + 0)])<<4 | key.indexOf(ba[(i * 2 + 1)]));
    		// In this file the mask for key 72 is 0x48 ^ 0x7E = 0x36, and 0x43 unmasks the first
    		// byte.
    		byte byte_key = (byte) (stringKey^0x7e);
    		byte temp = (byte) (arrayOfByte2[0]^0x43);
    		arrayOfByte2[0] = temp;
    		for (int i=1;i<arrayOfByte2.length;i++) {
    			temp = (byte) (temp^arrayOfByte2[i]^byte_key);
    			arrayOfByte2[i] = temp;
    		}
    		return new java.lang.String(arrayOfByte2, "");
    	}catch (Exception e){
    		e.printStackTrace();
    		return "";
    	}
    }
}
