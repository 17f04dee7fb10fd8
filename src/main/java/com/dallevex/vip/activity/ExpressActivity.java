/*
 * Screen where the user pastes a share link, picks one of several configured parsing services, and
 * sends the link to it so the result can be played in an embedded video view. The service list
 * comes from ConstantLoader and is kept in shortvideo_api. The api and position fields always name
 * the same entry, because the chooser dialog updates both together and the parse button reads the
 * type, headers and params from the entry at position. Requests go out only when no VPN is
 * detected, and the two response handlers close the loading dialog this screen opens.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.activity.result.StringBuilders;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsCompat;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.ContextDialogClickListener;
import com.dallevex.vip.ConstantLoader;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityExpressBinding;
import com.dallevex.vip.utils.UiUtils;

import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.VodControlView;
import settings.ConfigKey;
import xyz.doikki.videocontroller.StandardVideoController;
import http.HttpRequest;
import http.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.util.PlayerUtils;

@Inverse("")
public class ExpressActivity extends BaseActivity<ActivityExpressBinding> {
    /**
     * Base address of the selected service; stays null if the list is empty at startup.
     */
    private String api;
    /**
     * Index into shortvideo_api of the selected service, also used to preselect the row in the
     * chooser dialog.
     */
    private int position = 0;
    private StandardVideoController controller;
    /**
     * One map per service, read with ConfigKey keys such as TYPE, HEADERS, PARAMS, API and TITLE.
     */
    private ArrayList<HashMap<String, Object>> shortvideo_api;

    private void getVideoUrl(String api, String dataType, HashMap<String, String> headers, HashMap<String, String> params, String url) {
        // With a VPN detected the method returns silently: no dialog and no request.
        if (!UiUtils.isVpnConnected()) {
            // The player is released before each new request so an old video does not keep playing
            // beside a new result.
            binding.videoview.release();
            UiUtils.showLoadingDialog(context);
            if (dataType.equals(stringDecrypt("", 7))) {
                RequestBuilder get = new RequestBuilder();
                get.headers = headers;
                get.params = params;
                // The GET address is the service base followed by the first link found in the raw
                // input.
                get.url = StringBuilders.startingWith(api).append(com.hjq.permissions.LinkUtils.firstLink(url)).toString();
                get.build().enqueue(new ExpressActivity$5(this));
            }
            if (dataType.equals(stringDecrypt("", 7))) {
                HttpRequest post = new HttpRequest();
                post.headers = headers;
                post.params = params;
                // The POST goes to the bare base address. The link reaches the service only
                // through params, where handleParseClick placed it.
                post.url = api;
                post.build().enqueue(new ExpressActivity$2(this));
            }
        }
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    private WindowInsetsCompat handleInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        ((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams()).setMargins((int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), insets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20));
        // The insets are returned unconsumed, so other views still receive them.
        return insets;
    }

    private void handleParseClick(View view) {
        // The params text has its placeholder replaced by the first link in the input before it is
        // parsed as JSON. Headers are parsed as is. Both need an entry at position.
        if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText())))
            getVideoUrl(api, String.valueOf(shortvideo_api.get(position).get(ConfigKey.TYPE.key)), new Gson().fromJson(String.valueOf(shortvideo_api.get(position).get(ConfigKey.HEADERS.key)), new ExpressActivity$3().getType()), new Gson().fromJson(String.valueOf(shortvideo_api.get(position).get(ConfigKey.PARAMS.key)).replace(stringDecrypt("", 7), com.hjq.permissions.LinkUtils.firstLink(String.valueOf(binding.textInputEditText.getText()))), new ExpressActivity$4().getType()), String.valueOf(binding.textInputEditText.getText()));
        else {
            // The TextWatcher set in initActivity clears this error on the next edit.
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError(stringDecrypt("", 7));
        }
    }

    private void handlePasteClick(View view) {
        binding.textInputEditText.setText(UiUtils.getClipboardText(context));
    }

    private void handleApiChosen(DialogInterface i, int which) {
        // The chosen row is read from the dialog's list rather than from which, because which
        // identifies the pressed button. A value of -1 means no row is checked, and then nothing
        // changes.
        int checkedIndex = ((AlertDialog) i).getListView().getCheckedItemPosition();
        if (checkedIndex != -1) {
            api = String.valueOf(shortvideo_api.get(checkedIndex).get(ConfigKey.API.key));
            position = checkedIndex;
            Toast.makeText(this, stringDecrypt("", 7), Toast.LENGTH_SHORT).show();
        }
    }

    // Decodes a hex string, then undoes a rolling XOR keyed by the given value.
    public static String stringDecrypt(String str, int xor) {
        try {
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[len];
            String hex = "";
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) ((byte) (hex.indexOf(chars[i * 2]) << 4) | hex.indexOf(chars[(i * 2) + 1]));
            }
            // With the value 7 used throughout this class, the key is 7 ^ 0x70 = 0x77.
            byte key = (byte) (xor ^ 0x70);
            // The first byte is XOR-ed with a fixed constant. Each later byte is XOR-ed with the
            // previous decoded byte and then with the key.
            byte last = (byte) (bytes[0] ^ 0x1b);
            bytes[0] = last;
            for (int i = 1; i < len; i++) {
                last = (byte) (bytes[i] ^ last);
                last = (byte) (last ^ key);
                bytes[i] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure, including empty input, ends here with an empty string.
        return "";
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 7);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void initActivity(Bundle savedInstanceState) {
        // Android's uiMode 33 is the normal-type night-mode value, so dark bar icons are used in
        // every other mode.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        // Serializing and re-parsing through Gson turns whatever ConstantLoader returns into a
        // list of string-keyed maps.
        shortvideo_api = new Gson().fromJson(new Gson().toJson(ConstantLoader.getValue(ConfigKey.SHORT_VIDEO_API.key)), new ExpressActivity$1().getType());
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 7));
        binding.ctl.setSubtitle(stringDecrypt("", 7));
        binding.toolbar.setNavigationOnClickListener(v -> onBackClick(this, v));
        UiUtils.applyWindowInsetsPadding(binding.linear, 10);
        ViewUtils.doOnApplyWindowInsets(binding.fab, (v, insets, padding) -> onApplyInsets(this, v, insets, padding));
        ArrayAdapter<String> shortlink_api_a = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, new String[]{stringDecrypt("", 7), stringDecrypt("", 7), stringDecrypt("", 7), stringDecrypt("", 7), stringDecrypt("", 7), stringDecrypt("", 7), stringDecrypt("", 7), stringDecrypt("", 7), stringDecrypt("", 7)});
        ShapeAppearanceModel.Builder shapeMaker = new ShapeAppearanceModel().toBuilder();
        float radius = UiUtils.dpToPx(context, 12.0F);
        com.google.android.material.shape.CornerTreatment shapeCornerSize = com.google.android.material.shape.CornerTreatments.forFamily(0);
        shapeMaker.setTopLeftCorner(shapeCornerSize);
        shapeMaker.setTopRightCorner(shapeCornerSize);
        shapeMaker.setBottomRightCorner(shapeCornerSize);
        shapeMaker.setBottomLeftCorner(shapeCornerSize);
        shapeMaker.setAllCornerSizes(radius);
        ShapeAppearanceModel shapeAppearanceModel = shapeMaker.build();
        // The 12dp rounded shape and theme fill are applied only when the dropdown background is a
        // MaterialShapeDrawable. Otherwise the default background stays.
        Drawable mShapeA = binding.textInputEditText2.getDropDownBackground();
        if (mShapeA instanceof MaterialShapeDrawable) {
            MaterialShapeDrawable shapeDrawable = (MaterialShapeDrawable) mShapeA;
            shapeDrawable.setFillColor(ContextCompat.getColorStateList(this, R.color.md_theme_background));
            shapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        }
        binding.textInputEditText2.setAdapter(shortlink_api_a);
        // The video view plays through the ExoPlayer factory. Its controller stacks completion,
        // error, prepare, title, playback and gesture layers.
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        controller = new StandardVideoController(this);
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new PrepareView(this));
        controller.addControlComponent(new TitleView(this));
        controller.addControlComponent(new VodControlView(this));
        controller.addControlComponent(new GestureView(this));
        binding.videoview.setVideoController(controller);
        try {
            // The first service is the default. An empty list leaves api null, and the exception
            // is only logged.
            api = String.valueOf(shortvideo_api.get(0).get(ConfigKey.API.key));
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public final void afterTextChanged(Editable editable) {
            }

            @Override
            public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }
        });
        binding.fab.setOnClickListener(new ActivityClickDispatcher2(this, 2));
        binding.textInputLayout.setEndIconOnClickListener(new HomeClickListener(this, 2));
    }

    @Override
    @android.annotation.SuppressLint({"SourceLockedOrientationActivity"})
    public void onBackPressed() {
        // Outside full screen, back closes the screen with its exit transition.
        if (!binding.videoview.isFullScreen()) {
            supportFinishAfterTransition();
            return;
        }
        Activity ac = PlayerUtils.scanForActivity(context);
        if (ac != null && binding.videoview.isFullScreen()) {
            // In full screen, back only returns to portrait (1) and leaves full screen; the screen
            // stays open.
            ac.setRequestedOrientation(1);
            binding.videoview.stopFullScreen();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 opens the service chooser. The value 2 asks the toolbar to always show it as
        // an action.
        menu.add(0, 0, 0, stringDecrypt("", 7)).setIcon(R.drawable.twotone_format_list_numbered_24).setShowAsAction(2);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing here frees the player once the screen is gone.
        binding.videoview.release();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            String[] apiList = new String[shortvideo_api.size()];
            for (int i = 0; i < shortvideo_api.size(); i++) {
                apiList[i] = String.valueOf(shortvideo_api.get(i).get(ConfigKey.TITLE.key));
            }
            // Titles are listed in the same order as shortvideo_api, so a checked row index is
            // also a list index. The current position is preselected.
            AlertDialog positiveButton = new MaterialAlertDialogBuilder(context).setPositiveButton(stringDecrypt("", 7), new ContextDialogClickListener(this, 1)).setNegativeButton(stringDecrypt("", 7), null).setSingleChoiceItems(apiList, position, null).create();
            positiveButton.setTitle(stringDecrypt("", 7));
            positiveButton.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses with the screen and continues in onResume.
        binding.videoview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoview.resume();
    }

    /**
     * These static forwarders let listener objects outside the class reach the private handlers.
     */
    public static void onApiChosen(ExpressActivity activity, DialogInterface dialogInterface, int i) {
        activity.handleApiChosen(dialogInterface, i);
    }

    public static void onParseClick(ExpressActivity activity, View v) {
        activity.handleParseClick(v);
    }

    public static void onBackClick(ExpressActivity activity, View v) {
        activity.handleBackClick(v);
    }

    public static WindowInsetsCompat onApplyInsets(ExpressActivity activity, View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        return activity.handleInsets(v, insets, initialPadding);
    }

    public static void onPasteClick(ExpressActivity activity, View v) {
        activity.handlePasteClick(v);
    }

    public static void onClearClick(ExpressActivity activity, View v) {
        // Clearing the input also fires the TextWatcher, which removes any shown error.
        activity.binding.textInputEditText.setText("");
    }
}
