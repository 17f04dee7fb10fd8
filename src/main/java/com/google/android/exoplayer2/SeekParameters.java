/*
 * Holds how far in microseconds a seek may land before or after the requested position.
 * resolveSeekPositionUs builds the window [position minus before, position plus after] and checks
 * two candidate sync points against it. If both fit, it picks the closer one; if only one fits, it
 * picks that one; if neither fits, it falls back to the window start. EXACT has zero tolerance,
 * and it returns the requested position unchanged.
 */
package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

public final class SeekParameters {
    /**
     * Zero tolerance on both sides, so resolving always returns the requested position.
     */
    public static final SeekParameters EXACT;
    public final long toleranceAfterUs;
    public final long toleranceBeforeUs;

    static {
        SeekParameters exact = new SeekParameters(0, 0);
        // Built only for their argument checks; not kept.
        new SeekParameters(Long.MAX_VALUE, Long.MAX_VALUE);
        new SeekParameters(Long.MAX_VALUE, 0);
        new SeekParameters(0, Long.MAX_VALUE);
        EXACT = exact;
    }

    /**
     * Both tolerances must be zero or more; each is checked before either field is assigned.
     */
    public SeekParameters(long toleranceBeforeUs, long toleranceAfterUs) {
        com.google.android.exoplayer2.util.ufeddu628u640u642_2.ﺯﺵتﻝ(toleranceBeforeUs >= 0);
        com.google.android.exoplayer2.util.ufeddu628u640u642_2.ﺯﺵتﻝ(toleranceAfterUs >= 0);
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }

    public final long resolveSeekPositionUs(long positionUs, long firstSyncUs, long secondSyncUs) {
        boolean secondSyncPositionAfterPosition;
        long toleranceBefore = this.toleranceBeforeUs;
        long toleranceAfter = this.toleranceAfterUs;
        if (toleranceBefore == 0 && toleranceAfter == 0) {
            return positionUs;
        }
        int utilValue = com.google.android.exoplayer2.util.u636u62aufeedu630_2.ﻝبـق;
        // Subtraction and addition saturate at the long range instead of overflowing.
        long minPositionUs = positionUs - toleranceBefore;
        // Subtraction overflows only when the operands differ in sign and the result's sign
        // differs from positionUs. For example, position Long.MIN_VALUE + 5 minus 10 wraps
        // positive, both XORs are negative, and the start clamps to Long.MIN_VALUE.
        if (((toleranceBefore ^ positionUs) & (positionUs ^ minPositionUs)) < 0) {
            minPositionUs = Long.MIN_VALUE;
        }
        long maxPositionUs = positionUs + toleranceAfter;
        // For example, position Long.MAX_VALUE - 5 plus 10 wraps negative, both XORs are negative,
        // and the end clamps to Long.MAX_VALUE.
        if (((toleranceAfter ^ maxPositionUs) & (positionUs ^ maxPositionUs)) < 0) {
            maxPositionUs = Long.MAX_VALUE;
        }
        // For example, position 1000 with before 500 and after 200 gives the window [500, 1200].
        // Syncs 400 and 1100 leave only the second valid, so 1100 is returned.
        boolean firstSyncPositionValid = minPositionUs <= firstSyncUs && firstSyncUs <= maxPositionUs;
        boolean secondSyncPositionValid = minPositionUs <= secondSyncUs && secondSyncUs <= maxPositionUs;
        if (firstSyncPositionValid && secondSyncPositionValid) {
            // Ties go to the first sync point: with a position of 1000 and syncs at 900 and 1100,
            // both are 100 away, so 900 wins.
            if (Math.abs(firstSyncUs - positionUs) <= Math.abs(secondSyncUs - positionUs)) {
                secondSyncPositionAfterPosition = false;
            } else {
                secondSyncPositionAfterPosition = true;
            }
            if (secondSyncPositionAfterPosition) {
                return secondSyncUs;
            }
            return firstSyncUs;
        } else if (firstSyncPositionValid) {
            return firstSyncUs;
        } else {
            if (secondSyncPositionValid) {
                return secondSyncUs;
            }
            // With neither sync in range, the window start is returned. For example, position
            // 1000, before 500 and syncs 0 and 2000 give 500.
            return minPositionUs;
        }
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || SeekParameters.class != other.getClass()) {
            return false;
        }
        SeekParameters seekParameters = (SeekParameters) other;
        if (this.toleranceBeforeUs != seekParameters.toleranceBeforeUs || this.toleranceAfterUs != seekParameters.toleranceAfterUs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each tolerance is cast to int, so only its low 32 bits feed the hash.
        return (((int) this.toleranceBeforeUs) * 31) + ((int) this.toleranceAfterUs);
    }
}
