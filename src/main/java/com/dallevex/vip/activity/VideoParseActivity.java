/*
 * Shows a screen where the user types or pastes a video page address, sends it through a chosen
 * parse API, and plays the returned stream in an ExoPlayer-backed video view. initActivity loads
 * two lists from ConstantLoader: movies feeds the list whose taps open VideoParseBrowserActivity,
 * and movies_api supplies the API addresses, with the first used by default and others picked from
 * the options menu. The fab calls parseVideo, which hands the text to the shared VideoParser, and
 * VideoParseCallbackImpl takes the result and drives the player through binding. Two right-side
 * drawer popups change playback speed and scaling and store the choice in speed and proportion, so
 * a reopened popup can mark the current one.
 */
package com.dallevex.vip.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.dallevex.vip.ConstantLoader;
import com.dallevex.vip.adapter.VideoParseAdapter;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ActivityVideoParsseBinding;
import com.dallevex.vip.utils.UiUtils;
import com.dallevex.vip.widget.VideoControlView;

import java.util.ArrayList;
import java.util.HashMap;

import config.DataKeys;

import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;

import parser.ParseRequestHelper;
import parser.VideoParser;

import xyz.doikki.videocontroller.StandardVideoController;

import com.lxj.xpopup.enums.PopupPosition;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.util.PlayerUtils;

@Inverse("")
public class VideoParseActivity extends BaseActivity<ActivityVideoParsseBinding> {

    /**
     * Active parse API address. initActivity sets it from the first movies_api entry, the options
     * dialog replaces it on confirm, and parseVideo reads it for each request.
     */
    private String api;
    public ArrayList<HashMap<String, Object>> movies;
    /**
     * Parsed the same way as movies. Each entry supplies both the label shown in the options
     * dialog and the address copied into api, read under the same key.
     */
    public ArrayList<HashMap<String, Object>> movies_api;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Index into movies_api of the active API. It starts at 0 to match the default api and
     * preselects the row when the dialog reopens.
     */
    private int position = 0;
    /**
     * Label of the last chosen playback speed. CustomDrawerPopupView writes it on each tap and
     * compares against it in onCreate to recolor the matching row.
     */
    private String speed = stringDecrypt("", 119);
    /**
     * Label of the last chosen scale mode, shared with CustomDrawerPopupView1 in the same way
     * speed is shared with the speed drawer.
     */
    private String proportion = stringDecrypt("", 119);
    private StandardVideoController controller;

    @Override
    public String getPageName() {
        return stringDecrypt("", 119);
    }

    /**
     * Order matters here: the Gson lists must exist before api is read from movies_api and before
     * the adapter is built. The status bar gets dark text unless uiMode equals exactly
     * UI_MODE_NIGHT_YES plus UI_MODE_TYPE_NORMAL (0x20 + 0x01 = 0x21). Any other bits in uiMode,
     * such as another UI type, therefore give dark text even at night.
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Setup ImmersionBar for transparent status bar and adapt to dark/light mode
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES + Configuration.UI_MODE_TYPE_NORMAL))
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES + Configuration.UI_MODE_TYPE_NORMAL))
                .init();

        // Load data from constants
        movies = new Gson().fromJson(new Gson().toJson(ConstantLoader.getValue(DataKeys.MOVIES.KEY)),
                new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());
        // The JSON round trip turns whatever ConstantLoader returns into a fresh ArrayList of
        // HashMaps of the type the TypeToken declares, so the fields can be indexed with
        // get(i).get(key).
        movies_api = new Gson().fromJson(new Gson().toJson(ConstantLoader.getValue(DataKeys.MOVIES_API.KEY)),
                new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());

        // Setup toolbar
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 119));
        binding.ctl.setSubtitle(stringDecrypt("", 119));
        binding.toolbar.setNavigationOnClickListener(v -> navigateBack(v));

        // Apply window insets padding
        UiUtils.applyWindowInsetsPadding(binding.linear, 0);

        // Initialize ExoPlayer
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        // The stock components are added first, so they are registered with the controller before
        // the custom bar.
        controller = new StandardVideoController(VideoParseActivity.this);
        controller.addControlComponent(new TitleView(VideoParseActivity.this));
        controller.addControlComponent(new CompleteView(VideoParseActivity.this));
        controller.addControlComponent(new ErrorView(VideoParseActivity.this));
        controller.addControlComponent(new PrepareView(VideoParseActivity.this));
        controller.addControlComponent(new GestureView(VideoParseActivity.this));
        
        // Set custom Control View
        VideoControlView controlView = new VideoControlView(VideoParseActivity.this);
        // These flags are set before the layout is inflated, so the view has them when it builds
        // its buttons.
        controlView.showSpeedButton = true;
        controlView.showProportionButton = true;
        controlView.showFullscreenButton = true;
        // Starts hidden. The controller decides when the bar appears.
        controlView.setVisibility(View.GONE);
        // Inflating with attachToRoot true puts the layout inside controlView, so the findViewById
        // calls below search its children. Every field must be assigned here before the view is
        // used, because nothing else binds them.
        LayoutInflater.from(controlView.getContext()).inflate(controlView.getLayoutId(), controlView, true);
        controlView.fullscreenButton = (AppCompatImageView) controlView.findViewById(R.id.fullscreen);
        controlView.fullscreenButton.setOnClickListener(controlView);
        controlView.bottomContainer = (LinearLayoutCompat) controlView.findViewById(R.id.bottom_container);
        controlView.seekBar = (SeekBar) controlView.findViewById(R.id.seekBar);
        controlView.seekBar.setOnSeekBarChangeListener(controlView);
        controlView.totalTime = (AppCompatTextView) controlView.findViewById(R.id.total_time);
        controlView.currTime = (AppCompatTextView) controlView.findViewById(R.id.curr_time);
        controlView.playButton = (AppCompatImageView) controlView.findViewById(R.id.iv_play);
        controlView.playButton.setOnClickListener(controlView);
        controlView.bottomProgress = (ProgressBar) controlView.findViewById(R.id.bottom_progress);
        controlView.speedButton = (AppCompatImageView) controlView.findViewById(R.id.speed);
        controlView.proportionButton = (AppCompatImageView) controlView.findViewById(R.id.proportion);
        // Speed and scale taps open the activity's drawers instead of going to controlView's own
        // click handling.
        controlView.findViewById(R.id.speed).setOnClickListener(v -> showSpeedPopup(v));
        controlView.findViewById(R.id.proportion).setOnClickListener(v -> showProportionPopup(v));
        controller.addControlComponent(controlView);
        
        // Attached only after every component is added, including the custom bar.
        binding.videoview.setVideoController(controller);

        // Defaults to the first configured API. An empty movies_api list makes get(0) throw
        // IndexOutOfBoundsException and stops initActivity.
        api = String.valueOf(movies_api.get(0).get(stringDecrypt("", 119)));

        // Setup Input validation
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the error that parseVideo shows for empty input as soon as the user edits
                // the field.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Do nothing
            }
        });

        // Setup UI listeners
        binding.fab.setOnClickListener(v -> parseVideo(v));
        // The end icon fills the field from the clipboard through pasteFromClipboard.
        binding.textInputLayout.setEndIconOnClickListener(v -> pasteFromClipboard(v));

        // Setup RecyclerView
        TransitionManager.beginDelayedTransition(binding.moviesRv, new AutoTransition());
        BaseAdapter adapter = new VideoParseAdapter(movies);
        // The adapter hands each row's map, cast raw to HashMap, and its index. openVideoBrowser
        // ignores the index.
        adapter.setOnItemClickListener((v, i, map) -> openVideoBrowser(v, (HashMap) map, i));
        binding.moviesRv.setAdapter(adapter);
    }

    /**
     * Routes the toolbar arrow through onBackPressed, so a fullscreen player leaves fullscreen
     * before the screen closes.
     */
    private void navigateBack(View v) {
        onBackPressed();
    }

    /**
     * Starts a parse only when the field text is non-empty. String.valueOf turns a null Editable
     * into "null", which counts as non-empty. Otherwise it shows an error that the TextWatcher
     * clears on the next edit.
     */
    private void parseVideo(View v) {
        if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
            getVideoUrl(api, String.valueOf(binding.textInputEditText.getText()));
        } else {
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError(stringDecrypt("", 119));
        }
    }

    /**
     * Replaces the whole field with the clipboard text. The text change also clears any shown
     * error.
     */
    private void pasteFromClipboard(View v) {
        binding.textInputEditText.setText(UiUtils.getClipboardText(context));
    }

    /**
     * The loading dialog stays up until VideoParseCallbackImpl dismisses it on success or error.
     */
    private void getVideoUrl(String api, String url) {
        UiUtils.showLoadingDialog(context);

        // Releases the current player before a new parse, so an old stream does not keep playing
        // while the new one loads.
        binding.videoview.release();

        Toast.makeText(context, stringDecrypt("", 119), Toast.LENGTH_SHORT).show();

        Activity activity = (Activity) context;
        // One VideoParser is created lazily and reused for every call. Its fields below are
        // rewritten each time, so the latest activity and request replace earlier ones.
        if (VideoParser.instance == null) {
            VideoParser.instance = new VideoParser(activity);
        }
        VideoParser parser = VideoParser.instance;
        // Timeout of 15000 ms, which is 15 seconds.
        parser.timeout = 15000L;
        // userAgent is static on VideoParser, so this value applies to every parser, not only this
        // instance.
        VideoParser.userAgent = WebSettings.getDefaultUserAgent(context);
        parser.callback = new VideoParseCallbackImpl(VideoParseActivity.this);
        parser.requestHelper = new ParseRequestHelper();
        // The request address combines the active API with the user's page address.
        parser.requestUrl = androidx.concurrent.futures.ParseRequestUrl.join(api, url);
        // Called last, after timeout, callback, helper and URL are all set on the shared parser.
        parser.start();
    }

    private void openVideoBrowser(View v, HashMap map, int pos) {
        // Passes one string from the tapped row, read under a fixed key, to
        // VideoParseBrowserActivity under an extra name.
        startActivity(new Intent(context, VideoParseBrowserActivity.class).putExtra(stringDecrypt("", 119), String.valueOf(map.get(stringDecrypt("", 119)))));
    }

    /**
     * This and the static methods below only forward to the private instance method of the same
     * name on the given activity.
     */
    public static void navigateBack(VideoParseActivity activity, View v) {
        activity.navigateBack(v);
    }

    public static void parseVideo(VideoParseActivity activity, View v) {
        activity.parseVideo(v);
    }

    public static void pasteFromClipboard(VideoParseActivity activity, View v) {
        activity.pasteFromClipboard(v);
    }

    public static void openVideoBrowser(VideoParseActivity activity, View v, HashMap map, int pos) {
        activity.openVideoBrowser(v, map, pos);
    }

    /**
     * Reads the input as character pairs. Each pair becomes one byte, with the first character's
     * index in the lookup string as the high nibble and the second's as the low one. The bytes are
     * then unchained and decoded into a String. An odd final character is ignored because sLen
     * rounds down. If any step throws, nothing has been appended yet, so an empty string is
     * returned.
     */
    public static String stringDecrypt(String encString, int key) {
        StringBuilder decString = new StringBuilder();
        try {
            int sLen = encString.length() / 2;
            char[] chars = encString.toCharArray();
            byte[] bytes = new byte[sLen];
            for (int i = 0, j = 0; j < sLen; i = i + 2, j++)
                bytes[j] = (byte) (("".indexOf(chars[i]) << 4) | "".indexOf(chars[i + 1]));
            // For key 119 this gives 0x77 ^ 0x15 = 0x62 (98).
            byte last = (byte) ((int) key ^ 0x15);
            bytes[0] = (byte) (bytes[0] ^ 0x29);
            for (int i = 1; i < sLen; i++) {
                // bytes[i - 1] already holds its decoded value, so each byte depends on the fully
                // decoded byte before it. The loop must run from left to right.
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ last);
            }
            decString.append(new String(bytes, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decString.toString();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the one onOptionsItemSelected checks for. It is always shown as an action
        // icon.
        menu.add(0, 0, 0, stringDecrypt("", 119)).setIcon(R.drawable.twotone_format_list_numbered_24).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            // One label per movies_api entry, in the same order, so a checked row index is also an
            // index into movies_api.
            String[] items = new String[movies_api.size()];
            for (int i = 0; i < movies_api.size(); i++)
                items[i] = String.valueOf(movies_api.get(i).get(stringDecrypt("", 119)));
            MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(context);
            dialog.setPositiveButton(stringDecrypt("", 119), (dialogInterface, i) -> {
                AlertDialog alertDialog = (AlertDialog) dialogInterface;
                ListView lv = alertDialog.getListView();
                // The checked row is read from the dialog's ListView only when the user confirms.
                // Taps alone do nothing because setSingleChoiceItems gets a null listener.
                int selectedPosition = lv.getCheckedItemPosition();
                // Without a checked row, api and position stay unchanged.
                if (selectedPosition != ListView.INVALID_POSITION) {
                    api = String.valueOf(movies_api.get(selectedPosition).get(stringDecrypt("", 119)));
                    // Remembered so the next dialog preselects this row.
                    position = selectedPosition;
                    Toast.makeText(context, stringDecrypt("", 119), Toast.LENGTH_SHORT).show();
                }
            });
            // A null listener means the negative button only closes the dialog.
            dialog.setNegativeButton(stringDecrypt("", 119), null);
            // Preselects the currently active API.
            dialog.setSingleChoiceItems(items, position, null);
            AlertDialog finalDialog = dialog.create();
            finalDialog.setTitle(stringDecrypt("", 119));
            finalDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback while the screen is hidden. onResume resumes it and onDestroy releases
        // the player.
        binding.videoview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoview.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoview.release();
    }

    @Override
    public void onBackPressed() {
        // In fullscreen, back only leaves fullscreen and clears the forced orientation. Otherwise
        // the activity finishes and runs any shared-element return transition.
        if (binding.videoview.isFullScreen()) {
            Activity activity = PlayerUtils.scanForActivity(context);
            if (activity != null && binding.videoview.isFullScreen()) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                binding.videoview.stopFullScreen();
            }
        } else {
            supportFinishAfterTransition();
        }
    }

    /**
     * isDestroyOnDismiss makes each opening build a fresh popup, so onCreate runs again and marks
     * the current speed.
     */
    private void showSpeedPopup(View v) {
        PopupInfo xpopupInfo = new PopupInfo();
        xpopupInfo.popupPosition = PopupPosition.Right;
        xpopupInfo.isDestroyOnDismiss = true;
        xpopupInfo.hasStatusBarShadow = true;
        BasePopupView customDrawerPopupView = new CustomDrawerPopupView(context);
        customDrawerPopupView.popupInfo = xpopupInfo;
        customDrawerPopupView.show();
    }

    public static void showProportionPopup(VideoParseActivity activity, View v) {
        activity.showProportionPopup(v);
    }

    public static void showSpeedPopup(VideoParseActivity activity, View v) {
        activity.showSpeedPopup(v);
    }

    private void showProportionPopup(View v) {
        PopupInfo xpopupInfo = new PopupInfo();
        xpopupInfo.popupPosition = PopupPosition.Right;
        xpopupInfo.isDestroyOnDismiss = true;
        xpopupInfo.hasStatusBarShadow = true;
        BasePopupView proportionPopupView = new CustomDrawerPopupView1(context);
        proportionPopupView.popupInfo = xpopupInfo;
        proportionPopupView.show();
    }

    /**
     * Right-side drawer for playback speed with five rows. Each tap sets the player speed, stores
     * a label in the outer speed field and recolors all five texts. This class reaches the outer
     * binding and speed directly.
     */
    public class CustomDrawerPopupView extends DrawerPopupView {
        public CustomDrawerPopupView(Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_speed;
        }

        /**
         * Same scheme as the outer stringDecrypt, but the key is XORed with 5 and the first byte
         * with 0x17. For key 56 this gives 0x38 ^ 0x05 = 0x3D (61).
         */
        public static String stringDecrypt(String encString, int key) {
            StringBuilder decString = new StringBuilder();
            try {
                int sLen = encString.length() / 2;
                char[] chars = encString.toCharArray();
                byte[] bytes = new byte[sLen];
                for (int i = 0, j = 0; j < sLen; i = i + 2, j++)
                    bytes[j] = (byte) (("".indexOf(chars[i]) << 4) | "".indexOf(chars[i + 1]));
                byte last = (byte) ((int) key ^ 5);
                bytes[0] = (byte) (bytes[0] ^ 0x17);
                for (int i = 1; i < sLen; i++) {
                    bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ last);
                }
                decString.append(new String(bytes, ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return decString.toString();
        }

        /**
         * Forwards to selectSpeed075. bindEvents below forwards to selectSpeedNormal, and the
         * static selectSpeed125 forwards to its instance twin.
         */
        public static void onOptionClick(CustomDrawerPopupView popup, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, View v) {
            popup.selectSpeed075(tv1, tv2, tv3, tv4, tv5, v);
        }

        public static void bindEvents(CustomDrawerPopupView popup, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, View v) {
            popup.selectSpeedNormal(tv1, tv2, tv3, tv4, tv5, v);
        }

        /**
         * Sets 0.75x. The first TextView gets the first color written and the other four get the
         * later colors. Callers pass the tapped row's text first.
         */
        private void selectSpeed075(TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, View v) {
            binding.videoview.setSpeed(0.75f);
            speed = stringDecrypt("", 56);
            tv1.setTextColor(Color.parseColor(stringDecrypt("", 56)));
            tv2.setTextColor(Color.parseColor(stringDecrypt("", 56)));
            tv3.setTextColor(Color.parseColor(stringDecrypt("", 56)));
            tv4.setTextColor(Color.parseColor(stringDecrypt("", 56)));
            tv5.setTextColor(Color.parseColor(stringDecrypt("", 56)));
        }

        /**
         * Sets 1.0x and colors its arguments in the same pattern as selectSpeed075.
         */
        private void selectSpeedNormal(TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, View v) {
            binding.videoview.setSpeed(1.0f);
            speed = stringDecrypt("", 56);
            tv1.setTextColor(Color.parseColor(stringDecrypt("", 56)));
            tv2.setTextColor(Color.parseColor(stringDecrypt("", 56)));
            tv3.setTextColor(Color.parseColor(stringDecrypt("", 56)));
            tv4.setTextColor(Color.parseColor(stringDecrypt("", 56)));
            tv5.setTextColor(Color.parseColor(stringDecrypt("", 56)));
        }

        /**
         * Sets 1.25x and colors its arguments in the same pattern.
         */
        private void selectSpeed125(TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, View v) {
            binding.videoview.setSpeed(1.25f);
            speed = stringDecrypt("", 56);
            tv1.setTextColor(Color.parseColor(stringDecrypt("", 56)));
            tv2.setTextColor(Color.parseColor(stringDecrypt("", 56)));
            tv3.setTextColor(Color.parseColor(stringDecrypt("", 56)));
            tv4.setTextColor(Color.parseColor(stringDecrypt("", 56)));
            tv5.setTextColor(Color.parseColor(stringDecrypt("", 56)));
        }

        public static void selectSpeed125(CustomDrawerPopupView popup, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, View v) {
            popup.selectSpeed125(tv1, tv2, tv3, tv4, tv5, v);
        }

        /**
         * The five texts are looked up once and captured by the click lambdas. Each check colors
         * the row whose label matches the stored speed.
         */
        @Override
        public void onCreate() {
            super.onCreate();
            TextView tv1 = (TextView) findViewById(R.id.textview1);
            TextView tv2 = (TextView) findViewById(R.id.textview2);
            TextView tv3 = (TextView) findViewById(R.id.textview3);
            TextView tv4 = (TextView) findViewById(R.id.textview4);
            TextView tv5 = (TextView) findViewById(R.id.textview5);
            if (speed.equals(stringDecrypt("", 56))) {
                tv1.setTextColor(Color.parseColor(stringDecrypt("", 56)));
            }
            if (speed.equals(stringDecrypt("", 56))) {
                tv2.setTextColor(Color.parseColor(stringDecrypt("", 56)));
            }
            if (speed.equals(stringDecrypt("", 56))) {
                tv3.setTextColor(Color.parseColor(stringDecrypt("", 56)));
            }
            if (speed.equals(stringDecrypt("", 56))) {
                tv4.setTextColor(Color.parseColor(stringDecrypt("", 56)));
            }
            if (speed.equals(stringDecrypt("", 56))) {
                tv5.setTextColor(Color.parseColor(stringDecrypt("", 56)));
            }
            // Each listener puts the tapped row's text first and swaps its slot with tv1, for
            // example (tv2, tv1, ...) for row 2. This lets the shared helpers color the tapped row
            // first.
            findViewById(R.id.cardview1).setOnClickListener(v -> selectSpeed075(tv1, tv2, tv3, tv4, tv5, v));
            findViewById(R.id.cardview2).setOnClickListener(v -> selectSpeedNormal(tv2, tv1, tv3, tv4, tv5, v));
            findViewById(R.id.cardview3).setOnClickListener(v -> selectSpeed125(tv3, tv2, tv1, tv4, tv5, v));
            // 1.5x and 2.0x are handled inline with the same pattern: the tapped text is colored
            // first, then the others.
            findViewById(R.id.cardview4).setOnClickListener(v -> {
                binding.videoview.setSpeed(1.5f);
                speed = stringDecrypt("", 56);
                tv4.setTextColor(Color.parseColor(stringDecrypt("", 56)));
                tv2.setTextColor(Color.parseColor(stringDecrypt("", 56)));
                tv3.setTextColor(Color.parseColor(stringDecrypt("", 56)));
                tv1.setTextColor(Color.parseColor(stringDecrypt("", 56)));
                tv5.setTextColor(Color.parseColor(stringDecrypt("", 56)));
            });
            findViewById(R.id.cardview5).setOnClickListener(v -> {
                binding.videoview.setSpeed(2.0f);
                speed = stringDecrypt("", 56);
                tv5.setTextColor(Color.parseColor(stringDecrypt("", 56)));
                tv2.setTextColor(Color.parseColor(stringDecrypt("", 56)));
                tv3.setTextColor(Color.parseColor(stringDecrypt("", 56)));
                tv4.setTextColor(Color.parseColor(stringDecrypt("", 56)));
                tv1.setTextColor(Color.parseColor(stringDecrypt("", 56)));
            });
        }
    }

    /**
     * Right-side drawer for video scaling. It mirrors the speed drawer but calls
     * setScreenScaleType and stores its label in the outer proportion field.
     */
    public class CustomDrawerPopupView1 extends DrawerPopupView {
        public CustomDrawerPopupView1(Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_proportion;
        }

        /**
         * Same scheme again, with the key XORed with 0x11 and the first byte with 0x4a. For key 84
         * this gives 0x54 ^ 0x11 = 0x45 (69).
         */
        public static String stringDecrypt(String encString, int key) {
            StringBuilder decString = new StringBuilder();
            try {
                int sLen = encString.length() / 2;
                char[] chars = encString.toCharArray();
                byte[] bytes = new byte[sLen];
                for (int i = 0, j = 0; j < sLen; i = i + 2, j++)
                    bytes[j] = (byte) (("".indexOf(chars[i]) << 4) | "".indexOf(chars[i + 1]));
                byte last = (byte) ((int) key ^ 0x11);
                bytes[0] = (byte) (bytes[0] ^ 0x4a);
                for (int i = 1; i < sLen; i++) {
                    bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ last);
                }
                decString.append(new String(bytes, ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return decString.toString();
        }

        /**
         * Marks the row whose label matches the stored proportion, then wires each row to set its
         * scale type and recolor.
         */
        @Override
        public void onCreate() {
            super.onCreate();
            TextView tv1 = (TextView) findViewById(R.id.textview1);
            TextView tv2 = (TextView) findViewById(R.id.textview2);
            TextView tv3 = (TextView) findViewById(R.id.textview3);
            TextView tv4 = (TextView) findViewById(R.id.textview4);
            TextView tv5 = (TextView) findViewById(R.id.textview5);
            if (proportion.equals(stringDecrypt("", 84))) {
                tv1.setTextColor(Color.parseColor(stringDecrypt("", 84)));
            }
            if (proportion.equals(stringDecrypt("", 84))) {
                tv2.setTextColor(Color.parseColor(stringDecrypt("", 84)));
            }
            if (proportion.equals(stringDecrypt("", 84))) {
                tv3.setTextColor(Color.parseColor(stringDecrypt("", 84)));
            }
            if (proportion.equals(stringDecrypt("", 84))) {
                tv4.setTextColor(Color.parseColor(stringDecrypt("", 84)));
            }
            if (proportion.equals(stringDecrypt("", 84))) {
                tv5.setTextColor(Color.parseColor(stringDecrypt("", 84)));
            }
            // The rows pass raw scale type integers in the order 0, 1, 4, 3, 5. Each listener
            // colors its own text first, then the other four.
            findViewById(R.id.cardview1).setOnClickListener(v -> {
                binding.videoview.setScreenScaleType(0);
                proportion = stringDecrypt("", 84);
                tv1.setTextColor(Color.parseColor(stringDecrypt("", 84)));
                tv2.setTextColor(Color.parseColor(stringDecrypt("", 84)));
                tv3.setTextColor(Color.parseColor(stringDecrypt("", 84)));
                tv4.setTextColor(Color.parseColor(stringDecrypt("", 84)));
                tv5.setTextColor(Color.parseColor(stringDecrypt("", 84)));
            });
            findViewById(R.id.cardview2).setOnClickListener(v -> {
                binding.videoview.setScreenScaleType(1);
                proportion = stringDecrypt("", 84);
                tv2.setTextColor(Color.parseColor(stringDecrypt("", 84)));
                tv1.setTextColor(Color.parseColor(stringDecrypt("", 84)));
                tv3.setTextColor(Color.parseColor(stringDecrypt("", 84)));
                tv4.setTextColor(Color.parseColor(stringDecrypt("", 84)));
                tv5.setTextColor(Color.parseColor(stringDecrypt("", 84)));
            });
            findViewById(R.id.cardview3).setOnClickListener(v -> {
                binding.videoview.setScreenScaleType(4);
                proportion = stringDecrypt("", 84);
                tv3.setTextColor(Color.parseColor(stringDecrypt("", 84)));
                tv2.setTextColor(Color.parseColor(stringDecrypt("", 84)));
                tv1.setTextColor(Color.parseColor(stringDecrypt("", 84)));
                tv4.setTextColor(Color.parseColor(stringDecrypt("", 84)));
                tv5.setTextColor(Color.parseColor(stringDecrypt("", 84)));
            });
            findViewById(R.id.cardview4).setOnClickListener(v -> {
                binding.videoview.setScreenScaleType(3);
                proportion = stringDecrypt("", 84);
                tv4.setTextColor(Color.parseColor(stringDecrypt("", 84)));
                tv2.setTextColor(Color.parseColor(stringDecrypt("", 84)));
                tv3.setTextColor(Color.parseColor(stringDecrypt("", 84)));
                tv1.setTextColor(Color.parseColor(stringDecrypt("", 84)));
                tv5.setTextColor(Color.parseColor(stringDecrypt("", 84)));
            });
            findViewById(R.id.cardview5).setOnClickListener(v -> {
                binding.videoview.setScreenScaleType(5);
                proportion = stringDecrypt("", 84);
                tv5.setTextColor(Color.parseColor(stringDecrypt("", 84)));
                tv2.setTextColor(Color.parseColor(stringDecrypt("", 84)));
                tv3.setTextColor(Color.parseColor(stringDecrypt("", 84)));
                tv4.setTextColor(Color.parseColor(stringDecrypt("", 84)));
                tv1.setTextColor(Color.parseColor(stringDecrypt("", 84)));
            });
        }
    }
}
