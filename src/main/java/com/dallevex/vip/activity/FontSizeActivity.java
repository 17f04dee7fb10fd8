/*
 * Lets the user pick one of five system font scales and write it to the system settings, after
 * getting the permission those writes need. initActivity styles the bars and toolbar, hides the
 * permission card when the permission is already held, and pre-selects the toggle button matching
 * the current setting. The toggle listener stores the picked scale in fontScales, which
 * onFontSizeClick writes later, while handleViewClick writes 1.00f. Both writers check the
 * permission first, and onViewClick requests it.
 */
package com.dallevex.vip.activity;

import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.PermissionCallback;
import com.hjq.permissions.PermissionRequest;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityFontSizeBinding;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;

@Inverse({"","系统字体大小调节"})
public class FontSizeActivity extends BaseActivity<ActivityFontSizeBinding> {

    // One-element array holding the scale picked in the toggle group; it starts at 1.0f and is
    // read by onFontSizeClick.
    private final Float[] fontScales={1.0f};

    @Override
    public String getPageName() {
        return stringDecrypt("",72);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {

        // Icons are dark unless uiMode is exactly 33, the normal UI type with the night flag set.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();

        setSupportActionBar(binding.toolbar);

        binding.ctl.setTitle(stringDecrypt("",72));
        binding.ctl.setSubtitle(stringDecrypt("",72));

        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        UiUtils.applyWindowInsetsPadding(binding.linear,10);

        // The permission card is only needed while the permission is missing.
        if (PermissionRequest.isGranted(this,stringDecrypt("",72))){
            binding.qxCard.setVisibility(View.GONE);
        }

        // Each check reads the setting again and compares it exactly, so only a stored value equal
        // to one of the five literals selects a button: 0.85f checks b2, while 0.9f checks none.
        // If the setting does not exist, the exception skips every check.
        try {
            if (Settings.System.getFloat(getContentResolver(),stringDecrypt("",72)) == 0.70f){
                binding.toggle.check(R.id.b1);
            }
            if (Settings.System.getFloat(getContentResolver(),stringDecrypt("",72)) == 0.85f){
                binding.toggle.check(R.id.b2);
            }
            if (Settings.System.getFloat(getContentResolver(),stringDecrypt("",72)) == 1.00f){
                binding.toggle.check(R.id.b3);
            }
            if (Settings.System.getFloat(getContentResolver(),stringDecrypt("",72)) == 1.15f){
                binding.toggle.check(R.id.b4);
            }
            if (Settings.System.getFloat(getContentResolver(),stringDecrypt("",72)) == 1.30f){
                binding.toggle.check(R.id.b5);
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        binding.qx.setOnClickListener(v -> onViewClick(this, v));

        // Because this listener is attached after the initial checks above, restoring the current
        // setting does not change fontScales. The isChecked test ignores the group's reports of
        // buttons being unchecked, so only the newly checked button sets the scale.
        binding.toggle.addOnButtonCheckedListener((group, checkedId, isChecked) -> {

            if (checkedId == R.id.b1 && isChecked ){
                fontScales[0] =0.70f;
            }
            if (checkedId == R.id.b2 && isChecked ){
                fontScales[0] =0.85f;
            }
            if (checkedId == R.id.b3 && isChecked ){
                fontScales[0] =1.00f;
            }
            if (checkedId == R.id.b4 && isChecked ){
                fontScales[0] =1.15f;
            }
            if (checkedId == R.id.b5 && isChecked ){
                fontScales[0] =1.30f;
            }
        });

        binding.button1.setOnClickListener(v -> handleViewClick(this, v));

        binding.button2.setOnClickListener(v -> onFontSizeClick(this, v));

    }

    // Requests the permission named by the decoded string. A denial with the never-ask flag hands
    // the denied list to PermissionRequest.openSettings, and a plain denial does nothing. When all
    // requested permissions are granted, the card is hidden with an animated layout change.
    public static void onViewClick(FontSizeActivity activity, View v) {

            PermissionRequest permissionUtils1=new PermissionRequest(activity);

            permissionUtils1.addPermission(stringDecrypt("",72));

            permissionUtils1.request(new PermissionCallback() {
                @Override
                public final void onDenied(@NonNull ArrayList permissions, boolean never) {
                    if (never){
                        PermissionRequest.openSettings(permissions,activity);
                    }
                }

                @Override
                public final void onGranted(@NonNull ArrayList permissions, boolean allGranted) {
                    if (allGranted){
                        TransitionManager.beginDelayedTransition(activity.binding.getRoot(),new AutoTransition());
                        activity.binding.qxCard.setVisibility(View.GONE);
                    }
                }
            });

            }

    // Resets the setting to 1.00f without touching the toggle selection or fontScales. Without the
    // permission only a toast is shown, and a failed write is only logged.
    public static void handleViewClick(FontSizeActivity activity, View v) {

            if (PermissionRequest.isGranted(activity,stringDecrypt("",72))){
                try {
                    Settings.System.putFloat(activity.getContentResolver(),stringDecrypt("",72), 1.00f);
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(activity.context,stringDecrypt("",72),Toast.LENGTH_SHORT).show();
            }

            }

    // Writes the last scale picked in the toggle group, or 1.0f if none was picked since the
    // screen opened, with the same permission check and toast as handleViewClick.
    public static void onFontSizeClick(FontSizeActivity activity, View v) {

            if (PermissionRequest.isGranted(activity,stringDecrypt("",72))){
                try {
                    Settings.System.putFloat(activity.getContentResolver(),stringDecrypt("",72), activity.fontScales[0]);
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(activity.context,stringDecrypt("",72),Toast.LENGTH_SHORT).show();
            }

            }

    // Decodes an encoded string constant using the given key.
    public static String stringDecrypt(String stringBase64, int stringKey) {
    	try {
    		java.lang.String key = "";
    		// Each pair of characters makes one byte, so an odd trailing character is dropped.
    		// Input shorter than two characters leaves no byte at index 0, so the access below
    		// throws and the method returns an empty string.
    		int n = stringBase64.length() / 2;
    		char[] ba = stringBase64.toCharArray();
    		byte[] arrayOfByte2 = new byte[n];
    		for (int i = 0; i < n; i++)
    			arrayOfByte2[i] = (byte)(key.indexOf(ba[(i * 2 + 0)])<<4 | key.indexOf(ba[(i * 2 + 1)]));
    		// Mask derived from the caller's key: for 72 it is 0x48 ^ 0x75 = 0x3D.
    		byte byte_key = (byte) (stringKey^0x75);
    		// The first byte is unmasked with the fixed 0x63 alone. Each later byte is XORed with
    		// the previous decoded byte and the mask, so the bytes must be decoded in order.
    		byte temp = (byte) (arrayOfByte2[0]^0x63);
    		arrayOfByte2[0] = temp;
    		for (int i=1;i<arrayOfByte2.length;i++) {
    			temp = (byte) (temp^arrayOfByte2[i]^byte_key);
    			arrayOfByte2[i] = temp;
    		}
    		return new java.lang.String(arrayOfByte2, "");
    	}catch (Exception e){
    		// Any failure is logged and becomes an empty string, so callers never receive null.
    		e.printStackTrace();
    		return "";
    	}
    }
}
