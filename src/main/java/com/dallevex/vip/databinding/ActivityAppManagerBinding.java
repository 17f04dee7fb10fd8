/*
 * Binds the app manager layout, whose CoordinatorLayout root contains an app bar, a collapsing
 * toolbar layout, a list and a toolbar. The inflate overloads end in bind, which looks up the four
 * ids in order. bind either returns an instance holding all four views or throws with the first
 * missing id's resource name, prefixed by stringDecrypt's result.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

public final class ActivityAppManagerBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final SubtitleCollapsingToolbarLayout ctl;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Only bind calls this, once all four views are non-null.
     */
    private ActivityAppManagerBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl,
            @NonNull RecyclerView rv, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.ctl = ctl;
        this.rv = rv;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the layout's root is returned, then attaches it by hand; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_app_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppManagerBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one breaks out
        // so its resource name can be reported.
        int id;
        // id holds the last id tried; if ctl is absent, appbar has passed, and the message names
        // R.id.ctl.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.ctl;
            SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
            if (ctl == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast here, so a root that is not a CoordinatorLayout throws
            // ClassCastException even when all four views were found.
            return new ActivityAppManagerBinding((CoordinatorLayout) rootView, appbar, ctl, rv,
                    toolbar);
        }
        // getResourceName gives the full package:type/entry name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(stringDecrypt("",
                120).concat(missingId));
    }

    /**
     * Turns character pairs into bytes through a lookup string, undoes a chained XOR and decodes
     * the result with the named charset.
     */
    public static String stringDecrypt(String string, int secret) {
        try {
            int length = string.length() / 2;
            char[] chars = string.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; ++i) {
                int pos = i * 2;
                bytes[i] = (byte)(("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
            }
            // For the secret 120 that bind passes, 0x78 ^ 0x34 gives the key 0x4C.
            byte key = (byte)(secret ^ 0x34);
            byte current;
            bytes[0] = current = (byte)(bytes[0] ^ 0x45);
            for (int i = 1; i < length; ++i) {
                // Each byte is XORed with the key and the previous decoded byte, so the order of
                // the loop matters.
                bytes[i] = current = (byte)(current ^ bytes[i] ^ key);
            }
            return new String(bytes, "");
        }
        catch (Exception exception) {
            // Any Exception is printed, and the fallback literal is returned instead.
            exception.printStackTrace();
            return "";
        }
    }
}
