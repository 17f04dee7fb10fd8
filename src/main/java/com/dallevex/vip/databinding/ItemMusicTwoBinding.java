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
 * A view binding class for the layout file {@code item_music_two.xml}.
 * This class provides direct access to the views within the layout file,
 * eliminating the need for {@code findViewById()}.
 */
public final class ItemMusicTwoBinding implements ViewBinding {

    /**
     * The root view of the layout (the outermost view).
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * The binding for the view with id {@code cardview}.
     */
    @NonNull
    public final MaterialCardView cardview;

    /**
     * The binding for the view with id {@code content}.
     */
    @NonNull
    public final AppCompatTextView content;

    /**
     * The binding for the view with id {@code icon_card}.
     */
    @NonNull
    public final MaterialCardView iconCard;

    /**
     * The binding for the view with id {@code image}.
     */
    @NonNull
    public final AppCompatImageView image;

    /**
     * The binding for the view with id {@code name}.
     */
    @NonNull
    public final AppCompatTextView name;

    private ItemMusicTwoBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cardview, @NonNull AppCompatTextView content,
            @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView image,
            @NonNull AppCompatTextView name) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.content = content;
        this.iconCard = iconCard;
        this.image = image;
        this.name = name;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates a new {@code ItemMusicTwoBinding} instance from the given
     * {@link LayoutInflater}.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the layout.
     * @return A new {@code ItemMusicTwoBinding} instance.
     */
    @NonNull
    public static ItemMusicTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new {@code ItemMusicTwoBinding} instance from the given
     * {@link LayoutInflater} and optionally sets it as a child of the given
     * {@link ViewGroup}.
     *
     * @param inflater  The {@link LayoutInflater} used to inflate the layout.
     * @param parent    The parent {@link ViewGroup}. Can be {@code null} if
     * {@code attachToParent} is false.
     * @param attachToParent True to attach the inflated view to the parent,
     * false otherwise.
     * @return A new {@code ItemMusicTwoBinding} instance.
     */
    @NonNull
    public static ItemMusicTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_music_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an existing view hierarchy to an {@code ItemMusicTwoBinding} instance.
     *
     * @param rootView The view where the binding will be applied.
     * @return A new {@code ItemMusicTwoBinding} instance.
     * @throws NullPointerException if any required views are not found in the
     * given view hierarchy.
     */
    @NonNull
    public static ItemMusicTwoBinding bind(@NonNull View rootView) {
        MaterialCardView cardviewInternal = (MaterialCardView) rootView;

        int id;
        missingId: {
            id = R.id.content;
            AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.icon_card;
            MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
            if (iconCard == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            return new ItemMusicTwoBinding((MaterialCardView) rootView, cardviewInternal, content, iconCard,
                    image, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(stringDecrypt("", 76).concat(missingId));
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
                byte mask = (byte) (key ^ 81);
                byte value = (byte) (bytes[0] ^ '%');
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
