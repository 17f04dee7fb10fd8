/*
 * Sets the injected ActivityRouter on a HomeTwoActivity by assigning its inverseAspect field
 * directly; the annotation records which field this method fills.
 */
package com.dallevex.vip.activity;

import com.dallevex.vip.ActivityRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class HomeTwoInverseAspectInjector {
    @InjectedFieldSignature("com.dallevex.vip.activity.HomeTwoActivity.inverseAspect")
    public static void injectInverseAspect(HomeTwoActivity instance,
                                           ActivityRouter inverseAspect) {
        instance.inverseAspect = inverseAspect;
    }
}
