/*
 * Plays a run of videos whose addresses come from a selectable source, with buttons to skip,
 * download and open another screen. initBase loads the source list from ConstantLoader, or a
 * single built-in entry if that fails, takes the first entry's address and calls resetNextList,
 * which fires ten asynchronous requests whose parsed replies are appended to the shared
 * NEXT_URL_LIST. getVideo walks that list through currentIndex and starts a new batch once the
 * last entry is played; if the list is empty, it fetches one address and plays it directly. The
 * drawer switches the source, toggles replaying on completion (kept in ConfigStore) or opens
 * another screen through the injected router.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.arialyy.aria.core.Aria;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.ActivityRouter;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.databinding.ActivityRandomBeautiesBinding;
import com.dallevex.vip.service.db.ConfigStore;
import com.dallevex.vip.ConstantLoader;
import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.StringUtils;
import com.dallevex.vip.utils.SegmentIndex;
import com.dallevex.vip.utils.UiUtils;

import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.LiveControlView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;

import settings.ConfigKey;

import xyz.doikki.videocontroller.StandardVideoController;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

@AndroidEntryPoint
@Inverse("")
public class RandomBeautiesActivity extends HiltBaseActivity<ActivityRandomBeautiesBinding> {

    /**
     * Decoded once, when the class loads.
     */
    public static final String CACHE_KEY = stringDecrypt(""
            , 122);
    /**
     * Static, so every instance of this activity shares it; OkHttp callback threads append to it
     * concurrently, hence the synchronized wrapper. Entries appear in the order replies arrive,
     * not the order requests were sent.
     */
    private static final List<String> NEXT_URL_LIST = Collections.synchronizedList(new ArrayList<>());
    /**
     * Each entry maps ConfigKey.TITLE and ConfigKey.URL to values; positions line up with urlIndex
     * and with the rows of the source dialog.
     */
    private final ArrayList<Map<String, Object>> BASE_URL = new ArrayList<>();
    /**
     * Starts at 0 to match initBase, which takes baseUrl from entry 0.
     */
    private int urlIndex = 0;
    /**
     * When true, a finished video makes the player load the next one; read from ConfigStore at
     * start and flipped by the drawer switch.
     */
    boolean refreshAuth = false;
    /**
     * Address now playing; the download button saves from this address.
     */
    private String url;
    private String baseUrl;
    /**
     * Kept so the static onMenuItemSelected can forward to the same handler; it stays null until
     * initActivity assigns it.
     */
    private com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener navListener;

    /** Drawer menu: handled by the listener set on drawerRoot. */
    public static boolean onMenuItemSelected(RandomBeautiesActivity activity, MenuItem menuItem) {
        return activity.navListener.onNavigationItemSelected(menuItem);
    }
    /**
     * 1-based position in NEXT_URL_LIST of the last entry played; 0 means nothing has been taken
     * from the current batch.
     */
    private int currentIndex = 0;

    /**
     * Injected by Hilt; startBeauties opens another screen through it.
     */
    @Inject ActivityRouter inverseAspect;
    /**
     * Called from OkHttp callback threads, so the player update is posted to the main thread.
     */
    private void refreshVideo(String url) {
        this.runOnUiThread(()-> this.setVideoUrlAndStart(url));
    }

    /**
     * The configured value is written to JSON and read back so that Gson turns whatever runtime
     * type it has into a list of string-keyed maps. Any failure, including a null result rejected
     * by addAll, falls back to one built-in entry.
     */
    private void initBase() {
        BASE_URL.clear();
        try {
            Object obj = ConstantLoader.getValue(ConfigKey.LIST.key);
            ArrayList<Map<String, Object>> entries
                    = new Gson().fromJson(new Gson().toJson(obj)
                    , new TypeToken<ArrayList<Map<String, Object>>>() {
            }.getType());
            BASE_URL.addAll(entries);
        } catch (Exception e) {
            Map<String, Object> entry = new HashMap<>();
            entry.put(ConfigKey.TITLE.key, stringDecrypt(""
                    , 122));
            entry.put(ConfigKey.URL.key, stringDecrypt(""
                    , 122));
            BASE_URL.add(entry);
        }
        // An empty configured list leaves baseUrl unset; getVideo then shows a toast instead of
        // sending a request.
        if (!BASE_URL.isEmpty()) {
            this.baseUrl = StringUtils.nvl(BASE_URL.get(0)
                    .get(ConfigKey.URL.key), "").toString();
        }
        // Runs after baseUrl is set so the prefetch uses the chosen source.
        resetNextList();
    }

    /**
     * Returns as soon as the ten requests are queued, so the list is usually empty or partly
     * filled right afterwards, and the printout below shows only what has arrived by then.
     */
    private void resetNextList() {
        NEXT_URL_LIST.clear();
        currentIndex = 0;
        for (int i = 0; i < 10; i++) {
            getOutPath(false);
        }
        System.out.println(new Gson().toJson(NEXT_URL_LIST));
    }

    private void setVideoUrlAndStart(String license) {
        binding.videoview.setUrl(StringUtils.trim(license));
        binding.videoview.start();
    }

    /**
     * With start true, the result is stored in url and played at once; with false, it is queued in
     * NEXT_URL_LIST. The client comes from SegmentIndex on every call.
     */
    private void getOutPath(boolean start) {
        OkHttpClient client = (OkHttpClient) SegmentIndex.getInstance(new OkHttpClient())
                .client;
        Request reqN = new Request.Builder().url(baseUrl)
                .addHeader(stringDecrypt(""
                        , 122)
                        , stringDecrypt(""
                        , 122))
                .addHeader(stringDecrypt(""
                        , 122)
                        , WebSettings.getDefaultUserAgent(this))
                .build();
        // A failed request is only logged and the loading dialog dismissed, so nothing is queued,
        // and a start request plays nothing.
        client.newCall(reqN).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull okhttp3.Call call, @NonNull IOException e) {
                e.printStackTrace();
                UiUtils.dismissLoadingDialog();
            }

            @Override
            public void onResponse(@NonNull okhttp3.Call call, @NonNull Response responseN) throws IOException {
                // Defaults to the address of the final request after any redirects, so a reply
                // that is not the expected JSON still yields a playable address.
                String root = responseN.request().url().toString();
                try {
                    byte[] output = responseN.body().bytes();
                    // The body is read as a JSON object; o is a nested field and p a top-level
                    // field used as its fallback.
                    HashMap<String, Object> list = new Gson().fromJson(new String(output)
                            , new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                    Object o = list.get(decodeText(""
                    ));
                    Object p = list.get(decodeText(""
                    ));
                    // If o is itself an object, it is replaced by one of its fields; if that
                    // conversion fails, o is kept as it was.
                    if (o != null) {
                        try {
                            HashMap<String, Object> map = new Gson().fromJson(
                                    new Gson().toJson(o), new TypeToken<HashMap<String, Object>>() {
                                    }.getType());
                            o = map.get(decodeText(""
                            ));
                        } catch (Exception ignored) {
                        }
                    }
                    root = String.valueOf(StringUtils.nvl(o, p));
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
                String finalRoot = StringUtils.trim(root);
                if (start) {
                    url = finalRoot;
                    refreshVideo(finalRoot);
                } else NEXT_URL_LIST.add(finalRoot);
            }
        });

    }

    /**
     * The index is advanced before the checks, so even a call that returns early moves
     * currentIndex. With ten queued entries, the first call plays entry 0 (index 1), and the tenth
     * plays entry 9 and, since 10 equals the size, starts a new batch.
     */
    private void getVideo() {
        int index = sumCurrentIndex();
        if (StringUtils.isEmpty(baseUrl)) {
            Toast.makeText(context, stringDecrypt(""
                    , 122), 0).show();
            return;
        }
        UiUtils.dismissLoadingDialog();
        // No new video is loaded while UiUtils reports a VPN connection.
        if (UiUtils.isVpnConnected()) return;
        // Released before a new address is set so the player starts from a fresh state.
        binding.videoview.release();
        // No queued entries yet: one address is fetched and played directly, while any batch
        // already requested keeps filling the list.
        if (NEXT_URL_LIST.isEmpty()) {
            currentIndex = 0;
            getOutPath(true);
        } else {
            url = NEXT_URL_LIST.get(index - 1);
            refreshVideo(url);
            // The entry has already been read into url, so clearing the list here does not affect
            // what plays.
            if (index == NEXT_URL_LIST.size()) {
                resetNextList();
            }
        }
    }

    /**
     * The result is capped at the list size, so calls made at the end keep returning the last
     * position. For example, with size 3 and currentIndex 3, min(4, 3) gives 3 again.
     */
    private int sumCurrentIndex() {
        if (NEXT_URL_LIST.isEmpty()) return 0;
        currentIndex++;
        currentIndex = Math.min(currentIndex, NEXT_URL_LIST.size());
        return currentIndex;
    }

    /**
     * The player follows the activity lifecycle: released on destroy, paused and resumed with the
     * screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoview.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.videoview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoview.resume();
    }

    /**
     * In fullscreen, Back returns to portrait and leaves fullscreen instead of closing; otherwise
     * the activity finishes with its exit transition. If no host activity is found from the
     * context, Back does nothing.
     */
    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onBackPressed() {
        if (!binding.videoview.isFullScreen()) {
            this.supportFinishAfterTransition();
        } else {
            Activity activity = PlayerUtils.scanForActivity(context);
            if (activity == null) {
                return;
            }
            if (binding.videoview.isFullScreen()) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                binding.videoview.stopFullScreen();
            }
        }
    }

    @SuppressLint({"ResourceAsColor", "SimpleDateFormat", "RestrictedApi"})
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentBar();
        bar.titleBar(binding.toolbar);
        bar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        bar.init();
        // Must run before getVideo below so baseUrl and the prefetch batch exist.
        initBase();
        binding.toolbar.setTitle(stringDecrypt(""
                , 122));
        binding.toolbar.setSubtitle(stringDecrypt(""
                , 122));
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(s-> finish());
        String key = stringDecrypt(""
                , 122);
        // The cached value is a string; parseBoolean yields true only for "true" (in any case), so
        // a missing value means false.
        refreshAuth = Boolean.parseBoolean((String) ConfigStore
                .getCached(stringDecrypt("", 122), key));
        // The switch inside the drawer item's action view shows the saved flag.
        MaterialSwitch toggle = binding.drawerRoot.getMenu().findItem(R.id
                        .app_auth).getActionView()
                .findViewById(R.id.color);
        toggle.setChecked(refreshAuth);
        UiUtils.setElevatedBackground(context, binding.bottom
                , MaterialColors.getColor(context, android.R.attr.colorBackground
                        , R.color.md_theme_background)
                , 3);
        UiUtils.applyWindowInsetsPadding(binding.bottom, 10);
        // Player factory and controller are set before the first getVideo call starts playback.
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        BaseVideoController controller = new StandardVideoController(this);
        controller.addControlComponent(new TitleView(this));
        controller.addControlComponent(new GestureView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new PrepareView(this));
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new LiveControlView(this));
        binding.videoview.setVideoController(controller);
        UiUtils.showLoadingDialog(context);
        getVideo();
        binding.button1.setOnClickListener(a->{
            UiUtils.showLoadingDialog(context);
            getVideo();
        });
        binding.button3.setOnClickListener(v -> startBeauties());
        // After storage permission is granted, queues a download of the current address into the
        // download folder under a time-stamped file name, then shows a snackbar whose action opens
        // the download list.
        binding.button2.setOnClickListener(v -> StoragePaths.requestStoragePermission(this, activity -> {
            Aria.download(context).load(StringUtils.trim(url))
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setExtendField(stringDecrypt("", 122))
                    .setFilePath(StoragePaths.getRootPath()
                            + StoragePaths.DirNames.DOWNLOAD_DIR
                            + stringDecrypt("", 122)
                            + new SimpleDateFormat(stringDecrypt("", 122)).format(new Date())
                            + stringDecrypt("", 122))
                    .create();
            Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt(""
                    , 122), 0);
            snackbar.setAnchorView(binding.bottom);
            snackbar.setAction(stringDecrypt(""
                    , 122), d -> startActivity(new Intent(context, DownActivity.class)));
            snackbar.show();
        }));
        // Stored in navListener as well, for onMenuItemSelected. Returning false keeps the tapped
        // item from being shown as selected.
        binding.drawerRoot.setNavigationItemSelectedListener(navListener = item -> {
            if (R.id.beauties_refresh == item.getItemId()) {
                startBeauties();
            } else if(R.id.app_url_refresh == item.getItemId()) {
                // Titles follow BASE_URL order so a dialog row index is also a BASE_URL index; a
                // missing title shows as blank text.
                String[] array = BASE_URL.stream()
                        .map(i->{
                            Object title = i.get(ConfigKey.TITLE.key);
                            return StringUtils.nvl(title, "").toString();
                        })
                        .collect(Collectors.toList())
                        .toArray(new String[0]);
                // The buttons get null listeners here; the show listener below replaces the
                // confirm handler, so confirming runs the source change, and setCancelable(false)
                // stops the dialog from being dismissed by Back or an outside tap.
                AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                        .setTitle(stringDecrypt(""
                                , 122))
                        .setCancelable(false)
                        .setPositiveButton(stringDecrypt(""
                                , 122), null)
                        .setNegativeButton(stringDecrypt(""
                                , 122), null)
                        .setSingleChoiceItems(array, urlIndex, null)
                        .create();
                dialog.setOnShowListener(p-> {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                            .setOnClickListener(c -> {
                                ListView listView = ((AlertDialog) p).getListView();
                                int index = listView.getCheckedItemPosition();
                                dialog.dismiss();
                                // Picking the source already in use does nothing; a new one
                                // replaces baseUrl, rebuilds the queue and loads a video.
                                if (urlIndex != index) {
                                    urlIndex = index;
                                    baseUrl = StringUtils.nvl(BASE_URL.get(urlIndex)
                                            .get(ConfigKey.URL.key), "").toString();
                                    resetNextList();
                                    getVideo();
                                }
                            });
                });
                dialog.show();
            } else if (R.id.app_auth == item.getItemId()) {
                // Flips the flag, saves it as "true" or "false", and updates the switch to match.
                refreshAuth = !refreshAuth;
                ConfigStore.putCached(String.valueOf(refreshAuth)
                        , stringDecrypt(""
                                , 122));
                View inflate = Objects.requireNonNull(item.getActionView());
                ((MaterialSwitch) inflate.findViewById(R.id.color)).setChecked(refreshAuth);
            }
            return false;
        });
        // Only the play-state callback acts: a completed video loads the next one when auto-replay
        // is on.
        binding.videoview.addOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                // 5: playback completed
                if (refreshAuth && 5 == playState) {
                    getVideo();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_beauties_toolbar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Toggles the end drawer, unlocking it whenever it is opened so it can also be swiped
        // closed.
        if (item.getItemId() == R.id.app_other) {
            if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
                binding.drawerLayout.closeDrawer(Gravity.END);
            } else {
                binding.drawerLayout.openDrawer(Gravity.END);
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void startBeauties() {
        inverseAspect.open(context, stringDecrypt(""
                , 122));
    }

    /**
     * Each pair of characters becomes one byte, the first character's position in the digit
     * alphabet giving the high four bits and the second the low four. The chain is then undone:
     * byte 0 is XORed with 0x42, and each later byte with the previous result and a mask of key ^
     * 0x33. With key 122 the mask is 0x49; bytes 0x10, 0x20 become 0x52, then 0x52 ^ 0x20 ^ 0x49 =
     * 0x3B. An odd trailing character is ignored, and any failure is logged and gives an empty
     * string.
     */
    public static String stringDecrypt(String text, int key) {
        try {
            int length = text.length() / 2;
            char[] chars = text.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x33);
            byte last = (byte) (bytes[0] ^ 0x42);
            bytes[0] = last;
            for (int i = 1; i < length; i++) {
                last = (byte) (last ^ bytes[i] ^ mask);
                bytes[i] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained.
    private static String decodeText(String text) {
        try {
            int length = text.length() / 2;
            char[] chars = text.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // Same scheme as stringDecrypt, but with a fixed mask of 25 and 0x33 for the first
            // byte, so no key is passed.
            byte mask = (byte) 25;
            byte last = (byte) (bytes[0] ^ 0x33);
            bytes[0] = last;
            for (int i = 1; i < length; i++) {
                last = (byte) (last ^ bytes[i] ^ mask);
                bytes[i] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Static handlers that take the activity as an argument and act on it, so they can reach its
     * private members.
     */
    public static void onBackClick(RandomBeautiesActivity activity, View view) {
        activity.finish();
    }

    public static void onPlayClick(RandomBeautiesActivity activity, View view) {
        activity.startBeauties();
    }

    // The line dialog's show listener: its confirm button switches the line.
    public static void onDialogShow(RandomBeautiesActivity activity, AlertDialog dialog, ArrayList<String> options, DialogInterface di) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(new ActivityDialogClickListener(activity, di, dialog, options, 1));
    }

    /**
     * Same steps as the confirm handler inside initActivity: read the checked row, dismiss, and
     * only on a changed row swap baseUrl, rebuild the queue and load a video.
     */
    public static void onUrlChosen(RandomBeautiesActivity activity, DialogInterface di, AlertDialog dialog, ArrayList list, View v) {
        int index = ((AlertDialog) di).getListView().getCheckedItemPosition();
        dialog.dismiss();
        if (activity.urlIndex != index) {
            activity.urlIndex = index;
            activity.baseUrl = StringUtils.nvl(activity.BASE_URL.get(activity.urlIndex)
                    .get(ConfigKey.URL.key), "").toString();
            activity.resetNextList();
            activity.getVideo();
        }
    }

    /**
     * Opens the download list screen using the activity's context.
     */
    public static void onDownloadClick(RandomBeautiesActivity activity, View view) {
        activity.startActivity(new Intent(activity.context, DownActivity.class));
    }
}
