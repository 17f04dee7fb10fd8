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

/**
 * A view binding class for the layout file {@code item_sgame.xml}.
 * This class provides direct access to the views within the layout file,
 * eliminating the need for {@code findViewById()}.
 */
public final class ItemSgameBinding implements ViewBinding {

    /**
     * The root view of the layout (the outermost view).
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * The binding for the view with id {@code cardView}.
     */
    @NonNull
    public final MaterialCardView cardView;

    /**
     * The binding for the view with id {@code image}.
     */
    @NonNull
    public final AppCompatImageView image;

    /**
     * The binding for the view with id {@code text}.
     */
    @NonNull
    public final AppCompatTextView text;

    private ItemSgameBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView,
            @NonNull AppCompatImageView image, @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates a new {@code ItemSgameBinding} instance from the given
     * {@link LayoutInflater}.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the layout.
     * @return A new {@code ItemSgameBinding} instance.
     */
    @NonNull
    public static ItemSgameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new {@code ItemSgameBinding} instance from the given
     * {@link LayoutInflater} and optionally sets it as a child of the given
     * {@link ViewGroup}.
     *
     * @param inflater  The {@link LayoutInflater} used to inflate the layout.
     * @param parent    The parent {@link ViewGroup}. Can be {@code null} if
     * {@code attachToParent} is false.
     * @param attachToParent True to attach the inflated view to the parent,
     * false otherwise.
     * @return A new {@code ItemSgameBinding} instance.
     */
    @NonNull
    public static ItemSgameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sgame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an existing view hierarchy to an {@code ItemSgameBinding} instance.
     *
     * @param rootView The view where the binding will be applied.
     * @return A new {@code ItemSgameBinding} instance.
     * @throws NullPointerException if any required views are not found in the
     * given view hierarchy.
     */
    @NonNull
    public static ItemSgameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.text;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            return new ItemSgameBinding((MaterialCardView) rootView, cardView, image, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(stringDecrypt("", 83).concat(missingId));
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
                byte mask = (byte) (key ^ '>');
                byte value = (byte) (bytes[0] ^ 'A');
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
