/*
 * Lets the user pick a media volume on a slider and apply it. At start it reads the maximum and
 * current level of the music stream from AudioManager, sizes the slider to that range and shows
 * the current level. The button writes the slider value to the stream, reads back the level the
 * system actually set, and shows it in the text view and as a toast. The click handler depends on
 * audioManager, which initActivity assigns.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.internal.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityVolumeBinding;
import com.dallevex.vip.utils.UiUtils;

/**
 * Media volume: the slider runs from 0 to the music stream's maximum; the button sets the stream
 * to the slider's value.
 */
@Inverse("")
public class VolumeActivity extends BaseActivity<ActivityVolumeBinding> {
    private AudioManager audioManager;

    private void onVolumeClick(View view) {
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The slider value is a float and the cast truncates it, e.g. 7.6 becomes 7; FLAG_SHOW_UI
        // makes the system volume panel appear.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) binding.slider.getValue(), AudioManager.FLAG_SHOW_UI);
        // The level is read back instead of reusing the requested value, because the system may
        // not have set exactly the value requested.
        int now = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        binding.textview.setText(getString(R.string.qqmisc_volume_set, now, max));
        Toast.makeText(context, getString(R.string.qqmisc_volume_set, now, max), Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getPageName() {
        return getString(R.string.qqmisc_volume);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status and navigation icons are requested whenever the configuration's uiMode is
        // anything other than exactly 33.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(getString(R.string.qqmisc_volume));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        UiUtils.applyWindowInsetsPadding(binding.linear, 10);
        // The button keeps a 20 dp margin on every side, plus the bottom system inset at the
        // bottom, so it stays above the navigation bar.
        ViewUtils.doOnApplyWindowInsets(binding.fab, (v, insets, padding) -> {
            ((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams()).setMargins((int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), insets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20));
            return insets;
        });
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int now = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Math.max(max, 1) keeps the slider's upper bound at least 1, and the current value is
        // clamped into range; e.g. max 0 and now 0 give a range ending at 1 with the value at 0.
        binding.slider.setValueTo(Math.max(max, 1));
        binding.slider.setValue(Math.min(now, Math.max(max, 1)));
        binding.textview.setText(getString(R.string.qqmisc_volume_set, now, max));
        binding.fab.setOnClickListener(new ClickRouter(this, 12));
    }

    /**
     * Static wrapper that forwards to the private click handler.
     */
    public static void onVolumeClick(VolumeActivity activity, View view) {
        activity.onVolumeClick(view);
    }
}
