/*
 * Builds a DistanceTargetPickerRouter from an AppRouter provider and an open-source provider. Each
 * get() queries both providers anew and constructs a new router, so nothing is cached here;
 * newInstance builds one straight from values a caller already has.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker;

import cyvatix.common.navigation.AppRouter;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DistanceTargetPickerRouter_Factory implements Factory<DistanceTargetPickerRouter> {
  private final Provider<AppRouter> appRouterProvider;

  private final Provider<DistanceTargetPickerOpenSource> openSourceProvider;

  public DistanceTargetPickerRouter_Factory(Provider<AppRouter> appRouterProvider,
      Provider<DistanceTargetPickerOpenSource> openSourceProvider) {
    this.appRouterProvider = appRouterProvider;
    this.openSourceProvider = openSourceProvider;
  }

  @Override
  public DistanceTargetPickerRouter get() {
    // Provider values are fetched in constructor order, one new router per call.
    return newInstance(appRouterProvider.get(), openSourceProvider.get());
  }

  public static DistanceTargetPickerRouter_Factory create(Provider<AppRouter> appRouterProvider,
      Provider<DistanceTargetPickerOpenSource> openSourceProvider) {
    return new DistanceTargetPickerRouter_Factory(appRouterProvider, openSourceProvider);
  }

  public static DistanceTargetPickerRouter newInstance(AppRouter appRouter,
      DistanceTargetPickerOpenSource openSource) {
    return new DistanceTargetPickerRouter(appRouter, openSource);
  }
}
