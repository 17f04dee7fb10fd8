/*
 * Guides the user through one runtime permission and then launches a system screen pointed at
 * CameraWallpaperService. A card offers the permission request and is hidden with an animated
 * transition once every requested permission is granted. It is also hidden at startup if the
 * permission is already held. The start button fires an intent carrying the service's
 * ComponentName only while the permission is granted; otherwise it shows a toast.
 */
package com.dallevex.vip.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.PermissionCallback;
import com.hjq.permissions.PermissionRequest;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityCameraWallBinding;
import com.dallevex.vip.service.CameraWallpaperService;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;

@Inverse("")
public class CameraWallActivity extends BaseActivity<ActivityCameraWallBinding> {

    private void onBackClick(View clickedView) {
        onBackPressed();
    }

    private void onPermissionClick(View clickedView) {
        PermissionRequest permissionUtils = new PermissionRequest(this);
        permissionUtils.addPermission(this.stringDecrypt("", 74));
        permissionUtils.request(new PermissionCallback() {
            @Override
            public final void onDenied(@NonNull ArrayList list, boolean never) {
                // When never is false, a denial does nothing, and the card stays visible so the
                // user can ask again.
                if (never) PermissionRequest.openSettings(list, CameraWallActivity.this);
            }

            @Override
            public final void onGranted(@NonNull ArrayList list, boolean all) {
                // A partial grant leaves the card shown; only a full grant hides it.
                if (all) {
                    CameraWallActivity activity = CameraWallActivity.this;
                    // The transition has to begin before the visibility change so that the card's
                    // removal is animated.
                    TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
                    activity.binding.qxCard.setVisibility(View.GONE);
                }
            }
        });
    }

    private void onStartWallpaperClick(View clickedView) {
        // The permission is checked again at click time, because it may have been revoked after
        // the card was hidden.
        if (PermissionRequest.isGranted(this, stringDecrypt("", 74))) {
            try {
                Intent intent = new Intent(stringDecrypt("", 74));
                intent.putExtra(stringDecrypt("", 74),
                        new ComponentName(context, CameraWallpaperService.class));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, stringDecrypt("", 74), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Forwards only to the start-wallpaper handler; the permission and back handlers have no
     * static entry.
     */
    public static void handleClick(CameraWallActivity activity, View view) {
        activity.onStartWallpaperClick(view);
    }

    // Decodes a hex string and undoes the chained XOR
    public static String stringDecrypt(String str, int id) {
        try {
            byte[] bytes = new byte[str.length() / 2];
            char[] chars = str.toCharArray();
            for (int ji = 0; ji < bytes.length; ji++) {
                bytes[ji] = (byte) (("".indexOf(chars[ji * 2]) << 4) | "".indexOf(chars[(ji * 2) + 1]));
            }
            byte[] keys = new byte[]{(byte) (id ^ 0x78)};
            byte mi = (byte) (bytes[0] ^ 0x5f);
            bytes[0] = mi;
            for (int ji = 1; ji < bytes.length; ji++) {
                byte temp = mi;
                mi = (byte) (temp ^ bytes[ji] ^ keys[0]);
                bytes[ji] = mi;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    @Override
    public String getPageName() {
        return stringDecrypt("", 74);
    }


    @Override
    public void initActivity(Bundle savedInstanceState) {
        //沉浸式状态栏
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 0x21)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 0x21)
                .init();
        setSupportActionBar(binding.toolbar);                                       //替代ActionBar
        binding.ctl.setTitle(stringDecrypt("", 74));                                      //设置标题
        binding.ctl.setSubtitle(stringDecrypt("", 74));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        UiUtils.applyWindowInsetsPadding(binding.linear, 10);
        // Hides the card up front when the permission is already held. The qx listener is still
        // attached below either way.
        if (PermissionRequest.isGranted(this, stringDecrypt("", 74)))
            binding.qxCard.setVisibility(View.GONE);

        binding.qx.setOnClickListener(this::onPermissionClick);
        binding.button1.setOnClickListener(this::onStartWallpaperClick);
    }
}
