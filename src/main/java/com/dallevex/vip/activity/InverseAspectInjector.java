/*
 * Dagger helper that stores an ActivityRouter into a RandomBeautiesActivity field.
 */
package com.dallevex.vip.activity;

import com.dallevex.vip.ActivityRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class InverseAspectInjector {

    /**
     * Writes the field directly, so the field cannot be private and must be set before the
     * activity reads it.
     */
    @InjectedFieldSignature("com.dallevex.vip.activity.RandomBeautiesActivity.inverseAspect")
    public static void injectInverseAspect(RandomBeautiesActivity instance, ActivityRouter inverseAspect) {
        instance.inverseAspect = inverseAspect;
    }
}
