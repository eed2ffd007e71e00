/*
 * Lets Dagger obtain AppAnalyticsData through the module instance it holds; get() and the static
 * provideAppAnalyticsData both end in the module method.
 */
package com.calbelor.analytics.app.di;

import com.calbelor.analytics.app.AppAnalyticsData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks AppAnalyticsModule.provideAppAnalyticsData for a AppAnalyticsData.
 */
public final class AppAnalyticsModule_ProvideAppAnalyticsDataFactory implements Factory<AppAnalyticsData> {
  private final AppAnalyticsModule module;

  public AppAnalyticsModule_ProvideAppAnalyticsDataFactory(AppAnalyticsModule module) {
    this.module = module;
  }

  @Override
  public AppAnalyticsData get() {
    return provideAppAnalyticsData(module);
  }

  public static AppAnalyticsModule_ProvideAppAnalyticsDataFactory create(AppAnalyticsModule module) {
    return new AppAnalyticsModule_ProvideAppAnalyticsDataFactory(module);
  }

  public static AppAnalyticsData provideAppAnalyticsData(AppAnalyticsModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAppAnalyticsData());
  }
}
