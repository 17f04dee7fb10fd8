/*
 * Shows the contents of a shared cloud-drive folder: it downloads the share page, pulls request
 * parameters and file entries out of the HTML, then sends a follow-up request whose callback fills
 * the list. initActivity applies theme colours, reads the share URL from the intent and calls
 * initData. initData wires the refresh layout so that a refresh runs loadFolderData and a
 * load-more runs loadMoreData. Both loaders rely on the parameter fields that loadFolderData sets,
 * so a load-more only works after a successful refresh. A bottom-sheet dialog shows the folder's
 * description text and can copy it to the clipboard.
 */
package com.dallevex.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.ActivityClickListener;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityLanzouFolderBinding;
import com.dallevex.vip.databinding.DialogTextBinding;
import com.dallevex.vip.service.db.GradientBackgrounds;
import com.dallevex.vip.service.domain.AppDetailsEntity;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;

import http.RequestBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 解析蓝奏文件夹数据并展示
 */
public class LanzouFolderActivity extends BaseActivity<ActivityLanzouFolderBinding> {
    /**
     * These ten strings are scraped from the share page by loadFolderData and sent in the same
     * order as request parameters by both loaders; the static setters let other code replace them
     * between requests.
     */
    private String shareUrl;
    private String lanzouType;
    private String folderId;
    private String userId;
    /**
     * Kept as text because it is scraped from HTML; loadMoreData parses it as an integer and
     * writes back the next page number.
     */
    private String page;
    private String reply;
    private String token;
    private String key;
    private String uploadPath;
    private String vipLevel;
    private String webFolderSign;
    /**
     * Shared maps and lists reachable through the static getters and setters below; within this
     * file only list is touched, and only to be cleared.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Cleared at the start of each refresh, then given the entries parsed from the share page;
     * getAppList exposes it to outside code.
     */
    private ArrayList<AppDetailsEntity> appList = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    /**
     * Holds only the entries parsed from the share page HTML; it is copied into appList once they
     * are all parsed.
     */
    private ArrayList<AppDetailsEntity> folderList = new ArrayList<>();
    private HashMap<String, Object> map1 = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The saved gradient category's themeColor is used as a colour resource id for the app
        // bar, the drawer and the status bar.
        Integer colors = GradientBackgrounds.getSavedCategory().themeColor;

        binding.appBarLayout.setBackgroundColor(
                getResources().getColor(colors, context.getTheme()));
        binding.drawer.setBackgroundColor(
                getResources().getColor(colors, context.getTheme()));

        // The result only decides whether the navigation bar icons are drawn dark.
        boolean darkMode = getResources().getConfiguration().uiMode != 33;

        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(colors)
                .navigationBarColor(R.color.color_background)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(darkMode).init();

        // 获取参数
        shareUrl = getIntent().getStringExtra(stringDecrypt("", 74));

        // The back button and the content card both use click dispatchers built with code 2; the
        // dispatchers decide which static handler runs.
        binding.back.setOnClickListener(new ActivityClickDispatcher(this,2));
        UiUtils.setCardCorners(context, binding.cardOne, 18, 18, 0, 0);
        UiUtils.setCardCorners(context, binding.cardTwo, 36, 36, 36, 36);
        // 初始化数据
        initData();
        // Registered after initData, so the card is only clickable once the refresh has started;
        // it becomes visible only when the page has description text.
        binding.contentCard.setOnClickListener(new ActivityClickListener(this,2));
    }
    /**
     * Reached from the static handleViewClick and dispatchBackClick, which let outside listener
     * classes call this private method.
     */
    private void onBackClick(View view){
        onBackPressed();
    }

    /**
     * Static bridge for listener classes that only hold an activity reference and can't call the
     * private onBackClick.
     */
    public static void handleViewClick(LanzouFolderActivity activity, View view) {
        activity.onBackClick(view);
    }

    /**
     * Runs when the text sheet is shown: it finds the sheet's frame, opens it fully and makes the
     * handle line grow with the drag. requireNonNull fails fast if the dialog layout has no
     * design_bottom_sheet view.
     */
    private void onDialogShow(BottomSheetDialog dialog, DialogTextBinding textBinding, DialogInterface dialogInterface) {
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        Objects.requireNonNull(bottomSheet);
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);

        // Without this the sheet could open at its peek height and cut off long text.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }
            @Override
            public void onSlide(@NonNull View bottomSheet, float slide) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) textBinding.line.getLayoutParams();
                // The slide offset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded), so
                // the handle is 0 dp wide when hidden, 40 dp when collapsed and 80 dp when fully
                // open.
                params.width = UiUtils.dpToPx(LanzouFolderActivity.this.context, 40 * (slide + 1));
                textBinding.line.setLayoutParams(params);
            }
        });
    }
    /**
     * Only closes the sheet; the view argument keeps the signature the same as the other click
     * handlers.
     */
    static void dismissDialog(BottomSheetDialog dialog, View view){
        dialog.dismiss();
    }
    /**
     * Copies the description currently shown in binding.content, not the dialog's own text view,
     * as plain text, then shows a toast.
     */
    private void copyContent(BottomSheetDialog dialog, View view){
        // The sheet is closed before the clipboard work, so it is gone even if the copy throws.
        dialog.dismiss();
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(stringDecrypt("", 74));
        ClipData data = ClipData.newPlainText(stringDecrypt("", 74), String.valueOf(binding.content.getText()));
        clipboardManager.setPrimaryClip(data);
        Toast.makeText(context, stringDecrypt("", 74), Toast.LENGTH_SHORT).show();
    }
    /**
     * Builds a new bottom sheet each time it is called, so every click inflates a fresh
     * DialogTextBinding.
     */
    private void showEditDialog(View view){
        DialogTextBinding textBinding = DialogTextBinding.inflate(LayoutInflater.from(context));

        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog
                (context, R.style.BottomSheetEdit);

        bottomSheetDialog.setContentView(textBinding.getRoot());

        bottomSheetDialog.setOnShowListener(new DialogShowListener2(
                this,bottomSheetDialog,textBinding,0));

        // The window only exists once the dialog is shown, so the animation style is set after
        // show().
        bottomSheetDialog.show();
        bottomSheetDialog.getWindow().setWindowAnimations(R.style.BottomSheetAnimation);
        
        UiUtils.setCardCorners(context,textBinding.getRoot(),36,36,0,0);
        // The sheet shows the description text already on screen and fetches nothing.
        textBinding.subTitle.setText(String.valueOf(binding.content.getText()));
        textBinding.button1.setOnClickListener(new ButtonClickDispatcher(bottomSheetDialog,2));
        // The copy button goes through the static dispatchCopyClick because copyContent is
        // private.
        textBinding.button2.setOnClickListener(v -> dispatchCopyClick(this, bottomSheetDialog, v));
        
        
        
    }

    /**
     * Static entry point for the content card's listener; it opens the same sheet as
     * dispatchEditClick.
     */
    public static void onFolderClick(LanzouFolderActivity activity, View view) {
        activity.showEditDialog(view);
    }


    /**
     * Pull-to-refresh and load-more are linked to this screen through dispatcher objects built
     * with codes 3 and 1; autoRefresh then starts the first load at once.
     */
    private void initData() {
        binding.srl.setOnRefreshListener(new com.google.android.exoplayer2.ResultClickRefreshAndInsetsDispatcher(this,3));
        binding.srl.setOnLoadMoreListener(new com.google.android.exoplayer2.NavigationResultAndLoadMoreDispatcher(this,1));
        // 自动刷新，启动加载流程
        binding.srl.autoRefresh();
    }

    /**
     * Refresh step 1: clear the lists and fetch the share page with the device WebView user agent.
     * Step 2 in onSuccess scrapes the parameters and entries and sends the listing request. Only
     * the failure path here ends the refresh; ending it on success is left to the
     * LanzouFolderCallback.
     */
    private void loadFolderData(RefreshLayout responder) {
        // Clearing first keeps a refresh from adding its results on top of the previous load.
        appList.clear();
        list.clear();
        folderList.clear();
        try {
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.url = shareUrl;
            requestBuilder.addHeader(stringDecrypt("", 74), WebSettings.getDefaultUserAgent(context));
            requestBuilder.build().enqueue(new FolderCallback(this) {
                // 解码十六进制编码并链式异或的字符串
                public static String decryptString(String data) {
                    // Input shorter than two characters gives a zero-length array, so reading
                    // bytes[0] throws and the catch returns an empty string. An odd final
                    // character is dropped by the integer division.
                    try {
                        int length = data.length() / 2;
                        char[] chars = data.toCharArray();
                        byte[] bytes = new byte[length];
                        for (int index = 0; index < length; index++) {
                            int position = index * 2;
                            int high = "".indexOf(chars[position]) << 4;
                            bytes[index] = (byte) ("".indexOf(chars[position + 1]) | high);
                        }
                        // This copy starts the XOR chain from its own constants, so strings meant
                        // for the other copies would not come out the same here.
                        byte mask = (byte) 26;
                        byte current = (byte) (bytes[0] ^ 0x26);
                        bytes[0] = current;
                        for (int index = 1; index < length; index++) {
                            current = (byte) (current ^ bytes[index] ^ mask);
                            bytes[index] = current;
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    // The response body is taken as a String; any parse error in the block below
                    // is only logged, so the refresh then waits on nothing.
                    String code = (String) o;
                    try {
                        // string is the script block of the page; most fields come straight out of
                        // it between a start marker and an end marker.
                        String string = UiUtils.substringBetween(code, decryptString(""), decryptString(""));
                        lanzouType = UiUtils.substringBetween(string, decryptString(""), decryptString(""));
                        folderId = UiUtils.substringBetween(string, decryptString(""), decryptString(""));
                        userId = UiUtils.substringBetween(string, decryptString(""), decryptString(""));
                        // page, token and key are looked up in two steps: the block gives a
                        // variable name, and the value is then found in the full page after that
                        // name plus a suffix.
                        page = UiUtils.substringBetween(code, UiUtils.substringBetween(string, decryptString(""), decryptString(""))
                                + decryptString(""), decryptString(""));
                        reply = UiUtils.substringBetween(string, decryptString(""), decryptString(""));
                        token = UiUtils.substringBetween(code, UiUtils.substringBetween(string, decryptString(""), decryptString(""))
                                + decryptString(""), decryptString(""));
                        key = UiUtils.substringBetween(code, UiUtils.substringBetween(string, decryptString(""), decryptString(""))
                                + decryptString(""), decryptString(""));
                        uploadPath = UiUtils.substringBetween(string, decryptString(""), decryptString(""));
                        vipLevel = UiUtils.substringBetween(string, decryptString(""), decryptString(""));
                        webFolderSign = UiUtils.substringBetween(string, decryptString(""), decryptString(""));

                        // The description card is shown with a 400 ms auto transition only when
                        // the page holds the marker; otherwise it is hidden, so stale text from an
                        // earlier load is not shown.
                        if (code.contains(decryptString(""))) {
                            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition().setDuration(400));
                            binding.contentCard.setVisibility(View.VISIBLE);
                            binding.content.setText(UiUtils.substringBetween(code, decryptString(""),
                                    decryptString("")));
                        } else {
                            binding.contentCard.setVisibility(View.GONE);
                        }

                        try {
                            // An empty if branch means no entries are parsed when the page lacks
                            // the list marker, and the lists stay empty.
                            if (!code.contains(decryptString(""))) {
                            } else {
                                String string1 = UiUtils.substringBetween(code, decryptString(""), "");
                                // Each split piece is one file entry, read into an
                                // AppDetailsEntity for its icon, full name and id. Its time is a
                                // fixed string, not a value from the page.
                                String[] s1 = string1.split(decryptString(""));
                                if (s1.length != 0){
                                    for (String s2 : s1) {
                                        AppDetailsEntity entity = new AppDetailsEntity();
                                        entity.setIco(UiUtils.substringBetween(s2, decryptString(""), decryptString("")));
                                        entity.setName_all(UiUtils.substringBetween(s2,
                                                decryptString(""), decryptString("")));
                                        entity.setId(UiUtils.substringBetween(s2, decryptString(""), decryptString("")));
                                        entity.setTime(decryptString(""));
                                        folderList.add(entity);
                                    }
                                    // Parse errors inside this inner try are only logged, so the
                                    // listing request below is still sent with whatever was
                                    // gathered.
                                    appList.addAll(folderList);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        HttpRequest request = new HttpRequest();
                        // The listing URL and one header are built from part of shareUrl between
                        // two markers, so a share URL without those markers breaks the request.
                        request.url = decryptString("") +
                                UiUtils.substringBetween(Objects.requireNonNull(shareUrl), decryptString(""), decryptString("")) + decryptString("");
                        request.addHeader(decryptString(""), WebSettings.getDefaultUserAgent(context));
                        request.addHeader(decryptString(""), Objects.requireNonNull(shareUrl));
                        request.addHeader(decryptString(""), decryptString("") + UiUtils.substringBetween(Objects.requireNonNull(shareUrl), decryptString(""), decryptString("")) + decryptString(""));
                        // The scraped fields are sent as-is; if a marker was not found, the value
                        // passed is whatever substringBetween returns.
                        request.addParam(decryptString(""), lanzouType);
                        request.addParam(decryptString(""), folderId);
                        request.addParam(decryptString(""), userId);
                        request.addParam(decryptString(""), page);
                        request.addParam(decryptString(""), reply);
                        request.addParam(decryptString(""), token);
                        request.addParam(decryptString(""), key);
                        request.addParam(decryptString(""), uploadPath);
                        request.addParam(decryptString(""), vipLevel);
                        request.addParam(decryptString(""), webFolderSign);
                        // The result is handed to LanzouFolderCallback with this activity; filling
                        // the list and ending the refresh happen there.
                        request.build().enqueue(new LanzouFolderCallback(LanzouFolderActivity.this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                @Override
                public void onFailure(Exception errorMessage) {
                    // Ends the refresh as failed; the lists were already cleared, so the screen is
                    // left empty.
                    binding.srl.finishRefresh(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Load-more repeats the share-page fetch and then sends the listing request again with the
     * next page number and the other fields kept from the last refresh.
     */
    private void loadMoreData(RefreshLayout responder) {
        try {
            // The page number is advanced before any request, so a failed load-more still skips
            // that page next time. If page is null or not a decimal integer, parseInt throws, the
            // catch only logs it and no request is sent.
            int i = Integer.parseInt(page);
            page = String.valueOf(i + 1);
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.url = shareUrl;
            requestBuilder.addHeader(stringDecrypt("", 74), WebSettings.getDefaultUserAgent(context));
            // Unlike loadFolderData, this callback is a plain DecodingResponseConverter with code
            // 1, and it does not update any parsed field except page.
            requestBuilder.build().enqueue(new DecodingResponseConverter(1) {
                // 解码十六进制编码并链式异或的字符串
                public static String decryptString(String data) {
                    try {
                        int length = data.length() / 2;
                        char[] chars = data.toCharArray();
                        byte[] bytes = new byte[length];
                        for (int index = 0; index < length; index++) {
                            int position = index * 2;
                            int high = "".indexOf(chars[position]) << 4;
                            bytes[index] = (byte) ("".indexOf(chars[position + 1]) | high);
                        }
                        byte mask = (byte) 8;
                        byte current = (byte) (bytes[0] ^ 0x55);
                        bytes[0] = current;
                        for (int index = 1; index < length; index++) {
                            current = (byte) (current ^ bytes[index] ^ mask);
                            bytes[index] = current;
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    String code = (String) o;
                    try {
                        UiUtils.substringBetween(code, decryptString(""), decryptString(""));
                        HttpRequest request = new HttpRequest();
                        // The URL and headers here come from the intent extra read again, not from
                        // the shareUrl field, so both must stay the same.
                        request.url = decryptString("") + UiUtils.substringBetween(Objects.requireNonNull(getIntent().getStringExtra(decryptString(""))),
                                        decryptString(""), decryptString("")) + decryptString("");
                        request.addHeader(decryptString(""),
                                        WebSettings.getDefaultUserAgent(context));
                        request.addHeader(decryptString(""),
                                        Objects.requireNonNull(getIntent().getStringExtra(decryptString(""))));
                        request.addHeader(decryptString(""), decryptString("") +
                                        UiUtils.substringBetween(Objects.requireNonNull(getIntent().getStringExtra(decryptString(""))),
                                                decryptString(""), decryptString("")) + decryptString(""));
                        request.addParam(decryptString(""), lanzouType);
                        request.addParam(decryptString(""), folderId);
                        request.addParam(decryptString(""), userId);
                        request.addParam(decryptString(""), page);
                        request.addParam(decryptString(""), reply);
                        request.addParam(decryptString(""), token);
                        request.addParam(decryptString(""), key);
                        request.addParam(decryptString(""), uploadPath);
                        request.addParam(decryptString(""), vipLevel);
                        request.addParam(decryptString(""), webFolderSign);
                        // LanzouFolderLoadCallback gets the result; adding the new entries and
                        // ending the load-more happen there.
                        request.build().enqueue(new LanzouFolderLoadCallback(LanzouFolderActivity.this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Exception errorMessage) {
                    // Marks the load-more as failed; page stays at its already increased value.
                    binding.srl.finishLoadMore(false);
                }
            });
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getPageName() {
        // The page name used by BaseActivity comes from stringDecrypt with key 74.
        return stringDecrypt("", 74);
    }

    // 解码十六进制编码并链式异或的字符串
    public static String stringDecrypt(String data, int key) {
        // Works like the callbacks' copies, except that the mask comes from the key: key 74 (0x4A)
        // XOR 0x73 gives mask 0x39. Each output byte is the previous output XOR the input byte XOR
        // the mask. Input too short for one byte makes the bytes[0] access throw, and the method
        // returns an empty string.
        try {
            int length = data.length() / 2;
            char[] chars = data.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int position = index * 2;
                int high = "".indexOf(chars[position]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[position + 1]) | high);
            }
            // Changing the key changes every byte after the first, so the same data gives
            // different results for different keys.
            byte mask = (byte) (key ^ 0x73);
            byte current = (byte) (bytes[0] ^ 0x61);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The static getters and setters from here on let code that holds an activity reference read
     * or replace the private request fields, lists and maps without reflection.
     */
    public static void setUserId(LanzouFolderActivity webViewActivity, String decrypt) {
        webViewActivity.userId = decrypt;
    }

    public static void setVipLevel(LanzouFolderActivity webViewActivity, String decrypt) {
        webViewActivity.vipLevel = decrypt;
    }

    public static void setPage(LanzouFolderActivity webViewActivity, String decrypt) {
        webViewActivity.page = decrypt;
    }

    public static String getLanzouType(LanzouFolderActivity webViewActivity) {
        return webViewActivity.lanzouType;
    }

    public static String getWebFolderSign(LanzouFolderActivity webViewActivity) {
        return webViewActivity.webFolderSign;
    }

    public static void setFolderId(LanzouFolderActivity webViewActivity, String decrypt) {
        webViewActivity.folderId = decrypt;
    }

    public static String getUserId(LanzouFolderActivity instance) {
        return instance.userId;
    }

    /**
     * Returns the live list, not a copy, so callers that add to it change what the screen holds.
     */
    public static ArrayList getAppList(LanzouFolderActivity webViewActivity) {
        return webViewActivity.appList;
    }

    /**
     * Static bridge to the private onDialogShow for the dialog's show listener.
     */
    public static void dispatchDialogShow(LanzouFolderActivity taoBaoTbActivity, BottomSheetDialog dialog, DialogTextBinding binding, DialogInterface dialog1) {
        taoBaoTbActivity.onDialogShow(dialog, binding, dialog1);
    }

    public static void setLanzouType(LanzouFolderActivity webViewActivity, String decrypt) {
        webViewActivity.lanzouType = decrypt;
    }

    /**
     * The refresh dispatcher calls this to start loadFolderData; the RefreshLayout argument is
     * passed on but not used by the loader.
     */
    public static void dispatchLoadFolder(LanzouFolderActivity baiduNetdiskShortLinkActivity, RefreshLayout valueCallback2) {
        baiduNetdiskShortLinkActivity.loadFolderData(valueCallback2);
    }

    public static void setMap1(LanzouFolderActivity webViewActivity, HashMap map) {
        webViewActivity.map1 = map;
    }

    public static void setKey(LanzouFolderActivity webViewActivity, String decrypt) {
        webViewActivity.key = decrypt;
    }

    public static HashMap getMap1(LanzouFolderActivity webViewActivity) {
        return webViewActivity.map1;
    }

    public static String getVipLevel(LanzouFolderActivity webViewActivity) {
        return webViewActivity.vipLevel;
    }

    /**
     * The load-more dispatcher calls this to start loadMoreData.
     */
    public static void dispatchLoadMore(LanzouFolderActivity baiduNetdiskShortLinkActivity, RefreshLayout valueCallback2) {
        baiduNetdiskShortLinkActivity.loadMoreData(valueCallback2);
    }

    public static void setMap(LanzouFolderActivity webViewActivity, HashMap map) {
        webViewActivity.map = map;
    }

    public static void setUploadPath(LanzouFolderActivity webViewActivity, String decrypt) {
        webViewActivity.uploadPath = decrypt;
    }

    public static String getPage(LanzouFolderActivity webViewActivity) {
        return webViewActivity.page;
    }

    public static void setReply(LanzouFolderActivity webViewActivity, String decrypt) {
        webViewActivity.reply = decrypt;
    }

    public static void setToken(LanzouFolderActivity webViewActivity, String decrypt) {
        webViewActivity.token = decrypt;
    }

    public static String getReply(LanzouFolderActivity webViewActivity) {
        return webViewActivity.reply;
    }

    public static void dispatchBackClick(LanzouFolderActivity taoBaoTbActivity, View view) {
        taoBaoTbActivity.onBackClick(view);
    }

    public static String getFolderId(LanzouFolderActivity webViewActivity) {
        return webViewActivity.folderId;
    }

    public static String getUploadPath(LanzouFolderActivity webViewActivity) {
        return webViewActivity.uploadPath;
    }

    public static void dispatchEditClick(LanzouFolderActivity baiduNetdiskShortLinkActivity, View view) {
        baiduNetdiskShortLinkActivity.showEditDialog(view);
    }

    public static String getToken(LanzouFolderActivity webViewActivity) {
        return webViewActivity.token;
    }

    public static ArrayList getFolderList(LanzouFolderActivity webViewActivity) {
        return webViewActivity.folderList;
    }

    public static HashMap getMap(LanzouFolderActivity webViewActivity) {
        return webViewActivity.map;
    }

    public static String getKey(LanzouFolderActivity webViewActivity) {
        return webViewActivity.key;
    }

    /** The folder page's response handler; LanzouFolderCallback reaches the screen through it. */
    abstract static class FolderCallback extends DecodingResponseConverter {
        /**
         * The activity the callback works on; it is final, so one callback serves one screen
         * instance.
         */
        public final LanzouFolderActivity owner;

        FolderCallback(LanzouFolderActivity owner) {
            super(1);
            this.owner = owner;
        }

        /**
         * The empty subclass keeps the generic type HashMap<String, Object> at runtime so Gson can
         * use it to deserialize a JSON object into such a map.
         */
        static class MapType extends com.google.gson.reflect.TypeToken<HashMap<String, Object>> {
        }
    }

    public static String getShareUrl(LanzouFolderActivity webViewActivity) {
        return webViewActivity.shareUrl;
    }

    /**
     * Static bridge for the copy button's lambda to the private copyContent.
     */
    public static void dispatchCopyClick(LanzouFolderActivity baiduNetdiskShortLinkActivity, BottomSheetDialog dialog, View view) {
        baiduNetdiskShortLinkActivity.copyContent(dialog, view);
    }

    /**
     * Static bridge to dismissDialog, which needs no activity.
     */
    public static void dispatchDismissClick(BottomSheetDialog dialog, View view) {
        dismissDialog(dialog, view);
    }

    public static void setWebFolderSign(LanzouFolderActivity webViewActivity, String decrypt) {
        webViewActivity.webFolderSign = decrypt;
    }
}
