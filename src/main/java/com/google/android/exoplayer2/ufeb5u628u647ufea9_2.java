package com.google.android.exoplayer2;

/**
 * apply ignores its argument and always returns the stored object, cast.
 */
public final class ufeb5u628u647ufea9_2 implements com.google.common.base.Function {
  public final Object ﺙلﺩج;

  public ufeb5u628u647ufea9_2(Object obj) {
    this.ﺙلﺩج = obj;
  }

  @Override
  public Object apply(Object obj) {
    return (com.google.android.exoplayer2.analytics.AnalyticsCollector) this.ﺙلﺩج;
  }
}
