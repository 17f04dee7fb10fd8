package com.google.android.exoplayer2;

/**
 * apply ignores its argument and always returns the stored object, cast.
 */
public final class FixedCollectorFunction implements com.google.common.base.Function {
  public final Object collector;

  public FixedCollectorFunction(Object obj) {
    this.collector = obj;
  }

  @Override
  public Object apply(Object obj) {
    return (com.google.android.exoplayer2.analytics.AnalyticsCollector) this.collector;
  }
}
