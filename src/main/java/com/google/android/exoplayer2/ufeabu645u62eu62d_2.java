package com.google.android.exoplayer2;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * A boolean that can be unset. ﻝجﻭق records whether فمضﺝ was supplied.
 */
public final class ufeabu645u62eu62d_2 extends Rating {
    // True only when built with a value.
    public final boolean ﻝجﻭق;
    // The value passed to the constructor.
    public final boolean فمضﺝ;

    /**
     * The unset form has both fields false, so it is not equal to an instance built with false.
     */
    public ufeabu645u62eu62d_2() {
        this.ﻝجﻭق = false;
        this.فمضﺝ = false;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (!(obj instanceof ufeabu645u62eu62d_2)) {
            return false;
        }
        ufeabu645u62eu62d_2 other = (ufeabu645u62eu62d_2) obj;
        // Equality needs both fields to match, so "unset" and "set to false" stay distinct.
        if (this.فمضﺝ == other.فمضﺝ && this.ﻝجﻭق == other.ﻝجﻭق) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.ﻝجﻭق), Boolean.valueOf(this.فمضﺝ)});
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Keys are 0, 1 and 2 written in base 36, which gives "0", "1" and "2". Key 0 always holds
        // 0. Readers depend on these keys staying the same.
        bundle.putInt(Integer.toString(0, 36), 0);
        bundle.putBoolean(Integer.toString(1, 36), this.ﻝجﻭق);
        bundle.putBoolean(Integer.toString(2, 36), this.فمضﺝ);
        return bundle;
    }

    public ufeabu645u62eu62d_2(boolean value) {
        this.ﻝجﻭق = true;
        this.فمضﺝ = value;
    }

    @Override
    public final boolean isRated() {
        return this.ﻝجﻭق;
    }
}
