/*
 * Stores a like or dislike flag along with whether any value was given at all. Equality and
 * hashing use both fields, so an unrated instance never equals a rated false one. toBundle writes
 * three entries under the base-36 keys "0", "1" and "2".
 */
package com.google.android.exoplayer2;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * A boolean that can be unset. rated records whether liked was supplied.
 */
public final class LikeRating extends Rating {
    // True only when built with a value.
    public final boolean rated;
    // The value passed to the constructor.
    public final boolean liked;

    /**
     * Unrated instances all have liked false, so any two of them compare equal.
     */
    public LikeRating() {
        this.rated = false;
        this.liked = false;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (!(obj instanceof LikeRating)) {
            return false;
        }
        LikeRating other = (LikeRating) obj;
        if (this.liked == other.liked && this.rated == other.rated) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.rated), Boolean.valueOf(this.liked)});
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Key "0" carries a type tag of 0, while keys "1" and "2" hold rated and liked.
        bundle.putInt(Integer.toString(0, 36), 0);
        bundle.putBoolean(Integer.toString(1, 36), this.rated);
        bundle.putBoolean(Integer.toString(2, 36), this.liked);
        return bundle;
    }

    /**
     * Either true or false marks the rating as rated.
     */
    public LikeRating(boolean value) {
        this.rated = true;
        this.liked = value;
    }

    @Override
    public final boolean isRated() {
        return this.rated;
    }
}
