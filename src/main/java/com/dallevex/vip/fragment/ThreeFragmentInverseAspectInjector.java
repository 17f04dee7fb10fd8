/*
 * A Dagger-generated member injector that assigns the ActivityRouter dependency to ThreeFragment's
 * inverseAspect field. The annotation records which field the method fills.
 */
package com.dallevex.vip.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.dallevex.vip.ActivityRouter;

@DaggerGenerated
@QualifierMetadata
public final class ThreeFragmentInverseAspectInjector  {
  @InjectedFieldSignature("com.dallevex.vip.fragment.ThreeFragment.inverseAspect")
  public static void injectInverseAspect(ThreeFragment instance, ActivityRouter inverseAspect) {
    instance.inverseAspect = inverseAspect;
  }
}
