/*
 * Supplies SubscriptionAvailabilityInteractor objects through Dagger's Factory interface. Each
 * get() builds a new interactor from the AppBuildInfo that the held provider returns at that
 * moment, and create and newInstance let callers build the factory or the interactor directly.
 */
package ru.cyvatix.repositories.subscriptions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.utils.AppBuildInfo;

public final class SubscriptionAvailabilityInteractor_Factory implements Factory<SubscriptionAvailabilityInteractor> {
  public final Provider<AppBuildInfo> buildInfoProvider;

  public SubscriptionAvailabilityInteractor_Factory(Provider<AppBuildInfo> buildInfoProvider) {
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public SubscriptionAvailabilityInteractor get() {
    // The provider is queried on every call, so this factory caches neither the interactor nor the
    // build info.
    return newInstance(buildInfoProvider.get());
  }

  public static SubscriptionAvailabilityInteractor_Factory create(
      Provider<AppBuildInfo> buildInfoProvider) {
    return new SubscriptionAvailabilityInteractor_Factory(buildInfoProvider);
  }

  public static SubscriptionAvailabilityInteractor newInstance(AppBuildInfo buildInfo) {
    return new SubscriptionAvailabilityInteractor(buildInfo);
  }
}
