/*
 * Wraps the app details layout so callers reach its views through typed final fields instead of
 * repeated id lookups. Both inflate overloads end in bind, and a caller may also pass an already
 * inflated root to bind directly. bind resolves every child id in a fixed order and builds the
 * instance only when all of them resolve. Otherwise it throws with the resource name of the first
 * missing id, using the text from stringDecrypt as the message prefix. Every field is final, so
 * the object never changes after bind returns.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityAppDetailsBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, returned by getRoot; bind casts the view it receives to
     * CoordinatorLayout before storing it here.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialButton download;

    @NonNull
    public final AppCompatImageView infoImage;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final WebView webInfo;

    @NonNull
    public final WebView webview;

    @NonNull
    public final CoordinatorLayout activityMain;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialCardView back;

    @NonNull
    public final MaterialCardView bottom;

    @NonNull
    public final MaterialCardView cardTwo;

    @NonNull
    public final AppCompatTextView content;

    /**
     * Set without an id lookup: bind assigns the root view itself, so drawer and getRoot() refer
     * to the same object.
     */
    @NonNull
    public final CoordinatorLayout drawer;

    @NonNull
    public final AppCompatTextView hot;

    @NonNull
    public final MaterialCardView iconCard;

    @NonNull
    public final MaterialCardView iconCardC;

    @NonNull
    public final MaterialCardView iconCardV;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final MaterialCardView imageCardView;

    @NonNull
    public final AppCompatTextView info;

    @NonNull
    public final ConstraintLayout layoutOne;

    @NonNull
    public final CoordinatorLayout layoutTwo;

    @NonNull
    public final AppCompatImageView myCollection;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView size;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatImageView towBottomImage;

    /**
     * Only bind calls this, after checking every view for null. Many parameters share a type, so
     * the argument order in bind's call must match this list exactly; a swapped pair would still
     * compile but attach the wrong views.
     */
    private ActivityAppDetailsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout activityMain, @NonNull AppBarLayout appBarLayout,
            @NonNull MaterialCardView back, @NonNull MaterialCardView bottom,
            @NonNull MaterialCardView cardTwo, @NonNull AppCompatTextView content,
            @NonNull MaterialButton download, @NonNull CoordinatorLayout drawer,
            @NonNull AppCompatTextView hot, @NonNull MaterialCardView iconCard,
            @NonNull MaterialCardView iconCardC, @NonNull MaterialCardView iconCardV,
            @NonNull AppCompatImageView image, @NonNull MaterialCardView imageCardView,
            @NonNull AppCompatTextView info, @NonNull AppCompatImageView infoImage,
            @NonNull ConstraintLayout layoutOne, @NonNull CoordinatorLayout layoutTwo,
            @NonNull AppCompatImageView myCollection, @NonNull AppCompatTextView name,
            @NonNull RecyclerView rv, @NonNull AppCompatTextView size,
            @NonNull AppCompatTextView title, @NonNull AppCompatImageView towBottomImage,
            @NonNull WebView webInfo, @NonNull WebView webview) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.appBarLayout = appBarLayout;
        this.back = back;
        this.bottom = bottom;
        this.cardTwo = cardTwo;
        this.content = content;
        this.download = download;
        this.drawer = drawer;
        this.hot = hot;
        this.iconCard = iconCard;
        this.iconCardC = iconCardC;
        this.iconCardV = iconCardV;
        this.image = image;
        this.imageCardView = imageCardView;
        this.info = info;
        this.infoImage = infoImage;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.myCollection = myCollection;
        this.name = name;
        this.rv = rv;
        this.size = size;
        this.title = title;
        this.towBottomImage = towBottomImage;
        this.webInfo = webInfo;
        this.webview = webview;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, nothing is attached, and LayoutInflater has no parent from which to build
     * LayoutParams for the root.
     */
    @NonNull
    public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so LayoutInflater returns the layout's own root rather
        // than the parent, which is the view bind needs; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_app_details, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching comes before bind, so if an id is missing the exception is thrown after the
        // root is already in parent.
        return bind(root);
    }

    /**
     * The root must be a CoordinatorLayout, since it is cast both for drawer and for the
     * constructor; any other type throws ClassCastException.
     */
    @NonNull
    public static ActivityAppDetailsBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one breaks out
        // so its resource name can be reported.
        int id;
        // id always holds the last id tried, so after a break it names the view that was not
        // found; for example, if content is missing, activity_main through card_two have passed
        // and id is left at R.id.content.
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

            id = R.id.bottom;
            MaterialCardView bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.card_two;
            MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
            if (cardTwo == null) {
                break missingId;
            }

            id = R.id.content;
            AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.download;
            MaterialButton download = ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }

            // The cast happens here, after download is found and before hot is checked, so a root
            // of the wrong type fails at this point whatever later ids are missing.
            CoordinatorLayout drawer = (CoordinatorLayout) rootView;

            id = R.id.hot;
            AppCompatTextView hot = ViewBindings.findChildViewById(rootView, id);
            if (hot == null) {
                break missingId;
            }

            id = R.id.icon_card;
            MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
            if (iconCard == null) {
                break missingId;
            }

            id = R.id.icon_card_c;
            MaterialCardView iconCardC = ViewBindings.findChildViewById(rootView, id);
            if (iconCardC == null) {
                break missingId;
            }

            id = R.id.icon_card_v;
            MaterialCardView iconCardV = ViewBindings.findChildViewById(rootView, id);
            if (iconCardV == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.imageCardView;
            MaterialCardView imageCardView = ViewBindings.findChildViewById(rootView, id);
            if (imageCardView == null) {
                break missingId;
            }

            id = R.id.info;
            AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.info_image;
            AppCompatImageView infoImage = ViewBindings.findChildViewById(rootView, id);
            if (infoImage == null) {
                break missingId;
            }

            id = R.id.layout_one;
            ConstraintLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
            if (layoutOne == null) {
                break missingId;
            }

            id = R.id.layout_two;
            CoordinatorLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
            if (layoutTwo == null) {
                break missingId;
            }

            id = R.id.myCollection;
            AppCompatImageView myCollection = ViewBindings.findChildViewById(rootView, id);
            if (myCollection == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.size;
            AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
            if (size == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tow_bottom_image;
            AppCompatImageView towBottomImage = ViewBindings.findChildViewById(rootView, id);
            if (towBottomImage == null) {
                break missingId;
            }

            id = R.id.webInfo;
            WebView webInfo = ViewBindings.findChildViewById(rootView, id);
            if (webInfo == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // Reached only when all twenty-five lookups have succeeded.
            return new ActivityAppDetailsBinding((CoordinatorLayout) rootView, activityMain,
                    appBarLayout, back, bottom, cardTwo, content, download, drawer, hot,
                    iconCard, iconCardC, iconCardV, image, imageCardView, info, infoImage,
                    layoutOne, layoutTwo, myCollection, name, rv, size, title, towBottomImage,
                    webInfo, webview);
        }
        // getResourceName gives the full package:type/entry form of the id left from the failed
        // lookup, so the message names the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown because the required view came back null; its message
        // is stringDecrypt's result followed by the resource name.
        throw new NullPointerException(stringDecrypt("",
                38).concat(missingId));
    }

    /**
     * Reads the input as character pairs, turns each pair into one byte, undoes a chained XOR over
     * those bytes and builds a String in the named charset. Each character is mapped to its
     * position in a lookup string; the first gives the high four bits and the second the low four
     * bits.
     */
    public static String stringDecrypt(String string, int secret) {
        try {
            // Two input characters make one byte, so a trailing odd character is ignored; a
            // 10-character input gives length 5.
            int length = string.length() / 2;
            char[] chars = string.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; ++i) {
                int pos = i * 2;
                // A character absent from the lookup string gives -1, which sets bits instead of
                // failing: a missing second character makes the byte 0xFF, and a missing first
                // character sets the high four bits.
                bytes[i] = (byte)(("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
            }
            // For the secret 38 that bind passes, 0x26 ^ 0x79 gives the key 0x5F.
            byte key = (byte)(secret ^ 0x79);
            byte current;
            // The first byte is unmasked with a fixed constant alone and then seeds the chain.
            bytes[0] = current = (byte)(bytes[0] ^ 0x6C);
            for (int i = 1; i < length; ++i) {
                // Each later byte is XORed with the key and the byte just decoded, so the loop
                // must run forward, and changing one input byte changes every output byte after
                // it.
                bytes[i] = current = (byte)(current ^ bytes[i] ^ key);
            }
            return new String(bytes, "");
        }
        catch (Exception exception) {
            // Any Exception, such as an input too short to have a first byte or an unknown charset
            // name, is printed and swallowed, and the method returns the literal below instead of
            // rethrowing.
            exception.printStackTrace();
            return "";
        }
    }
}
