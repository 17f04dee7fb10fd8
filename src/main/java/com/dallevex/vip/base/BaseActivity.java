/*
 * Generic base for screens that inflate a view binding of type T, apply a saved theme and then
 * hand control to the subclass through initActivity. onCreate runs its steps in a fixed order:
 * night mode and theme, then the binding and content view, then super.onCreate, then the subclass
 * hook, and finally a connectivity callback plus an immediate status check. The callback and the
 * static networkCount counter decide when to toast about lost connectivity and when to run every
 * registered listener on recovery. onResume and onPause record the page and send analytics reports
 * while holding the PageTracker class lock.
 */
package com.dallevex.vip.base;

import android.annotation.SuppressLint;
import android.app.Instrumentation;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.utils.BindingAndCipherUtils;
import com.dallevex.vip.service.db.GradientBackgrounds;
import com.dallevex.vip.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import analytics.AnalyticsReporter;
import analytics.AppSettings;
import analytics.PageTracker;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * Set in onCreate from the inflated binding and null before that, so subclasses can rely on it
     * from initActivity onward.
     */
    public T binding;

    /**
     * Same object as this activity, assigned in onCreate; onDestroy uses it to reach the
     * connectivity service again.
     */
    public Context context;

    /**
     * Static, so it is shared by every activity built on this class: 0 means the last check saw a
     * connection, and above 0 counts checks in a row that found none.
     */
    public static int networkCount;

    /**
     * Kept so onDestroy can unregister the exact callback registered in networkConnected; stays
     * null if the service lookup returned null.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    /**
     * Subclass setup hook, called from onCreate after the content view is set and super.onCreate
     * has run.
     */
    public abstract void initActivity(Bundle savedInstanceState);

    /**
     * Compares the live state with networkCount so the toast appears only on a change. Trace:
     * connected with count 2 runs the listeners, toasts and resets to 0; disconnected with count 0
     * toasts and bumps to 1; later disconnected checks see 1 or more, only bump and return.
     */
    private void network(Context context) {
        if (isNetworkConnected(context)) {
            if (networkCount != 0) {
                // Listeners run only on recovery after at least one failed check, not on a first
                // check that is already connected.
                for (var item : NETWORK_AVAILABLE_LIST) item.accept(context);
                var msg = stringDecrypt("", 35);
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
            networkCount = 0;
        } else {
            if (networkCount++ > 0) return;
            var msg = stringDecrypt("", 35);
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the active network's capabilities and tests one capability flag; a null at any step
     * (service, active network or capabilities) yields false.
     */
    public boolean isNetworkConnected(Context context) {
        var manager = (ConnectivityManager) context.getSystemService(stringDecrypt("", 35));
        if (manager != null) {
            var activeNetwork = manager.getActiveNetwork();
            if (activeNetwork != null) {
                var capabilities = manager.getNetworkCapabilities(activeNetwork);
                if (capabilities != null) {
                    return capabilities.hasCapability(12);
                }
            }
        }
        return false;
    }

    /**
     * Registers for a request built with default settings; both onAvailable and onLost call
     * network(context), which rechecks the live state instead of trusting which event fired.
     */
    public void networkConnected(Context context) {
        /* 监听网络变化 */
        var service = (ConnectivityManager) context.getSystemService(
            stringDecrypt("", 35));
        if (service != null) {
            service.registerNetworkCallback(
                new NetworkRequest.Builder().build(),
                networkCallback = new ConnectivityManager.NetworkCallback() {
                    @Override public void onAvailable(@NonNull Network network) {
                        super.onAvailable(network);
                        network(context);
                    }

                    @Override public void onLost(@NonNull Network network) {
                        super.onLost(network);
                        network(context);
                    }
                }
            );
        }
    }

    /**
     * Removes every occurrence of the package name followed by a decoded string from the full
     * class name; the remainder is the page name sent in onResume and onPause.
     */
    public String getPageName() {
        var cls = getClass();
        var clsPackage = (String) StringUtils.nvl(cls.getPackage().getName(), "");
        return cls.getName().replace(clsPackage + stringDecrypt("", 35), "");
    }

    /* 网络状态监听 */
    private final List<Consumer<Context>>
        NETWORK_AVAILABLE_LIST = new ArrayList<>();

    /**
     * Listeners are appended and never removed; each runs with the context, in insertion order,
     * whenever network() sees connectivity return.
     */
    public void setNetworkAvailable(Consumer<Context> runnable) {
        NETWORK_AVAILABLE_LIST.add(runnable);
    }

    /* 字符串解码 */
    public static String stringDecrypt(String v, int k) {
        // Turns each pair of characters into one byte, the first giving the high nibble, by their
        // positions in a lookup string, then undoes a chained XOR. Any exception is printed and
        // yields an empty string; with an odd-length input the last character is ignored, because
        // len is half the length rounded down.
        try {
            int len = v.length() / 2;
            char[] chars = v.toCharArray();
            byte[] buf = new byte[len];
            for (int i = 0; i < len; i++) buf[i] = (byte)("".indexOf(chars[2 * i]) << 4 | "".indexOf(chars[2 * i + 1]));
            byte key = (byte)(k ^ 0x26);
            byte b = (byte)(buf[0] ^ 0x76);
            buf[0] = b;
            for (int i = 1; i < len; i++) {
                // Each byte is XORed with the previous decoded byte and the key, so decoding must
                // go strictly left to right.
                b = (byte)(b ^ buf[i] ^ key);
                buf[i] = b;
            }
            return new String(buf, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Night mode and the theme style are set before the layout is inflated, so the inflated views
     * resolve their attributes against that theme.
     */
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        /* 日夜模式 */
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate
                .MODE_NIGHT_NO);
        // The saved gradient category picks the style overlay; passing true lets it override
        // attributes the base theme already set.
        var category = GradientBackgrounds.getSavedCategory();
        getTheme().applyStyle(category.themeStyle, true);
        // Receives the concrete subclass and a null parent; because the cast is unchecked, a
        // mismatch with T surfaces only where binding is used as T.
        var inflate = BindingAndCipherUtils.inflateBinding(getClass(),
            LayoutInflater.from(this), null);
        //noinspection unchecked
        binding = (T) inflate;
        setContentView(binding.getRoot());

        context = this;

        super.onCreate(savedInstanceState);
        initActivity(savedInstanceState);
        /* 网络状态监听 */
        networkConnected(context);
        // The immediate check runs after registration, so a screen opened offline bumps the shared
        // counter and toasts unless an earlier check already did.
        network(context);
    }

    @SuppressLint("MissingSuperCall")
    @Override public void onBackPressed() {
        // Back finishes with any return transition instead of running the default back handling.
        supportFinishAfterTransition();
    }

    @Override public void onDestroy() {
        // Skipped when no callback was registered; otherwise unregisters from the same service
        // type used to register.
        if (networkCallback != null) {
            ((ConnectivityManager) context.getSystemService(stringDecrypt("", 35)))
                .unregisterNetworkCallback(networkCallback);
        }
        super.onDestroy();
    }

    @Override public void onResume() {
        /* 页面跟踪与上报 */
        synchronized (PageTracker.class) {
            // Under the PageTracker class lock, an enter report goes out only when tracking is
            // enabled, a pending page exists and this activity is not excluded.
            if (!AppSettings.getInstance().isTrackingDisabled) {
                if (PageTracker.hasPendingPage("") &&
                    !PageTracker.isExcluded(this))
                    AnalyticsReporter.getInstance().reportEnter(this, false);
            }
        }
        // The page is recorded whether or not tracking is disabled.
        PageTracker.recordPage(this, getPageName());
        super.onResume();
    }

    /**
     * Marks the page as left, then sends a page report; the two synchronized blocks are taken
     * separately, so another thread may run between them.
     */
    @Override public void onPause() {
        /* 页面跟踪与上报 */
        synchronized (PageTracker.class) { PageTracker.onPageLeave(this); }
        var pageName = getPageName();
        if (!TextUtils.isEmpty(pageName)) {
            synchronized (PageTracker.class) {
                if (!AppSettings.getInstance().isTrackingDisabled) {
                    if (!PageTracker.isExcluded(this)) {
                        AnalyticsReporter.getInstance().reportPage(this,
                            pageName, false);
                    }
                }
            }
        }
        super.onPause();
    }

    @Override public void onStop() {
        // On Android 10 and later, when stopping without finishing, state saving is invoked into a
        // new Bundle that is not kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !isFinishing()) {
            new Instrumentation().callActivityOnSaveInstanceState(this, new Bundle());
        }
        super.onStop();
    }
}
