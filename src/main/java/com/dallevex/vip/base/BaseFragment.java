/*
 * Generic base for fragments that inflate a view binding of type T once, keep the root view across
 * view recreation and defer data loading to the first resume. onCreateView builds the binding and
 * calls onInitView only while mRootView is null, then refreshes context on every call. onResume
 * records the page and triggers lazyLoad only once per instance. onPause sends a page report under
 * the PageTracker class lock when tracking is enabled and the fragment is not excluded.
 */
package com.dallevex.vip.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.utils.BindingAndCipherUtils;
import com.dallevex.vip.utils.StringUtils;

import analytics.AnalyticsReporter;
import analytics.AppSettings;
import analytics.PageTracker;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    /**
     * Cleared after the first lazyLoad, so later resumes of the same instance skip loading.
     */
    private boolean isFirstLoad = true; /*第一次加载数据*/

    public T binding;

    /**
     * Host activity, set on every onCreateView and null before the first view is created.
     */
    public FragmentActivity context;

    /**
     * Cached root view; because it is reused, the binding and onInitView run once per fragment
     * instance.
     */
    protected View mRootView;

    /**
     * Called from the first onResume, after super.onResume, so the view already exists.
     */
    public abstract void lazyLoad();

    public abstract void onInitView(Bundle savedInstanceState,
                                    T binding,
                                    FragmentActivity context);

    /* 字符串解码 */
    public static String stringDecrypt(String v, int k) {
        // Same chained-XOR decoding as BaseActivity, but with different constants for the first
        // byte and the key.
        try {
            int len = v.length() / 2;
            char[] chars = v.toCharArray();
            byte[] buf = new byte[len];
            for (int i = 0; i < len; i++) buf[i] = (byte)("".indexOf(chars[2 * i]) << 4 | "".indexOf(chars[2 * i + 1]));
            byte key = (byte)(k ^ 0xb);
            byte b = (byte)(buf[0] ^ 0xd);
            buf[0] = b;
            for (int i = 1; i < len; i++) {
                b = (byte)(b ^ buf[i] ^ key);
                buf[i] = b;
            }
            return new String(buf, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getPageName() {
        var cls = getClass();
        var clsPackage = (String) StringUtils.nvl(cls.getPackage().getName(), "");
        // The page name is the full class name with every occurrence of the package name followed
        // by a decoded string removed.
        return cls.getName().replace(clsPackage + stringDecrypt("", 35), "");
    }

    @Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            //noinspection unchecked
            binding = (T) BindingAndCipherUtils.inflateBinding(getClass(),
                inflater, container);
            mRootView = binding.getRoot();
            // context is assigned inside the argument, so onInitView already receives the host
            // activity.
            onInitView(savedInstanceState, binding, context = requireActivity());
        }
        // Reassigned even when the cached view is reused, so context follows the current host
        // activity.
        context = requireActivity();
        return mRootView;
    }

    @Override
    public void onResume() {
        // Records the page against the host activity before any first-resume load.
        PageTracker.recordPage(context, getPageName());
        super.onResume();
        /* 数据加载 */
        if (isFirstLoad) {
            lazyLoad();
            isFirstLoad = false;
        }
    }

    @Override
    public void onPause() {
        /* 页面跟踪与上报 */
        var pageName = getPageName();
        // The null check covers a pause that happens before any view was created.
        if (context != null && !TextUtils.isEmpty(pageName)) {
            synchronized (PageTracker.class) {
                if (!AppSettings.getInstance().isTrackingDisabled) {
                    if (!PageTracker.isExcluded(context)) {
                        AnalyticsReporter.getInstance().reportPage(context,
                            pageName, false);
                    }
                }
            }
        }
        super.onPause();
    }
}
