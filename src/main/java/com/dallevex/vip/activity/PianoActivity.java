/*
 * Runs a full-screen, landscape piano screen whose PianoView is scrolled by a SeekBar. Arrow taps
 * move the seekbar by about one visible width, and every progress change is passed on to the
 * piano's scroll. The music button starts an AutoPlayThread when the piano is not already
 * auto-playing. Audio-loading and auto-play callbacks show toasts whose text comes from
 * stringDecrypt. onDestroy releases the piano's sound pool and clears its key sound collections.
 */
package com.dallevex.vip.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.chengtao.pianoview.view.PianoView;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityPianoBinding;

import java.util.ArrayList;

import entity.Keyboard;
import entity.Star;
import listener.AutoPlayListener;
import listener.LoadAudioListener;
import listener.PianoListener;
import player.AutoPlayThread;

///钢琴
@Inverse("")
public class PianoActivity extends BaseActivity<ActivityPianoBinding> implements PianoListener, LoadAudioListener,
        SeekBar.OnSeekBarChangeListener, View.OnClickListener, AutoPlayListener {
    @Override
    public String getPageName() {
        return stringDecrypt("", 123);
    }
    /**
     * Seekbar step (out of 100) matching one visible width of the piano; 0 means not yet computed,
     * so onClick retries the calculation.
     */
    private int scrollProgress = 0;
    private boolean isPlay = false;
    /**
     * Given in dp and turned into pixels by convertDpToPixel before it is applied to the thumb.
     */
    private static final float SEEKBAR_OFFSET_SIZE = -20f;//滑动条thumb的偏移大小

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).fullScreen(true).init();
        // Passes 10 as the maximum stream count for the piano's sound pool.
        binding.pv.setSoundPollMaxStream(10);
        // On a 480 dpi screen, -20 dp becomes -20 * 3 = -60 px of thumb offset.
        binding.sb.setThumbOffset((int) convertDpToPixel(SEEKBAR_OFFSET_SIZE));
        binding.pv.setPianoListener(this);
        binding.pv.setAutoPlayListener(this);

        binding.pv.setLoadAudioListener(this);
        binding.sb.setOnSeekBarChangeListener(this);
        binding.ivRightArrow.setOnClickListener(this);
        binding.ivLeftArrow.setOnClickListener(this);
        binding.ivMusic.setOnClickListener(this);

    }

    private final ArrayList<Star> litterStarList = null;

    //*****钢琴播放监听*****
    @Override
    public void loadPianoAudioStart() {
        Toast.makeText(context, stringDecrypt("", 123), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadPianoAudioProgress(int loadProgress) {

    }

    @Override
    public void loadPianoAudioFinish() {
        Toast.makeText(context, stringDecrypt("", 123), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadPianoAudioError(Exception e) {
        Toast.makeText(context, stringDecrypt("", 123), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPianoInitFinish() {

    }

    @Override
    public void onPianoClick(Keyboard.KeyInfo keyInfo, Keyboard.Key key, int visibleLeft, int layoutWidth) {

    }

    @Override
    public void onClick(View v) {
        if (scrollProgress == 0) {
            // Integer math, e.g. a layout width of 1080 and a piano width of 5400 give 1080 * 100
            // / 5400 = 20 steps per click; a zero piano width throws, is caught, and leaves the
            // step at 0.
            try {
                //计算出PianoView移到一个单位的时候seekbar移动到的距离
                scrollProgress = binding.pv.getLayoutWidth() * 100 / binding.pv.getPianoWidth();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int id = v.getId();
        if (id == R.id.iv_left_arrow) {
                // Moves back one step, clamped at 0: progress 15 with step 20 gives -5, so it is
                // set to 0; a step of 0 also jumps straight to 0.
                binding.sb.setProgress(scrollProgress != 0 && (binding.sb.getProgress() - scrollProgress) >= 0
                        ? (binding.sb.getProgress() - scrollProgress) : 0);
        } else if (id == R.id.iv_right_arrow) {
                // Mirrors the left arrow but clamps at 100; with progress 90 and step 20 the
                // result is 100.
                binding.sb.setProgress(scrollProgress != 0 && (binding.sb.getProgress() + scrollProgress) <= 100
                        ? (binding.sb.getProgress() + scrollProgress) : 100);
        } else if (id == R.id.iv_music) {
                if (!isPlay) {
                    PianoView pianoView = binding.pv;
                    ArrayList<Star> starList = litterStarList;
                    //未在自动播放时开始自动播放
                    if (!pianoView.isAutoPlay) {
                        pianoView.isAutoPlay = true;
                        // Key presses are turned off before the thread starts, so touches cannot
                        // interfere with the playback.
                        pianoView.setCanPress(false);
                        new AutoPlayThread(pianoView, starList).start();
                    }
                }
        }
    }

    //======================= SeekBar Listener =============

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for user drags and also for the setProgress calls in onClick, so the arrow buttons
        // scroll the piano through this path.
        binding.pv.scroll(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    private float convertDpToPixel(float dp) {
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // A dp value is scaled by densityDpi / 160, with 160 dpi as the 1:1 baseline.
        return dp * (metrics.densityDpi / 160f);
    }

    //解码混淆后的字符串
    public static String stringDecrypt(String s, int i) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // For i = 123 the key is 0x7B ^ 0x32 = 0x49.
            byte key = (byte) (i ^ 0x32);
            byte last = (byte) (bytes[0] ^ 0x55);
            bytes[0] = last;
            for (int index = 1; index < length; index++) {
                // Each output byte depends on the one decoded before it, so the bytes must be
                // processed in order from the start.
                last = (byte) (last ^ bytes[index] ^ key);
                bytes[index] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any exception during decoding is printed and an empty string is returned instead of
            // being thrown.
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onResume() {
        // Landscape is requested before super.onResume, and only when it is not already set.
        if ((getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)) {//如果当前不是横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        com.chengtao.pianoview.utils.AudioUtils mPlayer = binding.pv.utils;
        if (mPlayer != null) {
            // Drops the player's references and releases its pool after super.onDestroy, so the
            // sound data and context are not held once the activity is gone.
            mPlayer.context = null;
            mPlayer.pool.release();
            mPlayer.pool = null;
            mPlayer.whiteKeyMusics.clear();
            mPlayer.whiteKeyMusics = null;
            mPlayer.blackKeyMusics.clear();
            mPlayer.blackKeyMusics = null;
        }
    }

    @Override
    public void onPianoAutoPlayStart() {
        Toast.makeText(this, stringDecrypt("", 123), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPianoAutoPlayEnd() {
        Toast.makeText(this, stringDecrypt("", 123), Toast.LENGTH_SHORT).show();
        // Clears the flag that the music button checks before starting auto-play.
        isPlay = false;
    }
}
