/*
 * Shows a full-screen digital clock that a one-second timer refreshes, with controls to resize the
 * digits, hide the control panel and swap colours. initActivity sets the window flags, starts the
 * timer with a TickTask and wires the click handlers, and onDestroy stops the timer. The darkTheme
 * flag is set from the system UI mode at start. It tells onToggleTheme which way to animate and is
 * inverted after each toggle. Static forwarding methods let other classes drive the private
 * handlers and write the time into the ticker.
 */
package com.dallevex.vip.activity;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;

import androidx.core.content.ContextCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.color.ThemeColors;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityTimeBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;

@Inverse("")
public class TimeActivity extends BaseActivity<ActivityTimeBinding> {

    /**
     * Chooses the direction of the next colour animation. It is set once from uiMode in
     * initActivity and inverted at the end of each toggle.
     */
    private boolean darkTheme;
    /**
     * There is one timer per activity instance. After cancel in onDestroy it rejects new tasks
     * with IllegalStateException, so initActivity must run only once per instance.
     */
    private final Timer timer = new Timer();

    @Override
    public String getPageName() {
        // The name comes from stringDecrypt with seed 43, the same seed used below for the
        // animated property names.
        return stringDecrypt("", 43);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Hides the status and navigation bars and keeps the screen on, so the clock stays visible
        // without user input.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).fullScreen(true).init();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding.tickerView.setAnimationInterpolator(new OvershootInterpolator());
        // Digits form the character list the ticker rolls through as values change. The overshoot
        // interpolator makes each roll pass its target before settling.
        binding.tickerView.setCharacterLists("0123456789");

        TickTask tickTask = new TickTask(this);
        // With no initial delay the first time shows at once. The fixed 1000 ms rate keeps later
        // ticks on schedule even if one runs late.
        timer.scheduleAtFixedRate(tickTask, 0, 1000);

        binding.getRoot().setOnClickListener(this::onToggleLayout);
        binding.add.setOnClickListener(this::onIncreaseTextSize);
        binding.minus.setOnClickListener(this::onDecreaseTextSize);

        int uiMode = getResources().getConfiguration().uiMode;
        // uiMode is compared as a whole. Only the exact value 0x21 (type normal 0x01 plus night
        // yes 0x20) takes the else branch, and any other combination of type or night bits sets
        // darkTheme to true.
        if (uiMode != (Configuration.UI_MODE_TYPE_NORMAL | Configuration.UI_MODE_NIGHT_YES)) {
            binding.colorImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.twotone_brightness_4_24));
            darkTheme = true;
        } else {
            binding.colorImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.twotone_brightness_low_24));
            darkTheme = false;
        }
        binding.color.setOnClickListener(this::onToggleTheme);
    }

    @Override
    public void onDestroy() {
        // Cancel lets a tick that is already running finish but schedules no more, so posting
        // stops as the activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }

    private void onToggleLayout(View v) {
        // The transition must begin before the visibility change so it captures both layouts and
        // animates the panel in or out. Any state other than GONE, including INVISIBLE, hides the
        // panel.
        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
        if (binding.layout.getVisibility() == View.GONE) {
            binding.layout.setVisibility(View.VISIBLE);
        } else {
            binding.layout.setVisibility(View.GONE);
        }
    }

    private void onIncreaseTextSize(View v) {
        // The size is read back from the view each time, so taps add up: 100 becomes 110, then
        // 120.
        binding.tickerView.setTextSize(binding.tickerView.getTextSize() + 10);
    }

    private void onDecreaseTextSize(View v) {
        // This mirrors the increase: 100 becomes 90. Whatever the subtraction gives is passed on.
        binding.tickerView.setTextSize(binding.tickerView.getTextSize() - 10);
    }

    private void onToggleTheme(View v) {
        // Both branches swap the icon, then start three 800 ms animations together. The root moves
        // between the background and onBackground colours one way while the ticker and the label
        // move the opposite way, so text keeps contrast at both ends.
        if (darkTheme) {
            binding.colorImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.twotone_brightness_low_24));

            int colorFrom = ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.md_theme_background);
            int colorTo = ThemeColors.getColor(context, R.attr.colorOnBackground, R.color.md_theme_onBackground);
            // ArgbEvaluator is needed because ofInt alone would interpolate the packed colour as a
            // plain number and pass through unrelated colours. RESTART with the default repeat
            // count of zero still plays each animation once.
            ObjectAnimator backgroundColorAnimation = ObjectAnimator.ofInt(binding.getRoot(), stringDecrypt("", 43), colorFrom, colorTo);
            backgroundColorAnimation.setDuration(800);
            backgroundColorAnimation.setEvaluator(new ArgbEvaluator());
            backgroundColorAnimation.setRepeatMode(ValueAnimator.RESTART);
            backgroundColorAnimation.start();

            int colorFromClock = ThemeColors.getColor(context, R.attr.colorOnBackground, R.color.md_theme_onBackground);
            int colorToClock = ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.md_theme_background);
            ObjectAnimator clockColorAnimation = ObjectAnimator.ofInt(binding.tickerView, stringDecrypt("", 43), colorFromClock, colorToClock);
            clockColorAnimation.setDuration(800);
            clockColorAnimation.setEvaluator(new ArgbEvaluator());
            clockColorAnimation.setRepeatMode(ValueAnimator.RESTART);
            clockColorAnimation.start();

            int colorFromText = ThemeColors.getColor(context, R.attr.colorOnBackground, R.color.md_theme_onBackground);
            int colorToText = ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.md_theme_background);
            ObjectAnimator textColorAnimation = ObjectAnimator.ofInt(binding.textView, stringDecrypt("", 43), colorFromText, colorToText);
            textColorAnimation.setDuration(800);
            textColorAnimation.setEvaluator(new ArgbEvaluator());
            textColorAnimation.setRepeatMode(ValueAnimator.RESTART);
            textColorAnimation.start();

            // The flag is inverted only after all three animations start, so the next tap runs the
            // reverse.
            darkTheme = false;
        } else {
            binding.colorImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.twotone_brightness_4_24));

            // This is the reverse of the branch above: the root goes from onBackground to
            // background, and the ticker and label go from background to onBackground.
            int colorFrom = ThemeColors.getColor(context, R.attr.colorOnBackground, R.color.md_theme_onBackground);
            int colorTo = ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.md_theme_background);
            ObjectAnimator backgroundColorAnimation = ObjectAnimator.ofInt(binding.getRoot(), stringDecrypt("", 43), colorFrom, colorTo);
            backgroundColorAnimation.setDuration(800);
            backgroundColorAnimation.setEvaluator(new ArgbEvaluator());
            backgroundColorAnimation.setRepeatMode(ValueAnimator.RESTART);
            backgroundColorAnimation.start();

            int colorFromClock = ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.md_theme_background);
            int colorToClock = ThemeColors.getColor(context, R.attr.colorOnBackground, R.color.md_theme_onBackground);
            ObjectAnimator clockColorAnimation = ObjectAnimator.ofInt(binding.tickerView, stringDecrypt("", 43), colorFromClock, colorToClock);
            clockColorAnimation.setDuration(800);
            clockColorAnimation.setEvaluator(new ArgbEvaluator());
            clockColorAnimation.setRepeatMode(ValueAnimator.RESTART);
            clockColorAnimation.start();

            int colorFromText = ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.md_theme_background);
            int colorToText = ThemeColors.getColor(context, R.attr.colorOnBackground, R.color.md_theme_onBackground);
            ObjectAnimator textColorAnimation = ObjectAnimator.ofInt(binding.textView, stringDecrypt("", 43), colorFromText, colorToText);
            textColorAnimation.setDuration(800);
            textColorAnimation.setEvaluator(new ArgbEvaluator());
            textColorAnimation.setRepeatMode(ValueAnimator.RESTART);
            textColorAnimation.start();

            darkTheme = true;
        }
    }

    // Decodes an obfuscated string: character pairs form bytes, which are then XOR-chained with a seed-derived key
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
            // Pair decoding matches TickTask.decodeString, but here the key comes from the seed
            // and the first byte is XORed with 0x2a. For seed 43 the key is 0x2B ^ 0x78 = 0x53.
            byte key = (byte) (i ^ 0x78);
            byte current = (byte) (bytes[0] ^ 0x2a);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                // Each output byte depends on the previous output, so bytes must be processed in
                // order. For example, a previous result of 0x10 and an input of 0x53 with key 0x53
                // give 0x10.
                current = (byte) (current ^ bytes[index] ^ key);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any failure during decoding is logged, and the caller gets an empty string instead
            // of an exception.
            e.printStackTrace();
            return "";
        }
    }

    // Entry points the shared listener classes call
    public static void toggleTheme(TimeActivity activity, View view) {
        // Each wrapper forwards the same view argument to the matching private handler.
        activity.onToggleTheme(view);
    }

    public static void decreaseTextSize(TimeActivity activity, View view) {
        activity.onDecreaseTextSize(view);
    }

    public static void toggleLayout(TimeActivity activity, View view) {
        activity.onToggleLayout(view);
    }

    // The clock tick (TickTask, on the UI thread): the current time on the ticker
    public static void showTime(TimeActivity activity) {
        // A new 24-hour formatter in the default locale is built on each call, giving text such as
        // 09:05:07. It writes to the view directly, so it must run on the UI thread.
        activity.binding.tickerView.setText(new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date()));
    }
}
