/*
 * Shows a web page inside an AgentWeb view and turns page downloads into download tasks saved
 * under the app directory. The page title comes from the web client. initActivity wires everything
 * from intent extras: the address to load, an optional title value, and a flag stored in
 * appActivity. The download listener and the title callback both read that flag later. A small
 * panel of switch entries opens and closes by animating between iconCard and switchCard. The
 * static methods at the bottom forward to private handlers so listener objects outside the class
 * can call them.
 */
package com.dallevex.vip.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.arialyy.aria.core.Aria;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.dallevex.vip.adapter.SwitchListAdapter;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ActivityBrowserBinding;
import com.dallevex.vip.service.db.GradientBackgrounds;
import com.dallevex.vip.utils.RoundedDialog;
import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.StringUtils;
import com.dallevex.vip.utils.UiUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;

public class BrowserActivity extends BaseActivity<ActivityBrowserBinding> {
    /**
     * Public constants, each resolved once at class load by running stringDecrypt on its argument.
     */
    public static final String APP_ACTIVITY =
            stringDecrypt("", 113);
    public static final String IMAGE =
            stringDecrypt("", 113);
    public static final String PATH_NAME =
            stringDecrypt("", 113);
    public static final String WANG_ZHI =
            stringDecrypt("", 113);
    public static final String URL =
            stringDecrypt("", 113);
    /**
     * Created in initActivity and null before it runs, so nothing may use it earlier.
     */
    public AgentWeb mAgentWeb;
    /**
     * Stays false unless the intent extra matches the expected value; when true, downloads skip
     * the choice dialog and the page title is replaced.
     */
    private boolean appActivity = false;

    @Override
    public String getPageName() {
        return stringDecrypt("", 113);
    }

    /**
     * Collapses the panel exactly as hidePanel does, then compares the clicked entry's label with
     * the first two labels.
     */
    private void switchItemClick(String[] switchTexts, View view,
                                 HashMap map, int index) {
        binding.switchLayout.setVisibility(View.INVISIBLE);
        UiUtils.animateContainerTransform(binding.getRoot(), binding.switchCard,
                binding.iconCard);
        if (switchTexts[0].equals(map.get(
                stringDecrypt("", 113)))) {

        }
        if (switchTexts[1].equals(map.get(
                stringDecrypt("", 113)))) {

        }
    }

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * The opposite of showPanel: the card order passed to the animation sets its direction, here
     * from switchCard back to iconCard.
     */
    private void hidePanel(View view) {
        binding.switchLayout.setVisibility(View.INVISIBLE);
        UiUtils.animateContainerTransform(binding.getRoot(), binding.switchCard,
                binding.iconCard);
    }

    /**
     * The visibility changes before the animation starts, so the panel is already shown while the
     * cards morph.
     */
    private void showPanel(View view) {
        binding.switchLayout.setVisibility(View.VISIBLE);
        UiUtils.animateContainerTransform(binding.getRoot(), binding.iconCard,
                binding.switchCard);
    }

    /**
     * Returning false lets the web view load every link itself; the other overrides only defer to
     * the superclass.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    };

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The commons-lang equals is null-safe, so a missing extra leaves the flag false instead
        // of throwing.
        appActivity = org.apache.commons.lang3.StringUtils.equals(
                stringDecrypt("", 113)
                , getIntent().getStringExtra(stringDecrypt("", 113)));
        // uiMode is compared for exact equality, so dark icons are used unless the mode is exactly
        // night combined with the normal UI type.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBarMarginTop(binding.appBarLayout)
                .statusBarDarkFont(getResources().getConfiguration().uiMode !=
                        (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode !=
                        (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .init();
        binding.activityMain.setBackground(GradientBackgrounds.createBackground(context));
        binding.back.setOnClickListener(new FeatureClickListener(this, 2));
        UiUtils.setCardCorners(context, binding.cardTwo, 24, 24, 24, 24);
        // If the url extra is absent, the title extra is loaded as the address instead.
        String url = getIntent().getStringExtra(
                stringDecrypt("", 113));
        String title = getIntent().getStringExtra(
                stringDecrypt("", 113));
        // The layout params -1, -1 are MATCH_PARENT in both directions, so the web view fills
        // binding.scroll.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.scroll, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(R.color.color_primary))
                .setWebChromeClient(mWebChromeClient)//设置WebChromeClient
                .setWebViewClient(mWebViewClient)//设置WebViewClient
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url == null ? title : url);
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        // With a title extra present, the page fits the screen width: wide viewport, overview mode
        // and an initial scale of 1 start zoomed out, and pinch zoom works without on-screen
        // buttons.
        if (title != null) {
            mAgentWeb.getWebCreator().getWebView().getSettings().setBuiltInZoomControls(true);
            mAgentWeb.getWebCreator().getWebView().getSettings().setDisplayZoomControls(false);
            mAgentWeb.getWebCreator().getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            mAgentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);
            mAgentWeb.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true);
            mAgentWeb.getWebCreator().getWebView().setInitialScale(1);
        }
        // Takes the file name from an extra if it is non-empty; otherwise it guesses one from the
        // URL, content disposition and MIME type, then URL-decodes it, so "a%20b.pdf" becomes "a
        // b.pdf".
        mAgentWeb.getWebCreator().getWebView().setDownloadListener((url1, userAgent, contentDisposition, mimetype, contentLength) -> {
            String filename = getIntent().getStringExtra(stringDecrypt("", 113));
            if (!StringUtils.isNotEmpty(filename)) {
                filename = URLDecoder.decode(URLUtil.guessFileName(url1, contentDisposition, mimetype));
            }
            if (appActivity) {
                downLoadFile(url1, filename);
                return;
            }
            // filename is reassigned above, so the lambdas need this effectively final copy.
            String finalFilename = filename;
            RoundedDialog roundedDialog = new RoundedDialog(this);
            String _title = stringDecrypt("", 113);
            if (roundedDialog.binding.alertTitle != null) {
                roundedDialog.binding.alertTitle.setVisibility(View.VISIBLE);
                roundedDialog.binding.alertTitle.setText(_title);
            }
            // The positive button downloads, the negative one hands the URL to another app, and
            // the neutral one copies it to the clipboard and shows a toast.
            roundedDialog.setPositiveButton(null, (Consumer<AlertDialog>) dialog -> {
                dialog.dismiss();
                downLoadFile(url1, finalFilename);
            });
            roundedDialog.setNegativeButton(null, (Consumer<AlertDialog>) dialog -> openUri(url1, dialog));
            roundedDialog.setNeutralButton(null, (Consumer<AlertDialog>) dialog -> {
                dialog.dismiss();
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(
                        stringDecrypt("", 113));
                ClipData mClipData = ClipData.newPlainText(
                        stringDecrypt("", 113), url1);
                cmb.setPrimaryClip(mClipData);
                Toast.makeText(context, stringDecrypt("", 113)
                        , Toast.LENGTH_SHORT).show();
            });
            // buildWarnings runs before roundedDialog.dialog is read and shown.
            roundedDialog.buildWarnings();
            Dialog alertDialog = roundedDialog.dialog;
            alertDialog.show();
            //根据分辨率设置弹出框大小
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                int screenW = getWindowManager().getCurrentWindowMetrics().getBounds().width() * 8 / 10;
                alertDialog.getWindow().setLayout(screenW, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        // Builds one map per label, pairing it by index with switchKeys, so both arrays must be at
        // least as long as switchTexts.
        String[] switchTexts = new String[]{stringDecrypt("", 113)
                , stringDecrypt("", 113),
                stringDecrypt("", 113)};
        String[] switchKeys = new String[]{"", "", ""};
        ArrayList<HashMap<String, Object>> hashMaps = new ArrayList<>();
        for (int i = 0; i < switchTexts.length; i++) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put(stringDecrypt("", 113), switchTexts[i]);
            hashMap.put(stringDecrypt("", 113), switchKeys[i]);
            hashMaps.add(hashMap);
        }
        BaseAdapter adapter = new SwitchListAdapter(hashMaps);
        // The adapter passes the position and the clicked map, which is cast back to HashMap for
        // switchItemClick.
        adapter.setOnItemClickListener((view, i, o) -> {
            switchItemClick(switchTexts, view, (HashMap) o, i);
        });
        binding.switchRv.setAdapter(adapter);
        // Click handling is handed to listener objects that receive this activity and an int
        // selector.
        binding.switchLayout.setOnClickListener(new com.google.android.material.sidesheet.LayoutSwitchAndBackClickDispatcher(this, 1));
        binding.iconCard.setOnClickListener(new ActivityClickListener3(this, 0));
        initData();
    }

    /**
     * Nothing is queued until the storage permission callback runs. Then a task is created with
     * the path root + APP_DIR + a fixed segment + the bare file name, carrying an intent extra as
     * its extended field. After that the download list screen opens.
     */
    private void downLoadFile(String url, String filename) {
        StoragePaths.requestStoragePermission(this, activity -> {
            Aria.download(context)
                    .load(url)//原文件路径
                    .ignoreCheckPermissions()//忽略权限检测
                    .ignoreFilePathOccupy()//忽略任务路径占用检测
                    .setExtendField(getIntent().getStringExtra(stringDecrypt("", 113)))
                    .setFilePath(StoragePaths.getRootPath() + StoragePaths.DirNames.APP_DIR + stringDecrypt("", 113) + fileNameOnly(filename))
                    .create();
            startActivity(new Intent(context, DownActivity.class));
        });
    }

    /**
     * Keeps only the text after the last '/' or '\', so "x/../a.apk" gives "a.apk" and "d\\b.txt"
     * gives "b.txt". A name of "." or ".." becomes "_." or "_..", and null passes through.
     */
    private static String fileNameOnly(String filename) {
        if (filename == null) {
            return null;
        }
        String name = filename.substring(Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\')) + 1);
        return name.equals(".") || name.equals("..") ? "_" + name : name;
    }

    /**
     * The dialog is dismissed first, so it closes even if parsing or startActivity throws; any
     * such exception is printed and ignored.
     */
    private void openUri(String uri, AlertDialog dialog) {
        dialog.dismiss();
        try {
            Uri uri1 = Uri.parse(uri);
            Intent intent = new Intent();
            intent.setAction(stringDecrypt("", 113));
            intent.setData(uri1);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * When appActivity is set, the page's title is replaced by a value built from an embedded
     * sequence; if that fails, an empty title is used. The result always goes to the superclass
     * and to binding.title.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public final void onReceivedTitle(WebView view, String title) {
            if (appActivity) {
                try {
                    char[] chars = "".toCharArray();
                    byte[] bytes = new byte[12];
                    for (int i = 0; i < bytes.length; i++) {
                        int c = i * 2;
                        int x = "".indexOf(chars[c]) << 4 |
                                "".indexOf(chars[c + 1]);
                        bytes[i] = (byte) x;
                    }
                    byte key = (byte) 0x23;
                    bytes[0] = (byte) (bytes[0] ^ (byte) 0x11);
                    // Each byte is XORed with the key and the previous byte already transformed,
                    // so the loop must run left to right.
                    for (int i = 1; i < bytes.length; i++) {
                        bytes[i] = (byte) (key ^ bytes[i] ^ (byte) bytes[i - 1]);
                    }
                    title = new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    title = "";
                }
            }
            super.onReceivedTitle(view, title);
            binding.title.setText(title);
        }
    };

    /**
     * Reads each pair of characters as two 4-bit positions in an alphabet, giving one byte; an odd
     * trailing character is dropped. The first byte is XORed with 0x29, and each later byte with
     * key and its transformed predecessor. For keyInt 113 (0x71), key is 0x71 ^ 0x48 = 0x39. Any
     * exception is printed and the catch's literal is returned.
     */
    public static String stringDecrypt(String str, int keyInt) {
        try {
            byte[] bytes = new byte[str.length() / 2];
            char[] chars = str.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                int c = i * 2;
                int x = "".indexOf(chars[c]) << 4 |
                        "".indexOf(chars[c + 1]);
                bytes[i] = (byte) x;
            }
            byte key = (byte) (keyInt ^ 0x48);
            bytes[0] = (byte) (bytes[0] ^ (byte) 0x29);
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (key ^ bytes[i] ^ (byte) bytes[i - 1]);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Static forwarders give outside listener classes access to the private handlers; each one
     * only delegates to the given activity.
     */
    public static void onSwitchItemClick(BrowserActivity activity, String[] switchTexts, View view,
                                         HashMap map, int index) {
        activity.switchItemClick(switchTexts, view, map, index);
    }

    public static void onBackClick(BrowserActivity activity, View view) {
        activity.goBack(view);
    }

    public static void onSwitchLayoutClick(BrowserActivity activity, View view) {
        activity.hidePanel(view);
    }

    public static void onIconCardClick(BrowserActivity activity, View view) {
        activity.showPanel(view);
    }

    /**
     * Exposes the private flag read by the download listener and the title callback.
     */
    public static boolean isAppActivity(BrowserActivity activity) {
        return activity.appActivity;
    }

    public static void onOpenClick(BrowserActivity activity, String uri, AlertDialog dialog) {
        activity.openUri(uri, dialog);
    }

    private void initData() {
    }
}
