/*
 * Shows one app entry's details and turns the user's download tap into a file download. The entry
 * arrives as JSON in the launching intent. Its text and image come either from a remote page or
 * from a locally cached entry, and both are cut out between configured start and end markers. The
 * download path first runs optional gates: a share task that posts device details, or an install
 * task that sends the user to a browser page. It then lets the user pick one of the entry's lines.
 * Each line is resolved to a direct link by fetching pages, by a JSON lookup service or by a
 * hidden WebView, and the WebView's download listener finally queues the file with Aria and opens
 * the download screen.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.HttpOption;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.drm.KeyboardUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.LinkUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.dallevex.vip.SettingsLoader;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityAppDetailsBinding;
import com.dallevex.vip.fragment.TwoFragment;
import com.dallevex.vip.service.db.AppDetailsCache;
import com.dallevex.vip.service.db.ConfigStore;
import com.dallevex.vip.service.db.GradientBackgrounds;
import com.dallevex.vip.service.domain.AppDetailsEntity;
import com.dallevex.vip.utils.AppDialogs;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.RoundedDialog;
import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.StringUtils;
import com.dallevex.vip.utils.TimeAgoFormatter;
import com.dallevex.vip.utils.UiUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import http.HttpRequest;
import http.RequestBuilder;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.commons.lang3.text.StrSubstitutor;
import org.apache.commons.lang3.time.DateFormatUtils;

import settings.ConfigKey;
import transform.ImageTransform;
import com.bumptech.glide.request.RequestOptions;

public class AppDetailsActivity extends BaseActivity<ActivityAppDetailsBinding> {

    /**
     * Public name constant, produced at class load by the same string decoder the rest of the
     * screen uses.
     */
    public static final String NAME = stringDecrypt("", 0x73);

    /**
     * Storage key under which the user's collected entries are cached in ConfigStore; both reading
     * and writing the collection go through it.
     */
    public static final String COLLECTION = MyCollectionActivity.CollectionKind.ﺙلﺩج.name();

    /**
     * True when the entry was built from the local cache rather than a remote listing. It selects
     * the cached branches in initData, showCopyDialog and onShareClicked.
     */
    private boolean cacheData = false;

    /**
     * nanoTime reading of the last share request that was allowed; shareMethod compares new taps
     * against it.
     */
    private long currentTime = 0;

    /**
     * Minimum gap between two share requests, in nanoseconds: 2_000_000_000 ns is 2 seconds.
     */
    private long timeOut = 2_000_000_000;

    /**
     * The entry shown on this screen. initActivity replaces it with the one parsed from the
     * intent.
     */
    private AppDetailsEntity appDetails = new AppDetailsEntity();

    /**
     * Per-source settings list read from configuration. Entries are picked by the numeric position
     * string stored on the entity.
     */
    private ArrayList<HashMap<String, Object>> lanzou = new ArrayList<>();

    /**
     * The settings entry for this entity's source. It holds the task flags, package name, dialog
     * texts and the nested task map.
     */
    private HashMap<String, Object> task_hash = new HashMap<>();

    /**
     * True when this source has a task gate, either from the entry's task flag or from the nested
     * share setting. While true the share icon is hidden.
     */
    private boolean task = false;

    /**
     * Set through markShareUser. Once true, onTaskClicked no longer routes through the share
     * request.
     */
    private boolean shareUser = false;

    /**
     * Line chosen by the user in multipleLines. Its site root becomes a request header on every
     * Aria download.
     */
    private String baseUrl = "";

    /**
     * Index of the line the user confirmed. showCopyDialog uses it to look up the matching file
     * entity in the cached case.
     */
    private int position = 0;

    private ArrayList<HashMap<String, Object>> list = new ArrayList<>();

    /**
     * Last URL handed to the WebView's download listener.
     */
    private String url;

    private ArrayList<AppDetailsEntity> listmap = new ArrayList<>();

    /**
     * Each pair of characters becomes one byte, with each character's index in an alphabet string
     * giving one nibble; a trailing odd character is ignored. Each byte from the second on is then
     * xored with the previous already-decoded byte and with key, where key is number ^ 3 (0x73
     * gives 0x70). Any failure is printed and yields the empty string, so callers never receive
     * null.
     */
    public static String stringDecrypt(String encodedText, int number) {
        /*
        字符串解密
         */
        String text = null;
        try {
            int key = number ^ 0b11;
            int length = encodedText.length() / 2;
            char[] hexChars = encodedText.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ("".indexOf(hexChars[pos]) << 4 | "".indexOf(hexChars[pos + 1]));
            }
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] ^= bytes[i - 1] ^ key;
            }
            text = new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            text = "";
        }
        return text;
    }

    // Hex-decodes the text; the first byte is xored with firstMask, every later byte with the previous decoded byte and chainMask.
    private static String decodeMasked(String encodedText, int firstMask, int chainMask) {
        try {
            int length = encodedText.length() / 2;
            char[] hexChars = encodedText.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ("".indexOf(hexChars[pos]) << 4 | "".indexOf(hexChars[pos + 1]));
            }
            // Unlike stringDecrypt, the first byte gets its own mask here. Later bytes chain on
            // the decoded predecessor, so one wrong byte corrupts everything after it.
            bytes[0] ^= firstMask;
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] ^= bytes[i - 1] ^ chainMask;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getConfigValue(String key) {
        return getConfigValue(key, "");
    }

    // Turns a display name into a single file-name component.
    private static String toFileName(CharSequence name) {
        // Both path separators are replaced so that the name cannot create subdirectories; for
        // example "a/b\c" becomes "a_b_c". The exact names "." and ".." would still point at a
        // directory, so they are replaced by "_".
        String s = String.valueOf(name).replace('/', '_').replace('\\', '_');
        if (s.equals(".") || s.equals("..")) {
            return "_";
        }
        return s;
    }

    @Override
    public String getPageName() {
        // Builds the page name from a fixed prefix and the entry's full name, falling back to a
        // fixed text when the name is null.
        return stringDecrypt("", 0x73) + StringUtils.nvl(appDetails.getName_all(), stringDecrypt("", 0x73));
    }

    /**
     * Gson cannot read a loosely typed settings value straight into a typed list. The value is
     * therefore written back to JSON and re-read with the LanZouListType token, which gives a list
     * of string-keyed maps.
     */
    public ArrayList<HashMap<String, Object>> getTwoList(ConfigKey k) {
        Object t = SettingsLoader.getValue(k);
        Type listType = new LanZouListType().getType();
        return new Gson().fromJson(new Gson().toJson(t), listType);
    }


    @Override
    @SuppressLint({"", "UseCompatLoadingForDrawables"})
    public void initActivity(Bundle bundle) {
        // A uiMode of exactly 0b100001 (normal UI type with night mode on) switches the status bar
        // font and navigation icons to light. Every other value, including night mode on a
        // different UI type, keeps them dark.
        ImmersionBar.with(this).titleBarMarginTop(binding.appBarLayout).transparentBar().statusBarDarkFont(!(getResources().getConfiguration().uiMode == 0b100001)).navigationBarDarkIcon(!(getResources().getConfiguration().uiMode == 0b100001)).init();
        binding.activityMain.setBackground(GradientBackgrounds.createBackground(context));
        lanzou = getTwoList(ConfigKey.KEY_LANZOU_LIST);
        Type appType = new AppDetailsType().getType();
        // The intent extra is the whole entity as JSON. Everything below depends on appDetails, so
        // this parse must run before any field is read.
        appDetails = new Gson().fromJson(getIntent().getStringExtra(stringDecrypt("", 0x73)), appType);
        cacheData = Boolean.valueOf(appDetails.getCacheData());
        ArrayList<AppDetailsEntity> appList = getCollection();
        // The entity's position string indexes the settings list; a null position falls back to a
        // fixed text. A value that does not parse as an int makes parseInt throw, and an
        // out-of-range index makes get throw.
        task_hash = lanzou.get(Integer.parseInt(StringUtils.nvl(appDetails.getPosition(), stringDecrypt("", 0x73))));
        // The task gate is on when either the entry's own task flag or the nested share setting
        // equals the expected marker.
        task = stringDecrypt("", 0x73).equals(task_hash.get(ConfigKey.KEY_TASK.key)) || org.apache.commons.lang3.StringUtils.equals(getTaskShare(ConfigKey.KEY_TASK), stringDecrypt("", 0x73));
        binding.iconCardV.setVisibility(task ? View.GONE : View.VISIBLE);
        binding.back.setOnClickListener(this::onBackClicked);
        // 设置卡片圆角
        int CORNER_RADIUS_DP = 24;
        UiUtils.setCardCorners(context, binding.cardTwo, CORNER_RADIUS_DP, CORNER_RADIUS_DP, CORNER_RADIUS_DP, CORNER_RADIUS_DP);
        AppCompatImageView img = binding.myCollection;
        // The entry counts as collected when any stored entry has the same full name; ids are not
        // compared. The resulting list is captured by the click handler below, and
        // onCollectionClicked mutates it so that later taps toggle correctly.
        List<AppDetailsEntity> list = appList.stream().filter(this::isSameName).collect(
                Collectors.toList());
        if (!list.isEmpty()) {
            // A yellow tint marks the icon as already collected.
            img.setColorFilter(ContextCompat.getColor(this, R.color.color_yellow), PorterDuff.Mode.SRC_IN);
        }
        // A one-element array, so the lambdas below can write the flag; lambdas can only capture
        // effectively final locals.
        boolean[] isDown = {true};
        img.setOnClickListener(v -> onCollectionClicked(list, img, v));
        initData();
        // Every resolved link ends up loaded into this hidden WebView. When the server answers
        // with a file, this listener queues it with Aria and opens the download screen.
        binding.webview.setDownloadListener((URL, userAgent, contentDisposition, mimetype, contentLength) -> {
            this.url = URL;
            isDown[0] = true;
            try {
                // The loading dialog may already be gone when the download starts, so any failure
                // in closing it is only printed.
                UiUtils.dismissLoadingDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
            HttpOption option = new HttpOption();
            // The header value is the site root of the line the user picked, not of the download
            // URL.
            String b = LinkUtils.siteRoot(baseUrl);
            option.addHeader(stringDecrypt("", 0x73), b);
            // The file is saved under the app's APK directory with a name taken from the displayed
            // title through toFileName, so the title cannot add path segments. The resolved icon
            // URL is attached as the task's extend field.
            Aria.download(context).load(URL).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(LinkUtils.resolveUrl(String.valueOf(appDetails.getIco()), stringDecrypt("", 0x73))).setFilePath(StoragePaths.getRootPath() + StoragePaths.DirNames.APK_DIR + stringDecrypt("", 0x73) + toFileName(binding.name.getText()) + stringDecrypt("", 0x73)).option(option).create();
            Intent intent = new Intent(context, DownActivity.class);
            startActivity(intent);
        });
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each page finishes loading, a script probes the page. evaluateJavascript
                // passes its result as a JSON-encoded string, or null, which nvl turns into "".
                view.evaluateJavascript(decodeMasked("", 3, 66), new ValueCallback() {
                    @Override
                    public void onReceiveValue(Object p1) {
                        String d = StringUtils.nvl(((String) p1), "");
                        // When the result carries this marker, the page is shown to the user in a
                        // dialog instead of being scraped.
                        if (d.contains(decodeMasked("", 0x36, 103))) {
                            networkFinished(view, url);
                        } else {
                            try {
                                // Two optional values are cut from the result. If either is
                                // present, the page is sent to the lookup service through
                                // pingHttpLoad. Extraction errors are dropped silently, so the
                                // screen just stays as it is.
                                String t = UiUtils.substringBetween(d, decodeMasked("", 0x36, 103), decodeMasked("", 0x36, 103));
                                String b = UiUtils.substringBetween(d, decodeMasked("", 0x36, 103), decodeMasked("", 0x36, 103));
                                if (StringUtils.isNotEmpty(t) || StringUtils.isNotEmpty(b)) {
                                    isDown[0] = false;
                                    pingHttpLoad(url, new PingResultConsumer());
                                }
                            } catch (Exception e) {
                            }
                        }
                    }


                });
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        binding.download.setOnClickListener(this::onTaskClicked);
        binding.iconCardV.setOnClickListener(this::onShareClicked);
    }

    /**
     * Resolves the details page into a link and passes it to consumer only on the branch where a
     * nested page URL is found. On the other branches the method finishes the work itself: it
     * loads a direct link, hands the page to the JSON lookup, or opens the page in the browser.
     */
    private void beforeHttp(Consumer<String> consumer) {
        if (isLanZou()) {
            // With a lookup path configured, the details page is resolved by the JSON lookup
            // service and consumer is never called.
            downloadFile(null);
        } else {
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.url = LinkUtils.siteRoot(appDetails.getStr()) + appDetails.getId();
            requestBuilder.addHeader(stringDecrypt("", 0x73), WebSettings.getDefaultUserAgent(context));
            requestBuilder.build().enqueue(new DecodingResponseConverter(1) {
                @Override
                @SuppressLint("")
                public void onSuccess(Object o) {
                    String result = (String) o;
                    String baseUrl = LinkUtils.siteRoot(appDetails.getStr());
                    String id = appDetails.getId();
                    try {
                        String text_a = decodeMasked("", 0x67, 63);
                        String text_b = decodeMasked("", 0x67, 63);
                        String zu = UiUtils.substringBetween(result, text_a, text_b);
                        // Both checks are needed because substringBetween alone could yield text
                        // even when the start marker is absent. Only when the start marker really
                        // occurs is the nested page's address built as site root plus fixed
                        // segment plus the extracted part.
                        if (StringUtils.isNotEmpty(zu) && StringUtils.nvl(result, "").contains(text_a)) {
                            zu = LinkUtils.siteRoot(appDetails.getStr()) + decodeMasked("", 0x67, 63) + zu;
                            consumer.accept(zu);
                        } else {
                            // Without a nested page, the direct link is taken as two extracted
                            // halves joined together. If the join does not parse as a URL, the
                            // page is opened in the browser.
                            String url = UiUtils.substringBetween(result, decodeMasked("", 0x67, 63), decodeMasked("", 0x67, 63)) + UiUtils.substringBetween(result, decodeMasked("", 0x67, 63), decodeMasked("", 0x67, 63));
                            if (!isUrl(url)) {
                                downloadFile(null);
                                openInBrowser(AppDetailsActivity.this, baseUrl + id);
                            } else {
                                downloadFile(url);
                            }
                        }
                    } catch (Exception e) {
                        // Any parsing failure also falls back to opening the details page in the
                        // browser.
                        openInBrowser(AppDetailsActivity.this, baseUrl + id);
                    }
                }

                @Override
                public void onError(Exception e) {
                    // A failed fetch shows the same page in the browser, so the user still gets
                    // somewhere.
                    openInBrowser(AppDetailsActivity.this, LinkUtils.siteRoot(appDetails.getStr()) + appDetails.getId());
                }
            });
        }
    }

    /**
     * Fills the description card and the preview image from a page body r. Text and image are
     * taken between configured marker pairs, and the per-source defaults are used when a marker is
     * missing. r may be a fetched page, a page built by initData from the cache, or "" after a
     * network error, in which case the defaults are shown.
     */
    private void detailsDefaultMsg(String r) {
        KeyboardUtils.hideKeyboard(binding.getRoot());
        try {
            // Every marker runs through replaceText, so markers can carry ${field} placeholders
            // filled from this entity.
            String A1 = replaceText(getConfigValue(ConfigKey.KEY_PREFIX_A.key, stringDecrypt("", 0x73)));
            String A2 = replaceText(getConfigValue(ConfigKey.KEY_SUFFIX_A.key, stringDecrypt("", 0x73)));
            String B1 = replaceText(getConfigValue(ConfigKey.KEY_PREFIX_B.key, stringDecrypt("", 0x73)));
            String B2 = replaceText(getConfigValue(ConfigKey.KEY_SUFFIX_B.key, stringDecrypt("", 0x73)));
            String D1 = replaceText(getConfigValue(ConfigKey.KEY_ITEM_START.key, stringDecrypt("", 0x73)));
            String D2 = replaceText(getConfigValue(ConfigKey.KEY_ITEM_END.key, stringDecrypt("", 0x73)));
            String text = getLanZouValue(ConfigKey.KEY_LANZOU_TEXT.key);
            // The marker must appear after index 0. If r starts with the marker, or does not
            // contain it, the default text is kept.
            if (r.lastIndexOf(A1) > 0) {
                text = UiUtils.substringBetween(r, A1, A2);
            }
            String image = getLanZouValue(ConfigKey.KEY_LANZOU_IMAGE.key);
            if (r.lastIndexOf(B1) > 0) {
                image = UiUtils.substringBetween(r, B1, B2);
            }
            String size = appDetails.getSize();
            binding.download.setText(stringDecrypt("", 0x73) + size + stringDecrypt("", 0x73));
            // The first link inside the text is cut out so that it does not show in the
            // description. If nothing is left, a per-source fallback text is formatted into the
            // page instead.
            String html = text.replace(LinkUtils.firstLink(text), "").trim();
            binding.webInfo.loadDataWithBaseURL(null, String.format(stringDecrypt("", 0x73), html.isEmpty() ? getLanZouValue(stringDecrypt("", 0x73)) : html), stringDecrypt("", 0x73), stringDecrypt("", 0x73), null);
            // The image part is HTML, so it is reduced to plain text before being used as the load
            // address. The card is only made visible when that address is non-empty.
            Spanned images = HtmlCompat.fromHtml(LinkUtils.firstLink(image), HtmlCompat.FROM_HTML_MODE_COMPACT);
            if (StringUtils.isNotEmpty(images.toString())) {
                binding.imageCardView.setVisibility(View.VISIBLE);
            }
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) Glide.with(this).load(images.toString()).centerCrop()).priority(Priority.IMMEDIATE)).apply(RequestOptions.bitmapTransform(new ImageTransform(0))).into(binding.infoImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty r hands the details page to the JSON lookup service. Any other r is loaded into the
     * hidden WebView, where the download listener or onPageFinished takes over.
     */
    private void downloadFile(String r) {
        if (StringUtils.isEmpty(r)) {
            String baseUrl = LinkUtils.siteRoot(appDetails.getStr());
            String id = appDetails.getId();
            pingHttpLoad(baseUrl + id, null);
        } else {
            try {
                binding.webview.loadUrl(r);
            } catch (Exception e) {
                Log.d(getClass().getName(), stringDecrypt("", 0x73));
            }
        }
    }

    /**
     * Reads the cached collection in its raw map form and turns it into entities with
     * TwoFragment's parser. The passed empty list is what getCached gets as its starting value.
     */
    private ArrayList<AppDetailsEntity> getCollection() {
        ArrayList<AppDetailsEntity> list = new ArrayList<>();
        ArrayList<HashMap<String, Object>> obj = new ArrayList<>();
        obj = (ArrayList<HashMap<String, Object>>) ConfigStore.getCached(obj, COLLECTION);
        list = TwoFragment.parseAppDetials(obj);
        return list;
    }

    /**
     * Any failure, such as a null file list or an index out of range, gives null. The caller
     * checks for null before using the result.
     */
    private AppDetailsEntity.AppFileEntity getDowUrl(int position) {
        AppDetailsEntity.AppFileEntity list = null;
        try {
            list = appDetails.getDowUrlList().get(position);
        } catch (Exception e) {
            return null;
        }
        return list;
    }

    /**
     * Reads one value from this entity's settings entry. A missing map or key gives "", and
     * non-string values are turned into text. The position is parsed again on every call.
     */
    private String getLanZouValue(String key) {
        String str = "";
        int position = Integer.parseInt(appDetails.getPosition());
        HashMap<String, Object> map = lanzou.get(position);
        if (map != null && map.get(key) != null) {
            str = String.valueOf(map.get(key));
        }
        return str;
    }

    private String getPath() {
        // A configured lookup path switches resolving to the JSON lookup service; see isLanZou.
        return java.util.Objects.toString(SettingsLoader.getValue(ConfigKey.KEY_PATH), "");
    }

    /**
     * Static forwarders let helper classes outside this one reach the private members.
     */
    public static String getTaskShareFor(AppDetailsActivity activity, ConfigKey keyTask) {
        return activity.getTaskShare(keyTask);
    }

    public static void markShareUser(AppDetailsActivity activity) {
        activity.shareUser = true;
    }

    /**
     * The nested task map is stored as a loosely typed value. It is round-tripped through JSON
     * into a typed map. Any failure, including a non-string value at the key, gives "".
     */
    private String getTaskShare(ConfigKey keyTask) {
        String str = "";
        try {
            Gson gson = new Gson();
            Type taskMapType = new TaskShareType().getType();
            String data = gson.toJson(task_hash.getOrDefault(ConfigKey.KEY_TASK_MAP.key, new HashMap<String, Object>()));
            HashMap<String, Object> map = gson.fromJson(data, taskMapType);
            str = (String) map.getOrDefault(keyTask.key, "");
        } catch (Exception e) {
            str = "";
        }
        return str;
    }

    private void initData() {
        // Shows the name with a fixed substring removed, plus the size and the time. For cached
        // entries the time is a creation timestamp shown relative to now; otherwise the listing's
        // time text is shown unchanged.
        binding.name.setText(StringUtils.nvl(appDetails.getName_all(), "").replace(stringDecrypt("", 0x73), ""));
        binding.size.setText(appDetails.getSize());
        binding.content.setText((cacheData ? TimeAgoFormatter.formatTimeAgo(Long.valueOf(String.valueOf(appDetails.getLCreateTime()))) : appDetails.getTime()));
        // Integer.MIN_VALUE for both sizes is Glide's original-size value, so the icon is decoded
        // at its full size before being center-cropped.
        androidx.activity.ImageFadeIn.withFadeIn((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) Glide.with(context).load(LinkUtils.resolveUrl(String.valueOf(appDetails.getIco()), stringDecrypt("", 0x73))).centerCrop()).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(Priority.IMMEDIATE)).into(binding.image);
        // A cached entry has no page to fetch. Its full record is looked up in the in-memory cache
        // instead, and a page-like string is built for detailsDefaultMsg.
        if (cacheData) {
            String i = String.valueOf(appDetails.getId());
            Map<String, ArrayList<AppDetailsEntity>> map = AppDetailsCache.appListCache;
            AppDetailsEntity get1 = null;
            // Searches every cached list for the first entry whose id equals this one. A null id
            // counts as "". The labelled continue skips to the next list, and the labelled break
            // stops at the first match.
            Iterator<Map.Entry<String, ArrayList<AppDetailsEntity>>> entries = map.entrySet().iterator();
            search:
            while (entries.hasNext()) {
                Map.Entry<String, ArrayList<AppDetailsEntity>> entry = entries.next();
                ArrayList<AppDetailsEntity> value = entry.getValue();
                Iterator<AppDetailsEntity> items = value.iterator();
                AppDetailsEntity ale;
                do {
                    if (!items.hasNext()) {
                        continue search;
                    }
                    ale = items.next();
                    String key = (ale.getId() != null ? ale.getId() : "");
                    if (key.equals(i)) {
                        get1 = ale;
                        break search;
                    }
                } while (true);
            }
            // The buffer copies the layout detailsDefaultMsg expects: item start, size, item end,
            // then remark and image each wrapped in their markers. When the item start text is
            // non-empty it comes first, which keeps the later markers off index 0 as that method
            // requires. With no match the buffer stays empty and the defaults are shown.
            StringBuilder buffer = new StringBuilder();
            if (get1 != null) {
                String start = replaceText(get1, getConfigValue(ConfigKey.KEY_ITEM_START.key, stringDecrypt("", 0x73)));
                buffer.append(start);
                buffer.append(stringDecrypt("", 0x73)).append(get1.getSize()).append(stringDecrypt("", 0x73));
                String end = replaceText(getConfigValue(ConfigKey.KEY_ITEM_END.key, stringDecrypt("", 0x73)));
                buffer.append(end);
                String remark = get1.getRemark();
                String image = get1.getImage();
                if (StringUtils.isNotEmpty(remark)) {
                    buffer.append(replaceText(getConfigValue(ConfigKey.KEY_PREFIX_A.key, stringDecrypt("", 0x73))));
                    buffer.append(remark);
                    buffer.append(replaceText(getConfigValue(ConfigKey.KEY_SUFFIX_A.key, stringDecrypt("", 0x73))));
                }
                if (StringUtils.isNotEmpty(image)) {
                    buffer.append(replaceText(getConfigValue(ConfigKey.KEY_PREFIX_B.key, stringDecrypt("", 0x73))));
                    buffer.append(image);
                    buffer.append(replaceText(getConfigValue(ConfigKey.KEY_SUFFIX_B.key, stringDecrypt("", 0x73))));
                }
            }
            detailsDefaultMsg(buffer.toString());
        } else {
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.url = LinkUtils.siteRoot(appDetails.getStr()) + appDetails.getId();
            requestBuilder.addHeader(stringDecrypt("", 0x73), WebSettings.getDefaultUserAgent(context));
            // The fetched page is parsed for text and image. On error "" is passed, so the
            // defaults still fill the card.
            requestBuilder.build().enqueue(new DecodingResponseConverter(1) {
                @Override
                @SuppressLint("")
                public void onSuccess(Object o) {
                    String result = (String) o;
                    detailsDefaultMsg(result);
                }

                @Override
                public void onError(Exception e) {
                    detailsDefaultMsg("");
                }
            });
        }
    }

    /**
     * True when a lookup path is configured. That choice decides between resolving through the
     * JSON service and scraping the details page.
     */
    private boolean isLanZou() {
        return StringUtils.isNotEmpty(getPath());
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    public static void onBackClicked(AppDetailsActivity activity, View v) {
        activity.onBackClicked(v);
    }


    private boolean isSameName(AppDetailsEntity appDetailsEntity) {
        // Collection entries are matched by full name alone. Two entries with the same name count
        // as one.
        return org.apache.commons.lang3.StringUtils.equals(appDetails.getName_all(), appDetailsEntity.getName_all());
    }

    public static void showCopyDialog(AppDetailsActivity activity, String objectURL) {
        activity.showCopyDialog(objectURL);
    }

    // The page held no download link, or could not be fetched or read: close the loading dialog and hand the link to the browser.
    public static void openInBrowser(AppDetailsActivity activity, String objectURL) {
        UiUtils.dismissLoadingDialog();
        Intent intent = new Intent();
        intent.setAction(stringDecrypt("", 0x73));
        intent.setData(Uri.parse(objectURL));
        activity.startActivity(intent);
    }

    /**
     * Shows the three-way choice for a picked line. Negative opens the line externally, neutral
     * copies it to the clipboard, and positive starts the in-app download after the storage
     * permission is granted. The positive path resolves the line differently for cached entries
     * and for listed entries.
     */
    private void showCopyDialog(String objectURL) {
        RoundedDialog alertDialog = new RoundedDialog(this);
        String title = stringDecrypt("", 0x73);
        TextView alertTitle = alertDialog.binding.alertTitle;
        // The binding may lack a title view, so the title is only set when one exists.
        if (alertTitle != null) {
            alertTitle.setVisibility(View.VISIBLE);
            alertTitle.setText(title);
        }
        alertDialog.setNegativeButton(null, dialog -> {
            dialog.dismiss();
            Uri uri = Uri.parse(objectURL);
            Intent intent = new Intent();
            intent.setAction(stringDecrypt("", 0x73));
            intent.setData(uri);
            startActivity(intent);
        });
        alertDialog.setPositiveButton(null, dialog -> {
            dialog.dismiss();
            StoragePaths.requestStoragePermission(this, ac -> {
                UiUtils.showLoadingDialog(context);
                if (cacheData) {
                    try {
                        AppDetailsEntity.AppFileEntity url_a = getDowUrl(position);
                        // For a cached entry whose file at the chosen position has a matching
                        // source type, nothing is resolved in-app; the line is opened externally.
                        if (url_a != null && org.apache.commons.lang3.StringUtils.equals(url_a.getSourceType(), stringDecrypt("", 0x73))) {
                            UiUtils.dismissLoadingDialog();
                            Uri uri = Uri.parse(objectURL);
                            Intent intent = new Intent();
                            intent.setAction(stringDecrypt("", 0x73));
                            intent.setData(uri);
                            startActivity(intent);
                            return;
                        }
                        // The page is fetched with a blocking OkHttp call, so it runs on a new
                        // thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                String url = objectURL;
                                OkHttpClient client = new OkHttpClient();
                                Request request = null;
                                try {
                                    request = new Request.Builder().url(new URL(url)).build();
                                } catch (MalformedURLException e) {
                                    throw new RuntimeException(e);
                                }
                                try (Response response = client.newCall(request).execute()) {
                                    System.out.println(decodeMasked("", 0x15, 62));
                                    ResponseBody responseBody = response.body();
                                    byte[] data = new byte[0];
                                    // A body declaring more than 10 * 1024 * 1024 = 10485760 bytes
                                    // is not read, leaving empty content. An unknown length is
                                    // reported as -1 and is still read.
                                    if (!(responseBody.contentLength() > 10 * 1024 * 1024)) {
                                        data = responseBody.bytes();
                                    }
                                    String content_html = new String(data);
                                    String text_html = replaceText(getConfigValue(ConfigKey.KEY_TEXT_START.key, decodeMasked("", 0x15, 62)));
                                    String begin_html = replaceText(getConfigValue(ConfigKey.KEY_TEXT_END.key, decodeMasked("", 0x15, 62)));
                                    // The link is present only when the start marker occurs after
                                    // index 0. It is then the text between the start and end
                                    // markers.
                                    boolean download = content_html.indexOf(text_html) > 0;
                                    if ((download)) {
                                        UiUtils.dismissLoadingDialog();
                                        HttpOption option = new HttpOption();
                                        String b = LinkUtils.siteRoot(baseUrl);
                                        option.addHeader(decodeMasked("", 0x15, 62), b);
                                        Aria.download(context).load(UiUtils.substringBetween(content_html, text_html, begin_html)).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(LinkUtils.resolveUrl(String.valueOf(appDetails.getIco()), decodeMasked("", 0x15, 62))).setFilePath(StoragePaths.getRootPath() + StoragePaths.DirNames.APK_DIR + decodeMasked("", 0x15, 62) + toFileName(binding.name.getText()) + decodeMasked("", 0x15, 62)).option(option).create();
                                        Intent intent = new Intent(context, DownActivity.class);
                                        startActivity(intent);
                                    } else {
                                        // Without a link, or on an I/O error, the line is opened
                                        // in the browser from the UI thread.
                                        runOnUiThread(new com.google.android.exoplayer2.video.OpenInBrowserTask(1, AppDetailsActivity.this, objectURL));
                                    }
                                } catch (IOException e) {
                                    System.out.println(decodeMasked("", 0x15, 62));
                                    runOnUiThread(new com.google.android.exoplayer2.video.OpenInBrowserTask(1, AppDetailsActivity.this, objectURL));
                                }
                            }
                        }).start();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Uri uri = Uri.parse(objectURL);
                        Intent intent = new Intent();
                        intent.setAction(stringDecrypt("", 0x73));
                        intent.setData(uri);
                        startActivity(intent);
                    }
                } else {
                    // Sources flagged for the in-app browser open the details page there with the
                    // name and icon, and resolving is left to that screen.
                    if ((org.apache.commons.lang3.StringUtils.equals(getLanZouValue(ConfigKey.KEY_BROWSER_FLAG.key), stringDecrypt("", 0x73)))) {
                        Intent intent = new Intent(context, BrowserActivity.class);
                        intent.putExtra(stringDecrypt("", 0x73), LinkUtils.siteRoot(appDetails.getStr()) + appDetails.getId());
                        intent.putExtra(stringDecrypt("", 0x73), appDetails.getName_all());
                        intent.putExtra(stringDecrypt("", 0x73), LinkUtils.resolveUrl(String.valueOf(appDetails.getIco()), stringDecrypt("", 0x73)));
                        intent.putExtra(stringDecrypt("", 0x73), stringDecrypt("", 0x73));
                        startActivity(intent);
                        UiUtils.dismissLoadingDialog();
                    } else {
                        // Otherwise the details page is resolved first. The nested page's address
                        // comes back through this callback and is fetched to read the two halves
                        // of the final link.
                        beforeHttp(url -> {
                            RequestBuilder requestBuilder = new RequestBuilder();
                            requestBuilder.url = url;
                            requestBuilder.addHeader(stringDecrypt("", 0x73), WebSettings.getDefaultUserAgent(this));
                            requestBuilder.build().enqueue(new DecodingResponseConverter(1) {
                                @Override
                                @SuppressLint("")
                                public void onSuccess(Object o) {
                                    String result = (String) o;
                                    try {
                                        String a = UiUtils.substringBetween(result, decodeMasked("", 0x63, 63), decodeMasked("", 0x63, 63));
                                        String b = UiUtils.substringBetween(result, decodeMasked("", 0x63, 63), decodeMasked("", 0x63, 63));
                                        // The two extracted halves are joined. An empty join makes
                                        // downloadFile fall back to the lookup service.
                                        downloadFile(a + b);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Uri uri = Uri.parse(LinkUtils.siteRoot(appDetails.getStr()) + appDetails.getId());
                                        Intent intent = new Intent();
                                        intent.setAction(decodeMasked("", 0x63, 63));
                                        intent.setData(uri);
                                        startActivity(intent);
                                    }
                                }

                                @Override
                                public void onError(Exception e) {
                                    // If the nested page cannot be fetched, its own address is
                                    // loaded into the WebView so that the download listener still
                                    // gets a chance.
                                    downloadFile(url);
                                    UiUtils.dismissLoadingDialog();
                                }
                            });
                        });
                    }
                }
            });
        });
        alertDialog.setNeutralButton(null, dialog -> {
            dialog.dismiss();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 0x73));
            ClipData clip = ClipData.newPlainText(stringDecrypt("", 0x73), objectURL);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, stringDecrypt("", 0x73), Toast.LENGTH_SHORT).show();
        });
        // Both the style and buildWarnings must be set up before the dialog is taken and shown.
        alertDialog.style = 5;
        alertDialog.buildWarnings();
        Dialog popup = alertDialog.dialog;
        popup.show();
        // On API 30 and later the dialog is sized to 80 percent of the window width; for example
        // 1080 px gives 864 px. Older versions keep the default size.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)) {
            WindowMetrics metrics = getWindowManager().getCurrentWindowMetrics();
            int width = metrics.getBounds().width() * 8 / 10;
            int height = WindowManager.LayoutParams.WRAP_CONTENT;
            popup.getWindow().setLayout(width, height);
        }
    }


    /**
     * Runs the download gates in order. An unfinished share task comes first and sends the share
     * request. Next, an install task whose app is missing shows the task dialog. If neither
     * applies, the line choice and then showCopyDialog follow.
     */
    private void onTaskClicked(View v) {
        boolean installApp;
        try {
            String packageName = StringUtils.nvl(task_hash.get(ConfigKey.KEY_PACKAGE.key), "").toString();
            // getPackageInfo throws when the package is not installed, and the catch turns that
            // into false.
            installApp = context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (Exception e) {
            installApp = false;
        }
        String share_task = stringDecrypt("", 0x73);
        // The share gate is skipped once shareUser is set, even if the setting still asks for
        // sharing.
        if (org.apache.commons.lang3.StringUtils.equals(share_task, getTaskShare(ConfigKey.KEY_TASK)) && !shareUser) {
            shareMethod();
        } else if (!installApp && stringDecrypt("", 0x73).equals(task_hash.get(ConfigKey.KEY_TASK.key))) {
            RoundedDialog alertDialog = new RoundedDialog(this);
            String name_all = StringUtils.nvl(task_hash.get(ConfigKey.KEY_TITLE.key), "").toString();
            TextView alertTitle = alertDialog.binding.alertTitle;
            if (alertTitle != null) {
                alertTitle.setVisibility(View.VISIBLE);
                alertTitle.setText(name_all);
            }
            String desc = StringUtils.nvl(task_hash.get(ConfigKey.KEY_DESC.key), "").toString();
            String button = StringUtils.nvl(task_hash.get(ConfigKey.KEY_BUTTON.key), "").toString();
            alertDialog.style = 2;
            alertDialog.setContent(ContextCompat.getDrawable(context, R.drawable.icon_appdetail_renwu), desc, button);
            alertDialog.setNegativeButton(stringDecrypt("", 0x73), new NoopClickListener());
            alertDialog.setPositiveButton(stringDecrypt("", 0x73), dialog -> {
                dialog.dismiss();
                Intent intent = new Intent(context, BrowserActivity.class);
                // The task button opens the source's task URL in the in-app browser.
                intent.putExtra(stringDecrypt("", 0x73), StringUtils.nvl(task_hash.get(ConfigKey.KEY_URL.key), "").toString());
                startActivity(intent);
            });
            Dialog popup = alertDialog.dialog;
            popup.show();
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)) {
                WindowMetrics metrics = getWindowManager().getCurrentWindowMetrics();
                int width = metrics.getBounds().width() * 8 / 10;
                int height = WindowManager.LayoutParams.WRAP_CONTENT;
                popup.getWindow().setLayout(width, height);
            }
        } else {
            // Reaching here means no gate applies.
            multipleLines(appDetails, this::showCopyDialog);
        }
    }

    public static void onTaskClicked(AppDetailsActivity activity, View v) {
        activity.onTaskClicked(v);
    }


    private void onShareClicked(View view) {
        // With a task gate active the share icon is hidden, so a tap only shows a notice.
        if (task) {
            AppDialogs.showNoticeDialog(AppDetailsActivity.this);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(stringDecrypt("", 0x73)).append(appDetails.getName_all());
            sb.append(stringDecrypt("", 0x73));
            // Cached entries share the first line from their JSON URL list. If parsing fails, the
            // text is shared without a link.
            if (cacheData) {
                try {
                    Gson gson = new Gson();
                    Type UrlListType = new StringListType().getType();
                    ArrayList<String> urlList = gson.fromJson(appDetails.getUrl(), UrlListType);
                    sb.append(urlList.get(0));
                } catch (Exception e) {
                    ;
                }
            } else {
                sb.append(LinkUtils.siteRoot(appDetails.getStr()));
                sb.append(appDetails.getId());
            }
            UiUtils.shareText(this, sb.toString());
        }
    }

    public static void onShareClicked(AppDetailsActivity activity, View view) {
        activity.onShareClicked(view);
    }


    /**
     * Gson needs these TypeToken subclasses to keep the generic element types at runtime when
     * parsing.
     */
    static class LanZouListType extends TypeToken<ArrayList<HashMap<String, Object>>> {
    }

    static class AppDetailsType extends TypeToken<AppDetailsEntity> {
    }

    static class TaskShareType extends TypeToken<HashMap<String, Object>> {
    }

    static class StringListType extends TypeToken<ArrayList<String>> {
    }

    static class UrlListType extends TypeToken<ArrayList<String>> {
    }

    static class ResultMapType extends TypeToken<HashMap<String, Object>> {
    }

    static class StringMapType extends TypeToken<HashMap<String, String>> {
    }

    // Receives the share request's answer as text; the screen's handler overrides onSuccess/onError.
    public abstract static class ShareClickListener extends callback.ResponseConverter {
        public final AppDetailsActivity owner;

        public ShareClickListener(AppDetailsActivity owner) {
            this.owner = owner;
        }

        /**
         * Reads the whole response body as one string and passes it on to onSuccess.
         */
        @Override
        public Object convert(Response response) throws IOException {
            return response.body().string();
        }

        public static String decodeString(String str) {
            return ""; // hidden string: not decoded (README)
        }
    }

    public static void onCollectionClicked(AppDetailsActivity activity, List tasks, AppCompatImageView img, View v) {
        activity.onCollectionClicked(tasks, img, v);
    }

    public static void onSingleChoiceConfirm(AppDetailsActivity activity, DialogInterface i, AlertDialog dialog, ArrayList list, Consumer callback, View v) {
        activity.onSingleChoiceConfirm(i, dialog, list, callback, v);
    }

    /**
     * Toggles the entry in the stored collection. When the entry is present, every stored entry
     * with the same full name is removed. When absent, it is appended. The shared tasks list is
     * updated as well, so the next tap takes the opposite branch. The whole list is written back
     * each time.
     */
    private void onCollectionClicked(List tasks, AppCompatImageView img, View v) {
        var colls = getCollection();
        String hint;
        if (!tasks.isEmpty()) {
            tasks.clear();
            colls = new ArrayList<>(colls.stream().filter(entity -> !org.apache.commons.lang3.StringUtils.equals(entity.getName_all(), appDetails.getName_all())).collect(
                    Collectors.toList()));
            img.setColorFilter(null);
            hint = stringDecrypt("", 0x73);
        } else {
            tasks.add(appDetails);
            colls.add(appDetails);
            img.setColorFilter(ContextCompat.getColor(
                    AppDetailsActivity.this, R.color.color_yellow), PorterDuff.Mode.SRC_IN);
            hint = stringDecrypt("", 0x73);
        }
        ConfigStore.putCached(colls, COLLECTION);
        Snackbar.make(binding.getRoot(), hint, Snackbar.LENGTH_LONG).setAnchorView(binding.bottom).show();
    }

    /**
     * Records the checked index and the chosen line before calling the callback. showCopyDialog
     * relies on position to find the matching file entity.
     */
    private void onSingleChoiceConfirm(DialogInterface i, AlertDialog dialog, ArrayList list, Consumer callback, View v) {
        int position = ((AlertDialog) i).getListView().getCheckedItemPosition();
        this.position = position;
        dialog.dismiss();
        String baseUrlValue = (String) list.get(position);
        baseUrl = baseUrlValue;
        callback.accept(baseUrlValue);
    }

    /**
     * The positive button only exists once the dialog is shown. Its listener is replaced here so
     * that a tap goes through onSingleChoiceConfirm.
     */
    private void onDialogShow(AlertDialog dialog, ArrayList list, Consumer callback, DialogInterface v) {
        Button btn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        btn.setOnClickListener(view -> onSingleChoiceConfirm(v, dialog, list, callback, view));
    }

    /**
     * Reads the entity's lines from JSON. When parsing fails, the raw value is kept as the only
     * line. A single line is passed straight to the callback. Two or more lines open a
     * single-choice dialog titled with a prefix plus 1, 2, 3 and so on, with the first line
     * pre-checked, which keeps the confirmed index valid.
     */
    private void multipleLines(AppDetailsEntity rd, Consumer<String> callback) {
        ArrayList list = new ArrayList<>();
        try {
            Gson gson = new Gson();
            Type type = new UrlListType().getType();
            list = gson.fromJson(rd.getUrl(), type);
        } catch (Exception e) {
            list.add(rd.getUrl());
        }
        if (list.size() == 1) {
            String baseUrlValue = (String) list.get(0);
            baseUrl = baseUrlValue;
            callback.accept(baseUrlValue);
        } else {
            AtomicInteger ii = new AtomicInteger(1);
            List<String> title = (List<String>) list.stream().map(s -> stringDecrypt("", 0x73) + ii.getAndIncrement()).collect(
                    Collectors.toList());
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
            builder.setTitle(stringDecrypt("", 0x73)).setCancelable(false).setPositiveButton(stringDecrypt("", 0x73), null).setNegativeButton(stringDecrypt("", 0x73), null).setSingleChoiceItems((CharSequence[]) title.toArray(new String[0]), 0, null);
            AlertDialog alertDialog = builder.create();
            ArrayList lines = list;
            alertDialog.setOnShowListener(dialog -> onDialogShow(alertDialog, lines, callback, dialog));
            alertDialog.show();
        }
    }

    /**
     * Shows the page in a rounded dialog sized to 80 percent by 60 percent of the window on API 30
     * and later, so the user can act on it.
     */
    private void networkFinished(WebView view, String url) {
        UiUtils.dismissLoadingDialog();
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_network);
        dialog.show();
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)) {
            WindowMetrics metrics = getWindowManager().getCurrentWindowMetrics();
            int width = metrics.getBounds().width();
            int height = metrics.getBounds().height();
            int dialogWidth = width * 8 / 10;
            int dialogHeight = height * 6 / 10;
            dialog.getWindow().setLayout(dialogWidth, dialogHeight);
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.rounded_background);
        }
        // AgentWeb loads the page inside the dialog's scroll container and does not open other
        // apps for it.
        AgentWeb mAgentWeb = AgentWeb.with(this).setAgentWebParent((ViewGroup) dialog.findViewById(R.id.scroll), new LinearLayout.LayoutParams(-1, -1)).useDefaultIndicator(AppDetailsActivity.this.getResources().getColor(R.color.color_primary)).setWebViewClient(new NetworkWebClient()).setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW).interceptUnkownUrl().createAgentWeb().ready().go(url);
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        // Downloads started inside the dialog are loaded into the hidden WebView, so the same
        // download listener queues them.
        mAgentWeb.getWebCreator().getWebView().setDownloadListener((URL, userAgent, contentDisposition, mimetype, contentLength) -> view.loadUrl(URL));
    }

    /**
     * url请求
     */
    private void pingHttpLoad(String path, Consumer<String> callback) {
        if (isLanZou()) {
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.url = new StringBuilder().append(getPath()).append(path).toString();
            requestBuilder.addHeader(stringDecrypt("", 0x73), WebSettings.getDefaultUserAgent(context));
            requestBuilder.build().enqueue(new DecodingResponseConverter(1) {
                @Override
                public void onSuccess(Object o) {
                    String result = (String) o;
                    try {
                        Gson gson = new Gson();
                        Type mapStringObjectType = new ResultMapType().getType();
                        HashMap<String, Object> data = gson.fromJson(result, mapStringObjectType);
                        String url = (String) data.get(decodeMasked("", 6, 45));
                        if (StringUtils.isNotEmpty(url)) {
                            runOnUiThread(new UrlLoadRunnable(0, url, AppDetailsActivity.this, callback));
                        }
                    } catch (Exception e) {
                        Toast.makeText(context, decodeMasked("", 6, 45), Toast.LENGTH_SHORT).show();
                        if (callback != null) {
                            callback.accept(null);
                        }
                    }
                }

                @Override
                public void onError(Exception e) {
                    Toast.makeText(AppDetailsActivity.this.context, decodeMasked("", 6, 45), Toast.LENGTH_SHORT).show();
                    if (callback != null) {
                        callback.accept(null);
                    }
                }
            });
        }
    }

    /**
     * A string counts as a URL when java.net.URL can parse it. For example, text with no scheme
     * fails and gives false.
     */
    public boolean isUrl(String url) {
        try {
            new URL(url);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private String replaceText(String str) {
        return replaceText(appDetails, str);
    }

    /**
     * The entity is turned into a flat string map through JSON, and StrSubstitutor replaces each
     * ${key} in str with the matching field. If the entity cannot be read as a string map, the map
     * stays empty and the placeholders are left as they are.
     */
    private String replaceText(AppDetailsEntity entity, String str) {
        HashMap<String, String> myMap = new HashMap<>();
        try {
            Gson gson = new Gson();
            Type listType = new StringMapType().getType();
            String json = gson.toJson(entity);
            myMap = gson.fromJson(json, listType);
        } catch (JsonSyntaxException e) {
        }
        return new StrSubstitutor(myMap).replace(str);
    }

    /**
     * Sends the share request, rejecting taps that come within two seconds of the last accepted
     * one. For example, a second tap 1.5 s later gives 1_500_000_000 < 2_000_000_000 and only
     * shows a toast. The body holds a device id, a share value, the package name and a nested JSON
     * string of screen and build details. The answer is shown by AppDetailsDialogRunnable on the
     * UI thread.
     */
    private void shareMethod() {
        long a = System.nanoTime();
        if (a - currentTime < timeOut) {
            Toast.makeText(context, stringDecrypt("", 0x73), Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(context, stringDecrypt("", 0x73), Toast.LENGTH_SHORT).show();
        // The time is saved before the request is sent, so the two-second lock applies even when
        // the request fails.
        currentTime = a;
        String a2 = getTaskShare(ConfigKey.KEY_SHARE_A);
        String b = getTaskShare(ConfigKey.KEY_SHARE_B);
        HashMap<String, Object> c = new HashMap<>();
        c.put(stringDecrypt("", 0x73), context.getResources().getDisplayMetrics().widthPixels);
        c.put(stringDecrypt("", 0x73), context.getResources().getDisplayMetrics().heightPixels);
        c.put(stringDecrypt("", 0x73), Build.MODEL);
        c.put(stringDecrypt("", 0x73), Build.MANUFACTURER);
        c.put(stringDecrypt("", 0x73), Build.FINGERPRINT);
        c.put(stringDecrypt("", 0x73), Build.VERSION.RELEASE);
        c.put(stringDecrypt("", 0x73), Build.VERSION.SDK_INT);
        c.put(stringDecrypt("", 0x73), Build.VERSION.SECURITY_PATCH);
        c.put(stringDecrypt("", 0x73), DateFormatUtils.format(Build.TIME, stringDecrypt("", 0x73)));
        c.put(stringDecrypt("", 0x73), Build.TYPE);
        c.put(stringDecrypt("", 0x73), Build.USER);
        c.put(stringDecrypt("", 0x73), Build.PRODUCT);
        c.put(stringDecrypt("", 0x73), Build.ID);
        c.put(stringDecrypt("", 0x73), Build.DISPLAY);
        c.put(stringDecrypt("", 0x73), Build.HARDWARE);
        c.put(stringDecrypt("", 0x73), Build.DEVICE);
        c.put(stringDecrypt("", 0x73), Build.BOARD);
        c.put(stringDecrypt("", 0x73), Build.VERSION.CODENAME);
        String packageName = context.getPackageName();
        HttpRequest builder = new HttpRequest();
        builder.mediaType = MediaType.Companion.parse(stringDecrypt("", 0x73));
        builder.addHeader(stringDecrypt("", 0x73), stringDecrypt("", 0x73));
        Gson gson = new Gson();
        // A name-based UUID built from model, manufacturer and product. Every device with the same
        // three values gets the same id.
        String deviceUid = UUID.nameUUIDFromBytes((Build.MODEL + Build.MANUFACTURER + Build.PRODUCT).getBytes()).toString();
        Map<String, Object> data = Map.of(stringDecrypt("", 0x73), deviceUid, stringDecrypt("", 0x73), b, stringDecrypt("", 0x73), packageName, stringDecrypt("", 0x73), new Gson().toJson(c));
        builder.body = gson.toJson(data);
        builder.url = a2;
        builder.build().enqueue(new ShareClickListener(this) {
            @Override
            public void onSuccess(Object o) {
                String result = (String) o;
                try {
                    runOnUiThread(new AppDetailsDialogRunnable(this, result));
                } catch (Exception e) {
                    Toast.makeText(AppDetailsActivity.this.context, decodeMasked("", 0x18, 20), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Exception e) {
                Toast.makeText(AppDetailsActivity.this.context, decodeMasked("", 0x18, 20), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reads a setting by its raw key. A missing value gives defaultStr, and any other value is
     * turned into text.
     */
    public String getConfigValue(String key, String defaultStr) {
        Object m = SettingsLoader.getByKey(key);
        return m != null ? m.toString() : defaultStr;
    }

}
