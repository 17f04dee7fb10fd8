/*
 * Runs a service that shows a floating overlay view holding a clock with millisecond precision.
 * onCreate inflates the view into the shared FloatingWindowState, builds overlay window
 * parameters, attaches the view and starts a Handler loop. The Runnable then formats the current
 * time, pushes it to that state every 10 ms and reschedules itself. onDestroy stops the loop
 * before detaching the view, and both lifecycles reach the window through the same
 * FloatingWindowState singleton.
 */
package com.dallevex.vip.service;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.dallevex.vip.widget.FloatingWindowState;
import com.dallevex.vip.widget.FloatingTouchListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class FloatingTimeService extends Service {
    public final Handler handler = new Handler();
    /**
     * Delay in milliseconds between clock refreshes, so the handler's thread gets roughly 100
     * updates per second.
     */
    public final int updateInterval = 10;

    {
        new SimpleDateFormat(decodeHexString("6e61133661362861"));
    }

    public final Runnable updateRunnable = new Runnable() {
        public final void run() {
            FloatingTimeService cls = FloatingTimeService.this;
            FloatingWindowState.getInstance(cls).updateTime(FloatingTimeService.formatCurrentTime());
            // The runnable reschedules itself, so the loop runs until onDestroy removes the
            // callback.
            cls.handler.postDelayed(this, cls.updateInterval);
        }
    };

    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service runs only as a started service.
        return null;
    }

    /**
     * Turns each pair of lowercase hex digits into a byte, e.g. "a5" gives 10<<4 | 5 = 165, and
     * then unmasks the bytes. The first byte is XORed with 0x26, and each later byte with the key
     * and with the byte before it, which has already been unmasked, so the bytes must be decoded
     * in order. Empty input throws on bytes[0] and, like any other failure, returns ""; an odd
     * trailing digit is ignored.
     */
    public static String decodeHexString(String hexStr) {
        try {
            byte[] bytes = new byte[hexStr.length() / 2];
            char[] chars = hexStr.toCharArray();

            // First pass: Convert hex to bytes
            for (int i = 0; i < bytes.length; i++) {
                int high = "0123456789abcdef".indexOf(chars[i * 2]) << 4;
                int low = "0123456789abcdef".indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }

            // Second pass: XOR chain
            byte key = (byte) 'a';  // Chain key
            bytes[0] = (byte) (bytes[0] ^ 0x26);

            // Chain XOR through remaining bytes
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i] ^ key ^ bytes[i - 1]);
            }

            return new String(bytes, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String formatCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        // The zone id is decoded on every call; TimeZone.getTimeZone falls back to GMT for an id
        // it doesn't know.
        calendar.setTimeZone(TimeZone.getTimeZone(decodeHexString("616b781e72636b61")));

        // Format hours
        String hours = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        // Values below 10 get a prefix decoded from a single byte, so each field keeps a fixed
        // width; e.g. 7 becomes that prefix followed by 7.
        if (calendar.get(Calendar.HOUR_OF_DAY) < 10) {
            hours = decodeHexString("16") + hours;
        }

        // Format minutes
        String minutes = String.valueOf(calendar.get(Calendar.MINUTE));
        if (calendar.get(Calendar.MINUTE) < 10) {
            minutes = decodeHexString("16") + minutes;
        }

        // Format seconds
        String seconds = String.valueOf(calendar.get(Calendar.SECOND));
        if (calendar.get(Calendar.SECOND) < 10) {
            seconds = decodeHexString("16") + seconds;
        }

        // Format milliseconds
        String milliseconds = String.valueOf(calendar.get(Calendar.MILLISECOND));
        // Milliseconds get a two-byte prefix below 10 and a one-byte prefix below 100, so 5, 42
        // and 360 all come out three characters long.
        if (calendar.get(Calendar.MILLISECOND) < 10) {
            milliseconds = decodeHexString("1661") + milliseconds;
        } else if (calendar.get(Calendar.MILLISECOND) < 100) {
            milliseconds = decodeHexString("16") + milliseconds;
        }

        // Fields are joined with a separator decoded from a single byte, in hour, minute, second,
        // millisecond order.
        return hours + decodeHexString("1c") + minutes + decodeHexString("1c")
                + seconds + decodeHexString("1c") + milliseconds;
    }

    public final void onCreate() {
        super.onCreate();

        // Initialize floating window
        FloatingWindowState state = FloatingWindowState.getInstance(this);
        // The view lives in the shared state and is inflated only once, so a view kept from an
        // earlier start is reused.
        if (state.floatView == null) {
            state.floatView = LayoutInflater.from(state.context).inflate(R.layout.layout_floatview, null);
        }

        // Get window manager
        String decodedStr = "";
        // Decodes the system service name with the same scheme as decodeHexString but with a 0x1c
        // first-byte mask; on failure decodedStr stays empty.
        try {
            byte[] bytes = new byte[6];
            char[] chars = "6b7f666b6a79".toCharArray();

            // First pass: Convert hex to bytes
            for (int i = 0; i < bytes.length; i++) {
                int high = "0123456789abcdef".indexOf(chars[i * 2]) << 4;
                int low = "0123456789abcdef".indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }

            // Second pass: XOR chain
            byte key = (byte) 'a';  // Chain key
            bytes[0] = (byte) (bytes[0] ^ 0x1c);

            // Chain XOR through remaining bytes
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i] ^ key ^ bytes[i - 1]);
            }

            decodedStr = new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        state.windowManager = (WindowManager) state.context.getSystemService(decodedStr);
        // Screen size comes from the default display; the height feeds the vertical offset below.
        state.height = state.windowManager.getDefaultDisplay().getHeight();
        state.width = state.windowManager.getDefaultDisplay().getWidth();

        // Configure layout parameters
        state.layoutParams = new WindowManager.LayoutParams();
        state.layoutParams.type = 1;
        // 40 is FLAG_NOT_FOCUSABLE (8) | FLAG_NOT_TOUCH_MODAL (32), so the overlay doesn't take
        // key focus and touches outside it reach the windows beneath.
        state.layoutParams.flags = 40;
        // -3 is PixelFormat.TRANSLUCENT, so the window supports transparent pixels.
        state.layoutParams.format = -3;

        // Android O and later require TYPE_APPLICATION_OVERLAY (2038) for app overlays, while
        // older versions use TYPE_SYSTEM_ALERT (2003); both need the draw-over-other-apps
        // permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            state.layoutParams.type = 2038;
        } else {
            state.layoutParams.type = 2003;
        }

        // -2 is WRAP_CONTENT, so the window sizes itself to the inflated view.
        state.layoutParams.width = -2;
        state.layoutParams.height = -2;
        // 8388661 is Gravity.TOP | Gravity.END (48 | 8388613), so x and y are offsets from the
        // top-right corner.
        state.layoutParams.gravity = 8388661;

        // Set position
        int screenWidth = state.context.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = state.context.getResources().getDisplayMetrics().heightPixels;
        // When the metrics height and display height match, e.g. both 2000 px, y = 2000 - 1600 =
        // 400, which puts the window a fifth of the way down.
        state.layoutParams.y = screenHeight - (4 * state.height) / 5;
        state.layoutParams.x = screenWidth;

        // Set background and touch handling
        state.floatView.setBackgroundColor(0);
        state.floatView.setVisibility(View.VISIBLE);
        // The listener receives the shared state that holds the window manager and layout
        // parameters.
        state.floatView.setOnTouchListener(new FloatingTouchListener(state));

        // Add view to window
        try {
            // addView fails when the overlay permission is missing; the exception is only logged,
            // and the clock loop still starts.
            state.windowManager.addView(state.floatView, state.layoutParams);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Start time updates
        FloatingWindowState.getInstance(this).updateTime(formatCurrentTime());
        handler.postDelayed(updateRunnable, updateInterval);
    }

    public final void onDestroy() {
        // Removing the callback first means no queued tick runs after the view is gone.
        handler.removeCallbacks(updateRunnable);
        FloatingWindowState state = FloatingWindowState.getInstance(this);
        if (state.windowManager != null && state.floatView != null) {
            // removeViewImmediate is called only when the view is attached, and it isn't attached
            // if addView failed in onCreate.
            if (state.floatView.getParent() != null) {
                state.windowManager.removeViewImmediate(state.floatView);
            }
            // Clearing both fields lets the next onCreate inflate a fresh view and fetch the
            // window manager again.
            state.floatView = null;
            state.windowManager = null;
        }
        super.onDestroy();
    }
}
