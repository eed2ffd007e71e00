/*
 * Supplies the host PerformanceTracker held by the AppModule instance; get() only delegates to the
 * static method.
 */
package com.calbelor.app.di;

import cyvatix.common.performance.PerformanceTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks AppModule.performanceTracker for a PerformanceTracker.
 */
public final class AppModule_PerformanceTrackerFactory implements Factory<PerformanceTracker> {
  private final AppModule module;

  public AppModule_PerformanceTrackerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PerformanceTracker get() {
    return performanceTracker(module);
  }

  public static AppModule_PerformanceTrackerFactory create(AppModule module) {
    return new AppModule_PerformanceTrackerFactory(module);
  }

  public static PerformanceTracker performanceTracker(AppModule instance) {
    // A module built without a tracker fails inside AppModule with IllegalStateException and its
    // CommonDependencies message.
    return Preconditions.checkNotNullFromProvides(instance.performanceTracker());
  }
}
