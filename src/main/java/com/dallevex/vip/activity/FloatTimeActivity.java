/*
 * Starts and stops FloatingTimeService, the floating clock, gating both actions on a single
 * permission that is requested through the hjq permissions library. The permission card requests
 * it. If the user denies it permanently, the settings page for the denied permissions is opened,
 * through an Activity found from the context or through a settings intent. The card is hidden when
 * creation finds the permission already granted, and with an animation once a request grants
 * everything asked. The start and stop buttons check the permission again at click time and show a
 * toast either way.
 */
package com.dallevex.vip.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.transition.TransitionManager;

import com.google.android.material.search.ClickDispatchListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.PermissionCallback;
import com.hjq.permissions.PermissionRequest;
import com.hjq.permissions.PermissionHelper;
import com.dallevex.vip.ActivityClickListener;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityFloatTimeBinding;
import com.dallevex.vip.service.FloatingTimeService;

import java.util.ArrayList;

@Inverse("")
public class FloatTimeActivity extends BaseActivity<ActivityFloatTimeBinding> {

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onPermissionClicked(View view) {
        com.hjq.permissions.PermissionRequest permis = new PermissionRequest(this);
        permis.addPermission(stringDecrypt("", 45));
        permis.request(new PermissionCallback() {

            @Override
            public final void onDenied(@NonNull ArrayList denied, boolean never) {
                // never is true only for a permanent denial; a plain denial does nothing, so the
                // user can tap the card again.
                if (never) {
                    Context context = FloatTimeActivity.this.context;
                    // The context here is this activity's field, so an Activity is normally found
                    // and the settings page opens from it.
                    Activity activity = com.hjq.permissions.ActivityFinder.findActivity(context);
                    if (activity != null) {
                        PermissionRequest.openSettings(denied, activity);
                    } else {
                        Intent intent = PermissionHelper.settingsIntent(context, denied);
                        // Starting an activity from a non-Activity context requires
                        // FLAG_ACTIVITY_NEW_TASK.
                        if (!(context instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        com.hjq.permissions.SettingsPageOpener.open(
                                new com.hjq.permissions.SettingsPageOpener.Starter(context), intent);
                    }
                }
            }

            @Override
            public final void onGranted(@NonNull ArrayList granted, boolean all) {
                // The card is hidden only when every requested permission was granted; a partial
                // grant keeps it visible.
                if (all) {
                    // The delayed transition must begin before the visibility change for the
                    // change to animate.
                    TransitionManager.beginDelayedTransition(
                            binding.getRoot(), new androidx.transition.AutoTransition());
                    binding.qxCard.setVisibility(View.GONE);
                }
            }
        });
    }

    private void onStartClicked(View view) {
        // The check runs on each click, so a permission revoked after creation falls into the else
        // toast.
        if (PermissionRequest.isGranted(this, stringDecrypt("", 45))) {
            startService(new Intent(this, FloatingTimeService.class));
            Toast.makeText(context, stringDecrypt("", 45), Toast.LENGTH_SHORT)
                    .show();
        } else {
            Toast.makeText(context, stringDecrypt("", 45), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stopping is gated the same way; without the permission the service is not stopped and only
     * the else toast is shown.
     */
    private void onStopClicked(View view) {
        if (PermissionRequest.isGranted(this, stringDecrypt("", 45))) {
            Intent intent = new Intent();
            intent.setClass(this, FloatingTimeService.class);
            stopService(intent);
            Toast.makeText(context, stringDecrypt("", 45), Toast.LENGTH_SHORT)
                    .show();
        } else {
            Toast.makeText(context, stringDecrypt("", 45), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same decoding scheme as in the other activities. With salt 45 the key is 45 ^ 58 = 0x17, and
     * the first byte is XORed with 96.
     */
    public static String stringDecrypt(String s, int salt) {
        try {
            String symbols = "";
            int len = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int idx = i * 2;
                int high = symbols.indexOf(chars[idx]) << 4;
                int low = symbols.indexOf(chars[idx + 1]);
                bytes[i] = (byte) (high | low);
            }

            byte key = (byte) (salt ^ 58);
            byte prevVal = (byte) (96 ^ bytes[0]);
            bytes[0] = prevVal;

            for (int i = 1; i < len; i++) {
                prevVal = (byte) (prevVal ^ bytes[i] ^ key);
                bytes[i] = prevVal;
            }

            return new String(bytes, "");
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return "";
        }
    }

    /**
     * Static forwarders through which listener classes call the private handlers.
     */
    public static void accessOnBackClicked(FloatTimeActivity activity, View view) {
        activity.onBackClicked(view);
    }

    public static void accessOnPermissionClicked(FloatTimeActivity activity, View view) {
        activity.onPermissionClicked(view);
    }

    public static void accessOnStopClicked(FloatTimeActivity activity, View view) {
        activity.onStopClicked(view);
    }

    public static void accessOnStartClicked(FloatTimeActivity activity, View view) {
        activity.onStartClicked(view);
    }

    @Override
    public String getPageName() {
        return (stringDecrypt("", 45));
    }

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode !=
                33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 45));
        binding.ctl.setSubtitle(stringDecrypt("", 45));

        binding.toolbar.setNavigationOnClickListener(new ActivityClickDispatcher(this, 1));

        com.dallevex.vip.utils.UiUtils.applyWindowInsetsPadding(binding.linear, 10);

        // Hiding the card at creation avoids offering a request for a permission that is already
        // held.
        if (PermissionRequest.isGranted(this, stringDecrypt("", 45))) {
            binding.qxCard.setVisibility(View.GONE);
        }

        binding.qx.setOnClickListener(new ActivityClickListener(this, 1));

        binding.button1.setOnClickListener(new ClickDispatchListener(this, 3));

        // button2 uses a method reference directly, while the other views get listener objects.
        binding.button2.setOnClickListener(this::onStopClicked);
    }
}
