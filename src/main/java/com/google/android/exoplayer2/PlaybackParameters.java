/*
 * Holds an immutable playback speed and pitch, with a speed-only constructor that fixes pitch at
 * 1. Equality and hashing use only speed and pitch. The extra int field is a rounded copy of speed
 * times 1000.
 */
package com.google.android.exoplayer2;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * Parameters that apply to playback, including speed setting.
 */
public final class PlaybackParameters implements ufeddu62cufeedu642_2 {

    /**
     * Shared instance for normal playback, with speed 1 and pitch 1.
     */
    public static final PlaybackParameters ﻭﻍﺫﻉ = new PlaybackParameters(1.0f);

    public final float speed;
    public final float pitch;

    /**
     * Derived from speed alone, so equals and hashCode ignore it.
     */
    public final int فمضﺝ;

    public PlaybackParameters(float speed) {
        this(speed, 1.0f);
    }

    public PlaybackParameters(
            @FloatRange(from = 0, fromInclusive = false) float speed,
            @FloatRange(from = 0, fromInclusive = false) float pitch) {
        com.google.android.exoplayer2.util.ufeddu628u640u642_2.ﺯﺵتﻝ(speed > 0);
        com.google.android.exoplayer2.util.ufeddu628u640u642_2.ﺯﺵتﻝ(pitch > 0);
        this.speed = speed;
        this.pitch = pitch;
        // For example, speed 1.5 gives 1500 and speed 0.3333 gives 333.
        فمضﺝ = Math.round(speed * 1000F);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PlaybackParameters other = (PlaybackParameters) obj;
        // The floats are compared with ==, so values must match exactly; 1.0f and 1.0000001f are
        // not equal.
        return speed == other.speed && pitch == other.pitch;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        // The raw bit patterns of both floats feed a 31-multiplier hash; the products may wrap
        // past the int range, which only changes the hash value.
        result = 31 * result + Float.floatToRawIntBits(speed);
        result = 31 * result + Float.floatToRawIntBits(pitch);
        return result;
    }

    @Override
    public final String toString() {
        Object[] args = {speed, pitch};
        int i = com.google.android.exoplayer2.util.u636u62aufeedu630_2.ﻝبـق;
        // Locale.US keeps a dot as the decimal mark; for example, speed 1.5 prints as speed=1.50.
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", args);
    }
}
