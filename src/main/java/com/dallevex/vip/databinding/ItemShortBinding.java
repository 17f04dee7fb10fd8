package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

/**
 * A view binding class for the layout file {@code item_short.xml}.
 * This class provides direct access to the views within the layout file,
 * eliminating the need for {@code findViewById()}.
 */
public final class ItemShortBinding implements ViewBinding {

    /**
     * The root view of the layout (the outermost view).
     */
    @NonNull
    private final CircularRevealLinearLayout rootView;

    /**
     * The binding for the view with id {@code app_image}.
     */
    @NonNull
    public final AppCompatImageView appImage;

    /**
     * The binding for the view with id {@code circular}.
     */
    @NonNull
    public final CircularRevealLinearLayout circular;

    /**
     * The binding for the view with id {@code icon_card}.
     */
    @NonNull
    public final MaterialCardView iconCard;

    /**
     * The binding for the view with id {@code short_text_last}.
     */
    @NonNull
    public final AppCompatTextView shortTextLast;

    private ItemShortBinding(@NonNull CircularRevealLinearLayout rootView,
            @NonNull AppCompatImageView appImage, @NonNull CircularRevealLinearLayout circular,
            @NonNull MaterialCardView iconCard, @NonNull AppCompatTextView shortTextLast) {
        this.rootView = rootView;
        this.appImage = appImage;
        this.circular = circular;
        this.iconCard = iconCard;
        this.shortTextLast = shortTextLast;
    }

    @Override
    @NonNull
    public CircularRevealLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new {@code ItemShortBinding} instance from the given
     * {@link LayoutInflater}.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the layout.
     * @return A new {@code ItemShortBinding} instance.
     */
    @NonNull
    public static ItemShortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new {@code ItemShortBinding} instance from the given
     * {@link LayoutInflater} and optionally sets it as a child of the given
     * {@link ViewGroup}.
     *
     * @param inflater  The {@link LayoutInflater} used to inflate the layout.
     * @param parent    The parent {@link ViewGroup}. Can be {@code null} if
     * {@code attachToParent} is false.
     * @param attachToParent True to attach the inflated view to the parent,
     * false otherwise.
     * @return A new {@code ItemShortBinding} instance.
     */
    @NonNull
    public static ItemShortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_short, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an existing view hierarchy to an {@code ItemShortBinding} instance.
     *
     * @param rootView The view where the binding will be applied.
     * @return A new {@code ItemShortBinding} instance.
     * @throws NullPointerException if any required views are not found in the
     * given view hierarchy.
     */
    @NonNull
    public static ItemShortBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.app_image;
            AppCompatImageView appImage = ViewBindings.findChildViewById(rootView, id);
            if (appImage == null) {
                break missingId;
            }

            CircularRevealLinearLayout circular = (CircularRevealLinearLayout) rootView;

            id = R.id.icon_card;
            MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
            if (iconCard == null) {
                break missingId;
            }

            id = R.id.short_text_last;
            AppCompatTextView shortTextLast = ViewBindings.findChildViewById(rootView, id);
            if (shortTextLast == null) {
                break missingId;
            }
            return new ItemShortBinding((CircularRevealLinearLayout) rootView, appImage, circular, iconCard,
                    shortTextLast);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(stringDecrypt("", 101).concat(missingId));
    }

        /**
         * Decodes a hex-encoded string using a key-dependent XOR chain.
         */
        public static  String stringDecrypt(String encoded, int key) {
            try {
                int length = encoded.length() / 2;
                char[] chars = encoded.toCharArray();
                byte[] bytes = new byte[length];
                for (int index = 0; index < length; index++) {
                    int pos = index * 2;
                    bytes[index] = (byte) ((byte) ((("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]))));
                }
                byte mask = (byte) (key ^ 't');
                byte value = (byte) (bytes[0] ^ 25);
                bytes[0] = value;
                for (int index = 1; index < length; index++) {
                    value = (byte) ((value ^ bytes[index]) ^ mask);
                    bytes[index] = value;
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }


}
