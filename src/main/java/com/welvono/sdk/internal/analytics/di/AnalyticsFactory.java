package com.welvono.sdk.internal.analytics.di;

import com.welvono.sdk.internal.analytics.Analytics;
import com.welvono.sdk.internal.analytics.FirebaseAppsFlyerTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SDK's tracker, which reports to Firebase Analytics and AppsFlyer. A new tracker is built on each get(); the component keeps one.
 */
public final class AnalyticsFactory implements Factory<Analytics> {
  @Override
  public Analytics get() {
    return provideAnalytics();
  }

  public static AnalyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Analytics provideAnalytics() {
    return Preconditions.checkNotNullFromProvides(new FirebaseAppsFlyerTracker());
  }

  private static final class InstanceHolder {
    private static final AnalyticsFactory INSTANCE = new AnalyticsFactory();
  }
}
