/*
 * Plays a video full screen from a URL and title passed in the launching intent, and offers two
 * drawer popups for choosing playback speed and picture scaling. The activity builds a controller
 * from standard components, picking a live or on-demand control bar from an intent flag, and ties
 * the player to its pause, resume and destroy callbacks. The two inner popups read and write the
 * activity's speed and proportion labels through the static accessors, and reach the shared video
 * view through the binding. Each class carries its own string decoder with its own constants, and
 * these decoders are called for every label, colour and intent key.
 */
package com.dallevex.vip.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.DrawerPopupView;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityPlayerBinding;

import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.LiveControlView;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videocontroller.StandardVideoController;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

/**
 * Only one player view exists, and both popups act on it through the enclosing instance.
 */
public class PlayerActivity  extends BaseActivity<ActivityPlayerBinding> {
 // Decodes a hex string, then undoes the chained XOR applied to its bytes.
 public static String stringDecrypt(String input, int key) {
try {

// Two characters make one byte, so an odd trailing character is dropped.
int len = input.length() / 2;
char[] chars = input.toCharArray();
byte[] bytes = new byte[len];
for (int i = 0; i < len; i++) {
// Each character's position in the lookup string gives one nibble: the first is shifted into the
// high four bits and the second fills the low four.
bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
}
// The caller's key is folded with a fixed constant; for the key 34 used here, 0x22 ^ 0x27 gives k
// = 0x05.
byte k = (byte) (key ^ 0x27);
// The first byte has no predecessor, so it is unmasked with a fixed constant instead of the chain,
// for example 0x10 becomes 0x26.
bytes[0] ^= 0x36;
// Each byte is XORed with the already decoded byte before it and with k, so decoding must run left
// to right; continuing the example, 0x40 becomes 0x40 ^ 0x26 ^ 0x05 = 0x63.
for (int i = 1; i < len; i++) {
bytes[i] ^= bytes[i - 1] ^ k;
}
return new String(bytes, "");
} catch (Exception e) {
e.printStackTrace();
return "";
}
}
/**
 * Label of the current playback speed; the speed popup compares it against each option to decide
 * which label to highlight.
 */
private String speed = stringDecrypt("", 34);
/**
 * Label of the current scaling choice, read and written by the proportion popup in the same way.
 */
private String proportion = stringDecrypt("", 34);
/**
 * Kept as a field so the controller outlives the setup method that builds it.
 */
private StandardVideoController controller;

    /**
     * Static accessors take the activity explicitly; the popups call them with the enclosing
     * instance.
     */
    public static String getProportion(PlayerActivity activity) {
        return activity.proportion;
    }

    public static void setSpeed(PlayerActivity activity, String speed) {
        activity.speed = speed;
    }

    public static void setProportion(PlayerActivity activity, String proportion) {
        activity.proportion = proportion;
    }

    public static String getSpeed(PlayerActivity activity) {
        return activity.speed;
    }

    /**
     * Returns a decoded name for this screen, which the base class can use to identify it.
     */
    @Override
    public String getPageName() {
        return stringDecrypt("", 34);
    }

    /**
     * Builds the player in order: window flags, engine, full-screen mode and source URL, then the
     * controller's components, then attachment, and only last the start of playback.
     */
    @Override
    public void initActivity(Bundle bundle) {
        // Hides the status and navigation bars so the video covers the whole display.
        ImmersionBar.with(this).fullScreen(true).hideBar(BarHide.FLAG_HIDE_BAR).init();
         // Playback goes through the ExoPlayer-backed media engine rather than the library
         // default.
         binding.videoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        binding.videoView.startFullScreen();
        // The stream address comes from a string extra; a missing extra yields a null URL.
        binding.videoView.setUrl(getIntent().getStringExtra(stringDecrypt("", 34)));
        // Components are added one after another to this controller, each handling its own part of
        // the playback UI.
        controller = new StandardVideoController(this);
        controller.addControlComponent(new PrepareView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new CompleteView(this));
        // Live streams cannot be seeked, so they get their own control bar.
        if (getIntent().getBooleanExtra(stringDecrypt("", 34), false)) {
            // Live streams start with scale type 1, while on-demand videos keep the view's
            // default.
            binding.videoView.setScreenScaleType(1);
            controller.addControlComponent(new LiveControlView(this));
        } else {
            // On-demand videos get the control bar with a seekable progress bar; the local name
            // does not match the type it holds.
            VodControlView completeView = new VodControlView(this);
            controller.addControlComponent(completeView);
        }
        // Gesture handling is added for both kinds of stream.
        controller.addControlComponent(new GestureView(this));
        // Reads the same live flag again: seeking is disabled for live streams and allowed
        // otherwise, defaulting to allowed when the extra is absent.
        controller.setCanChangePosition(!getIntent().getBooleanExtra(stringDecrypt("", 34), false));
        TitleView titleView = new TitleView(this);
        // The title bar's back arrow routes through onBackPressed so it behaves like the system
        // back key.
        titleView.findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        // The title text is taken from a second string extra of the intent.
        titleView.setTitle(getIntent().getStringExtra(stringDecrypt("", 34)));
        controller.addControlComponent(titleView);
        // The controller is attached after all its components are in place, and playback starts
        // last.
        binding.videoView.setVideoController(controller);
        binding.videoView.start();
    }
 
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
 
    /**
     * Releases the player after the base teardown so its decoder and surface are not left held
     * after the activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoView.release();
    }
 
    /**
     * Pausing alongside the activity stops playback and sound while the screen is in the
     * background.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.videoView.pause();
    }
 
    /**
     * Resumes from the paused position when the activity returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.videoView.resume();
    }

    /**
     * Drawer popup listing five playback speeds; as a non-static inner class it reaches the
     * activity's binding and labels directly.
     */
    public class CustomDrawerPopupView extends DrawerPopupView {
    /**
     * Same hex and chained XOR decoding as the outer method, with its own constants: the key 82
     * folds with 0x40 to 0x12, and the first byte is unmasked with 0x1c.
     */
    public static String stringDecrypt(String input, int key) {
    try {
    int len = input.length() / 2;
    char[] chars = input.toCharArray();
    byte[] b = new byte[len];
    for (int i = 0; i < len; i++) {
      byte high = (byte) (("".indexOf(chars[i * 2])));
      byte low = (byte) (("".indexOf(chars[i * 2 + 1])));
      b[i] = (byte) ((high << 4) | low);
    }
    // The mask applied to every byte after the first.
    byte xorKey = (byte) (key ^ 0x40);
    byte previous = (byte) (b[0] ^ 0x1c);
    b[0] = previous;
    // The variable previous carries the last decoded byte, so each byte j becomes previous ^ b[j]
    // ^ xorKey, keeping the same left-to-right dependency.
    for (int j = 1; j < len; j++) {
    previous = (byte) (previous ^ b[j] ^ xorKey);
    b[j] = previous;
    }
    return new String(b, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
    }
        public CustomDrawerPopupView(Context context) {
            super(context);
        }
        /**
         * The popup inflates the speed layout, which must contain the five card and text views
         * looked up below.
         */
        @Override
        public int getImplLayoutId() {
            return R.layout.popup_speed;
        }
        @Override
        public void onCreate() {
            super.onCreate();
            // Five cards map to speeds 0.75, 1, 1.25, 1.5 and 2; each card has a label with the
            // same number.
            TextView textview1 = (TextView) findViewById(R.id.textview1);
            TextView textview2 = (TextView) findViewById(R.id.textview2);
            TextView textview3 = (TextView) findViewById(R.id.textview3);
            TextView textview4 = (TextView) findViewById(R.id.textview4);
            TextView textview5 = (TextView) findViewById(R.id.textview5);
            // On opening, each label is coloured if the stored speed matches its option, so the
            // current choice shows as selected.
            if (PlayerActivity.getSpeed(PlayerActivity.this).equals(stringDecrypt("", 82))) {
                textview1.setTextColor(Color.parseColor(stringDecrypt("", 82)));
            }
            if (PlayerActivity.getSpeed(PlayerActivity.this).equals(stringDecrypt("", 82))) {
                textview2.setTextColor(Color.parseColor(stringDecrypt("", 82)));
            }
            if (PlayerActivity.getSpeed(PlayerActivity.this).equals(stringDecrypt("", 82))) {
                textview3.setTextColor(Color.parseColor(stringDecrypt("", 82)));
            }
            if (PlayerActivity.getSpeed(PlayerActivity.this).equals(stringDecrypt("", 82))) {
                textview4.setTextColor(Color.parseColor(stringDecrypt("", 82)));
            }
            if (PlayerActivity.getSpeed(PlayerActivity.this).equals(stringDecrypt("", 82))) {
                textview5.setTextColor(Color.parseColor(stringDecrypt("", 82)));
            }
            // Each click applies the speed to the player, stores its label in the activity so a
            // later opening highlights it, and then recolours all five labels, starting with the
            // clicked one.
            findViewById(R.id.cardview1).setOnClickListener((v) -> {
                binding.videoView.setSpeed(0.75f);
                PlayerActivity.setSpeed(PlayerActivity.this,stringDecrypt("",82));
                textview1.setTextColor(Color.parseColor(stringDecrypt("",82)));
                textview2.setTextColor(Color.parseColor(stringDecrypt("",82)));
                textview3.setTextColor(Color.parseColor(stringDecrypt("",82)));
                textview4.setTextColor(Color.parseColor(stringDecrypt("",82)));
                textview5.setTextColor(Color.parseColor(stringDecrypt("",82)));
            });
            // Normal speed, 1x.
            findViewById(R.id.cardview2).setOnClickListener((v) -> {
                binding.videoView.setSpeed(1f);
                PlayerActivity.setSpeed(PlayerActivity.this,stringDecrypt("",82));
                textview2.setTextColor(Color.parseColor(stringDecrypt("",82)));
                textview1.setTextColor(Color.parseColor(stringDecrypt("",82)));
                textview3.setTextColor(Color.parseColor(stringDecrypt("",82)));
                textview4.setTextColor(Color.parseColor(stringDecrypt("",82)));
                textview5.setTextColor(Color.parseColor(stringDecrypt("",82)));
            });
            findViewById(R.id.cardview3).setOnClickListener((v) -> {
                binding.videoView.setSpeed(1.25f);
                PlayerActivity.setSpeed(PlayerActivity.this,stringDecrypt("",82));
                textview3.setTextColor(Color.parseColor(stringDecrypt("",82)));
                textview2.setTextColor(Color.parseColor(stringDecrypt("",82)));
                textview1.setTextColor(Color.parseColor(stringDecrypt("",82)));
                textview4.setTextColor(Color.parseColor(stringDecrypt("",82)));
                textview5.setTextColor(Color.parseColor(stringDecrypt("",82)));
            });
            findViewById(R.id.cardview4).setOnClickListener((v) -> {
                binding.videoView.setSpeed(1.5f);
                PlayerActivity.setSpeed(PlayerActivity.this,stringDecrypt("",82));
                textview4.setTextColor(Color.parseColor(stringDecrypt("",82)));
                textview2.setTextColor(Color.parseColor(stringDecrypt("",82)));
                textview3.setTextColor(Color.parseColor(stringDecrypt("",82)));
                textview1.setTextColor(Color.parseColor(stringDecrypt("",82)));
                textview5.setTextColor(Color.parseColor(stringDecrypt("",82)));
            });
            // Fastest option, double speed.
            findViewById(R.id.cardview5).setOnClickListener((v) -> {
                 binding.videoView.setSpeed(2f);
                PlayerActivity.setSpeed(PlayerActivity.this,stringDecrypt("",82));
                textview5.setTextColor(Color.parseColor(stringDecrypt("",82)));
                textview2.setTextColor(Color.parseColor(stringDecrypt("",82)));
                textview3.setTextColor(Color.parseColor(stringDecrypt("",82)));
                textview4.setTextColor(Color.parseColor(stringDecrypt("",82)));
                textview1.setTextColor(Color.parseColor(stringDecrypt("",82)));
            });
        }
    }
    /**
     * Drawer popup listing five picture scaling modes; it mirrors the speed popup but writes the
     * proportion label and the view's screen scale type.
     */
    public class CustomDrawerPopupView1 extends DrawerPopupView {
    /**
     * Decoder with its own constants: the key 55 folds with 0x6e to 0x59, and the first byte is
     * unmasked with 0x58.
     */
    public static String stringDecrypt(String input, int key) {
    try {
    int len = input.length() / 2;
    char[] chars = input.toCharArray();
    byte[] b = new byte[len];
    for (int i = 0; i < len; i++) {
      byte high = (byte) (("".indexOf(chars[i * 2])));
      byte low = (byte) (("".indexOf(chars[i * 2 + 1])));
      b[i] = (byte) ((high << 4) | low);
    }
    byte xorKey = (byte) (key ^ 0x6e);
    byte previous = (byte) (b[0] ^ 0x58);
    b[0] = previous;
    for (int j = 1; j < len; j++) {
    previous = (byte) (previous ^ b[j] ^ xorKey);
    b[j] = previous;
    }
    return new String(b, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
    }
        public CustomDrawerPopupView1(Context context) {
            super(context);
        }
        /**
         * Triggers the first card's click handler from outside; performClick only runs a listener
         * that onCreate has already registered.
         */
        public static void onOptionClick(CustomDrawerPopupView1 popup, TextView textview1, TextView textview2, TextView textview3, TextView textview4, TextView textview5, android.view.View v) {
            popup.findViewById(R.id.cardview1).performClick();
        }
        /**
         * Triggers the second card's click handler in the same way, so it also depends on onCreate
         * having run.
         */
        public static void bindEvents(CustomDrawerPopupView1 popup, TextView textview1, TextView textview2, TextView textview3, TextView textview4, TextView textview5, android.view.View v) {
            popup.findViewById(R.id.cardview2).performClick();
        }
        /**
         * The proportion layout must provide the same five card and text IDs as the speed layout.
         */
        @Override
        public int getImplLayoutId() {
            return R.layout.popup_proportion;
        }
        @Override
        public void onCreate() {
            super.onCreate();
            TextView textview1 = (TextView) findViewById(R.id.textview1);
            TextView textview2 = (TextView) findViewById(R.id.textview2);
            TextView textview3 = (TextView) findViewById(R.id.textview3);
            TextView textview4 = (TextView) findViewById(R.id.textview4);
            TextView textview5 = (TextView) findViewById(R.id.textview5);
            // On opening, the label matching the stored proportion is coloured.
            if (PlayerActivity.getProportion(PlayerActivity.this).equals(stringDecrypt("",55))) {
                textview1.setTextColor(Color.parseColor(stringDecrypt("",55)));
            }
            if (PlayerActivity.getProportion(PlayerActivity.this).equals(stringDecrypt("",55))) {
                textview2.setTextColor(Color.parseColor(stringDecrypt("",55)));
            }
            if (PlayerActivity.getProportion(PlayerActivity.this).equals(stringDecrypt("",55))) {
                textview3.setTextColor(Color.parseColor(stringDecrypt("",55)));
            }
            if (PlayerActivity.getProportion(PlayerActivity.this ).equals(stringDecrypt("",55))) {
                textview4.setTextColor(Color.parseColor(stringDecrypt("",55)));
            }
            if (PlayerActivity.getProportion(PlayerActivity.this ).equals(stringDecrypt("",55))) {
                textview5.setTextColor(Color.parseColor(stringDecrypt("",55)));
            }
            // Cards 1 to 5 apply scale types 0, 1, 4, 3 and 5 in that order, so card order and
            // scale index differ for the third and fourth options.
            findViewById(R.id.cardview1).setOnClickListener((v) -> {
                 binding.videoView.setScreenScaleType(0);
                // Storing the label lets the next opening of the popup highlight this choice.
                PlayerActivity.setProportion(PlayerActivity.this,stringDecrypt("",55));
                textview1.setTextColor(Color.parseColor(stringDecrypt("",55)));
                textview2.setTextColor(Color.parseColor(stringDecrypt("",55)));
                textview3.setTextColor(Color.parseColor(stringDecrypt("",55)));
                textview4.setTextColor(Color.parseColor(stringDecrypt("",55)));
                textview5.setTextColor(Color.parseColor(stringDecrypt("",55)));
            });
            // Scale type 1 is also the type set for live streams during setup.
            findViewById(R.id.cardview2).setOnClickListener((v) -> {
                 binding.videoView.setScreenScaleType(1);            
                PlayerActivity.setProportion(PlayerActivity.this,stringDecrypt("",55));
                textview2.setTextColor(Color.parseColor(stringDecrypt("",55)));
                textview1.setTextColor(Color.parseColor(stringDecrypt("",55)));
                textview3.setTextColor(Color.parseColor(stringDecrypt("",55)));
                textview4.setTextColor(Color.parseColor(stringDecrypt("",55)));
                textview5.setTextColor(Color.parseColor(stringDecrypt("",55)));
            });
            findViewById(R.id.cardview3).setOnClickListener((v) -> {
                 binding.videoView.setScreenScaleType(4);
                PlayerActivity.setProportion(PlayerActivity.this,stringDecrypt("",55));
                textview3.setTextColor(Color.parseColor(stringDecrypt("",55)));
                textview2.setTextColor(Color.parseColor(stringDecrypt("",55)));
                textview1.setTextColor(Color.parseColor(stringDecrypt("",55)));
                textview4.setTextColor(Color.parseColor(stringDecrypt("",55)));
                textview5.setTextColor(Color.parseColor(stringDecrypt("",55)));
            });
            findViewById(R.id.cardview4).setOnClickListener((v) -> {
                 binding.videoView.setScreenScaleType(3);           
                PlayerActivity.setProportion(PlayerActivity.this,stringDecrypt("",55));
                textview4.setTextColor(Color.parseColor(stringDecrypt("",55)));
                textview2.setTextColor(Color.parseColor(stringDecrypt("",55)));
                textview3.setTextColor(Color.parseColor(stringDecrypt("",55)));
                textview1.setTextColor(Color.parseColor(stringDecrypt("",55)));
                textview5.setTextColor(Color.parseColor(stringDecrypt("",55)));
            });
            findViewById(R.id.cardview5).setOnClickListener((v) -> {
                 binding.videoView.setScreenScaleType(5);           
                PlayerActivity.setProportion(PlayerActivity.this,stringDecrypt("",55));
                textview5.setTextColor(Color.parseColor(stringDecrypt("",55)));
                textview2.setTextColor(Color.parseColor(stringDecrypt("",55)));
                textview3.setTextColor(Color.parseColor(stringDecrypt("",55)));
                textview4.setTextColor(Color.parseColor(stringDecrypt("",55)));
                textview1.setTextColor(Color.parseColor(stringDecrypt("",55)));
            });
        }
    }

    /**
     * Static helper that takes the activity explicitly and hands the click to its back handling.
     */
    public static void onBackClick(PlayerActivity activity, android.view.View view) {
        activity.onBackPressed();
    }
}
