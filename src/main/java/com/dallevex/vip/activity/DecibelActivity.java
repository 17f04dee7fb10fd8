/*
 * Shows a live sound-level meter. On every resume it checks two permissions and asks through a
 * dialog if they are missing; otherwise it records into a fresh file and polls the recorder's peak
 * amplitude every 100 ms through a main-thread Handler. Each reading is turned into decibels and
 * eased into the static shownDecibel value, which drives the pointer of compassServant. Pausing or
 * destroying the screen cancels the polling message, stops the recorder and deletes the file.
 * initData must create mRecorder and mHandler before the lifecycle callbacks use them.
 */
package com.dallevex.vip.activity;

import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.PermissionHelper;
import com.hjq.permissions.DecibelReading;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityDecibelBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import recorder.AudioRecorder;
import recorder.PathConfig;

@Inverse("")
public class DecibelActivity extends BaseActivity<ActivityDecibelBinding> {
    /**
     * Tags the self-rescheduling poll message, so hasMessages and removeMessages act only on it.
     */
    private static final int msgWhat = 0x1001;
    /**
     * Delay in milliseconds between amplitude reads, so the pointer updates about ten times a
     * second.
     */
    private static final int refreshTime = 100;
    private AudioRecorder mRecorder;
    private Handler mHandler;
    /**
     * Last raw amplitude read; handleMessage overwrites the starting value on each tick before
     * using it.
     */
    private float volume = 10000;

    /**
     * True only when both permissions in the list are granted; onResume calls it on every resume
     * to choose between recording and asking.
     */
    private boolean checkPermission() {
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(stringDecrypt("", 4));
        permissions.add(stringDecrypt("", 4));
        return PermissionHelper.areAllGranted(this, permissions);
    }

    /**
     * Creates the dialog with null button listeners and attaches the real ones in the show
     * listener, because AlertDialog buttons exist only after show. Listeners set directly on the
     * buttons also stop them from dismissing the dialog on their own, so each handler calls
     * dismiss itself.
     */
    private void getPermission() {
        final AlertDialog requestDialog = new MaterialAlertDialogBuilder(context).setPositiveButton(stringDecrypt("", 4), null).setNegativeButton(stringDecrypt("", 4), null).create();
        requestDialog.setTitle(stringDecrypt("", 4));
        requestDialog.setMessage(stringDecrypt("", 4));

        requestDialog.setOnShowListener(di -> {
            View positionView = requestDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            View nativeView = requestDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            positionView.setOnClickListener(view -> onRequestPermissionClick(requestDialog, view));
            nativeView.setOnClickListener(view -> onCancelClick(requestDialog, view));
        });
        requestDialog.show();
    }

    /**
     * Only reports the outcome with a toast and never starts recording; recording starts only in
     * onResume once checkPermission succeeds.
     */
    private void onPermissionResult(List<String> permissions, boolean allGranted) {
        if (allGranted) {
            Toast.makeText(context, stringDecrypt("", 4), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, stringDecrypt("", 4), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dismisses the dialog first, then requests the same two permissions that checkPermission
     * tests, with onPermissionResult as the callback.
     */
    private void onRequestPermissionClick(AlertDialog requestDialog, View view) {
        requestDialog.dismiss();
        com.hjq.permissions.PermissionRequest permissionRequest = new com.hjq.permissions.PermissionRequest(context);
        permissionRequest.addPermission(stringDecrypt("", 4));
        permissionRequest.addPermission(stringDecrypt("", 4));
        permissionRequest.request(this::onPermissionResult);
    }

    /**
     * Declining closes the screen, since the meter cannot record without the permissions.
     */
    private void onCancelClick(AlertDialog requestDialog, View view) {
        requestDialog.dismiss();
        supportFinishAfterTransition();
    }

    /**
     * Static forwarders that let code outside the class reach the private click handlers by
     * passing the activity explicitly.
     */
    public static void onRequestPermissionClick(DecibelActivity activity, AlertDialog requestDialog, View view) {
        activity.onRequestPermissionClick(requestDialog, view);
    }

    public static void onCancelClick(DecibelActivity activity, AlertDialog requestDialog, View view) {
        activity.onCancelClick(requestDialog, view);
    }

    /**
     * Reads s as pairs of characters, looks each character up in an alphabet string to get four
     * bits, and joins each pair into one byte, high part first; an odd last character is ignored.
     * The first byte is XORed with 0x5a, and each later byte with the previous output byte and a
     * key of i XOR 0x2f, so every byte depends on all before it. Any exception is printed and an
     * empty string returned.
     */
    public static String stringDecrypt(String s, int i) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int j = 0; j < length; j++) {
                int pos = j * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[j] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) (i ^ 0x2f);
            byte last = (byte) (bytes[0] ^ 0x5a);
            bytes[0] = last;
            for (int j = 1; j < length; j++) {
                last = (byte) (last ^ bytes[j] ^ key);
                bytes[j] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 4);
    }

    /**
     * 延迟一个刷新周期后开始获取分贝值
     */
    private void startListenAudio() {
        // Only the first poll is posted here; handleMessage re-posts itself after each read.
        mHandler.sendEmptyMessageDelayed(msgWhat, refreshTime);
    }


    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Hides the status and navigation bars and runs full screen. mHandler and mRecorder,
        // created in initData, are used without null checks by onResume, onPause and onDestroy.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .fullScreen(true)
                .init();
        initView();
        initData();
    }

    public void initData() {
        mRecorder = new AudioRecorder();
        // Starts in the not-recording state; startRecord later attaches a file and starts it.
        mRecorder.isRecording = false;

        // Bound to the main looper so the pointer view is updated on the UI thread.
        mHandler = new Handler(getMainLooper()) {
            @Override
            public final void handleMessage(Message msg) {
                super.handleMessage(msg);

                // If another poll message is already queued, this tick neither reads nor re-posts,
                // so at most one polling chain keeps running.
                if (hasMessages(msgWhat)) {
                    return;
                }

                float tmpVol;
                // With no MediaRecorder a fixed amplitude of 5 is used, which gives about 14 dB; a
                // failed read gives 0, which the range check skips.
                MediaRecorder recorder = mRecorder.mediaRecorder;
                if (recorder != null) {
                    try {
                        tmpVol = recorder.getMaxAmplitude();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                        tmpVol = 0;
                    }
                } else {
                    tmpVol = 5;
                }
                volume = tmpVol;

                //计算分贝值回调
                if (volume > 0 && volume < 1000000) {
                    // Converts amplitude to decibels as 20 times log10; the range check keeps 0
                    // out, where log10 would be negative infinity. Example: amplitude 1000 gives
                    // 60 dB.
                    float currentdb = 20 * (float) Math.log10(volume);
                    float buchang = DecibelReading.shownDecibel;
                    // The pointer moves a fifth of the gap between the new reading and
                    // shownDecibel, but at least 0.1 dB per tick. With shownDecibel 40 and a
                    // reading of 60, the gap is 20 and shownDecibel becomes 44. A reading of 40.3
                    // raises the gap to 0.5, so shownDecibel rises by 0.1. A reading equal to
                    // shownDecibel takes the else branch, so the step is -0.5 and shownDecibel
                    // drops by 0.1.
                    if (currentdb > DecibelReading.shownDecibel) {
                        currentdb -= buchang;
                        DecibelReading.lastStep = currentdb > 0.5f ? currentdb : 0.5f;
                    } else {
                        currentdb -= buchang;
                        DecibelReading.lastStep = currentdb < -0.5f ? currentdb : -0.5f;
                    }
                    DecibelReading.shownDecibel += DecibelReading.lastStep * 0.2f;
                    // The cast drops the fraction, so 44.9 is drawn as 44.
                    binding.compassServant.setPointerDecibel((int) DecibelReading.shownDecibel);
                }

                // Re-posting at the end, even for out-of-range readings, keeps the poll running
                // every refreshTime until removeMessages cancels it.
                mHandler.sendEmptyMessageDelayed(msgWhat, refreshTime);
            }
        };
    }

    public void initView() {
        binding.compassServant.setServantListener(new androidx.constraintlayout.core.NoOpServantListener());
        // The pointer starts at 0 until the first reading arrives.
        binding.compassServant.setPointerDecibel(0);
    }

    @Override
    public void onDestroy() {
        // Repeats the onPause cleanup; because onPause clears audioFile, the null check skips the
        // delete when no new file was attached since.
        mHandler.removeMessages(msgWhat);
        mRecorder.stopRecording();
        if (mRecorder.audioFile != null) {
            mRecorder.audioFile.delete();
            mRecorder.audioFile = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels polling before stopping the recorder, then deletes the recording file and clears
        // the reference, so each resume starts with a fresh file.
        mHandler.removeMessages(msgWhat);
        mRecorder.stopRecording();
        if (mRecorder.audioFile != null) {
            mRecorder.audioFile.delete();
            mRecorder.audioFile = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume deletes any leftover file at the fixed path, creates an empty one and starts
        // recording into it. A failed createNewFile is only printed, and recording is still tried.
        if (checkPermission()) {
            String filePath = stringDecrypt("", 4);
            File fileN = new File(PathConfig.rootPath + filePath);
            if (fileN.exists()) {
                fileN.delete();
            }
            try {
                fileN.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            startRecord(fileN);
        } else {
            getPermission();
        }
    }

    /**
     * Attaches the file before starting. Polling begins only when startRecording returns true; a
     * false result or an exception ends with a toast and no polling.
     */
    public void startRecord(File fileN) {
        try {
            mRecorder.audioFile = fileN;
            if (mRecorder.startRecording()) {
                startListenAudio();
            } else {
                Toast.makeText(context, stringDecrypt("", 4), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(context, stringDecrypt("", 4), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
