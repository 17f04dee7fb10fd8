/*
 * Binds the app list search layout. bind resolves each id under a CoordinatorLayout root in a
 * fixed order and either returns an instance with every view set or throws with the name of the
 * first id it could not find. Both inflate overloads end in bind, and stringDecrypt supplies the
 * prefix of that error message. The root is both getRoot's result and the drawer field, while
 * drawer1 is a separate view found by id.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAppListSearchBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final CoordinatorLayout activityMain;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialCardView back;

    @NonNull
    public final CoordinatorLayout drawer;

    /**
     * Found by id like the other views, unlike drawer, which bind sets to the root without a
     * lookup.
     */
    @NonNull
    public final CoordinatorLayout drawer1;

    @NonNull
    public final MaterialCardView searchCard;

    @NonNull
    public final AppCompatImageView searchHot;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final AppCompatEditText searchText;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Only bind calls this, after every view is checked. Several parameters share a type, so
     * bind's argument order must stay in step with this list.
     */
    private ActivityAppListSearchBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout activityMain, @NonNull AppBarLayout appBarLayout,
            @NonNull MaterialCardView back, @NonNull CoordinatorLayout drawer,
            @NonNull CoordinatorLayout drawer1, @NonNull RecyclerView rv,
            @NonNull MaterialCardView searchCard, @NonNull AppCompatImageView searchHot,
            @NonNull AppCompatImageView searchIcon, @NonNull AppCompatEditText searchText,
            @NonNull SmartRefreshLayout srl, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.appBarLayout = appBarLayout;
        this.back = back;
        this.drawer = drawer;
        this.drawer1 = drawer1;
        this.rv = rv;
        this.searchCard = searchCard;
        this.searchHot = searchHot;
        this.searchIcon = searchIcon;
        this.searchText = searchText;
        this.srl = srl;
        this.title = title;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppListSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppListSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that the layout's own root comes back, then attaches it by hand;
        // attachToParent true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.activity_app_list_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppListSearchBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one breaks out
        // so its resource name can be reported.
        int id;
        // id keeps the last id tried; if search_card is absent, activity_main, appBarLayout, back,
        // drawer1 and rv have passed, and the message names R.id.search_card.
        missingId: {
            id = R.id.activity_main;
            CoordinatorLayout activityMain = ViewBindings.findChildViewById(rootView, id);
            if (activityMain == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.back;
            MaterialCardView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            // The cast throws ClassCastException for a root that is not a CoordinatorLayout, once
            // activity_main, appBarLayout and back have been found.
            CoordinatorLayout drawer = (CoordinatorLayout) rootView;

            id = R.id.drawer1;
            CoordinatorLayout drawer1 = ViewBindings.findChildViewById(rootView, id);
            if (drawer1 == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.search_card;
            MaterialCardView searchCard = ViewBindings.findChildViewById(rootView, id);
            if (searchCard == null) {
                break missingId;
            }

            id = R.id.search_hot;
            AppCompatImageView searchHot = ViewBindings.findChildViewById(rootView, id);
            if (searchHot == null) {
                break missingId;
            }

            id = R.id.search_icon;
            AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.search_text;
            AppCompatEditText searchText = ViewBindings.findChildViewById(rootView, id);
            if (searchText == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed.
            return new ActivityAppListSearchBinding((CoordinatorLayout) rootView, activityMain,
                    appBarLayout, back, drawer, drawer1, rv, searchCard, searchHot, searchIcon,
                    searchText, srl, title);
        }
        // getResourceName turns the failed id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(stringDecrypt("",
                45).concat(missingId));
    }

    /**
     * Uses the same pair-to-byte step and chained XOR as ActivityAppDetailsBinding.stringDecrypt;
     * only the two fixed constants differ.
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
            // For the secret 45 that bind passes, 0x2D ^ 0x0B gives the key 0x26.
            byte key = (byte)(secret ^ 0xB);
            byte current;
            // Only the first byte is unmasked by this constant, and the result seeds the chain.
            bytes[0] = current = (byte)(bytes[0] ^ 0x48);
            for (int i = 1; i < length; ++i) {
                // Each output byte depends on the one decoded before it, so the bytes must be
                // processed in order.
                bytes[i] = current = (byte)(current ^ bytes[i] ^ key);
            }
            return new String(bytes, "");
        }
        catch (Exception exception) {
            // Any Exception, including an unknown charset name, is printed, and the fallback
            // literal is returned instead of rethrowing.
            exception.printStackTrace();
            return "";
        }
    }
}
