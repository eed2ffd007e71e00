/*
 * Lets Dagger build SubscriptionManageInteractor from four providers, one per constructor
 * argument. The constructor stores them untouched. get asks each provider for an instance on every
 * call, in constructor order, and hands them to newInstance, so each get creates a new interactor.
 * create is the static way to get the factory, and newInstance builds the interactor from ready
 * instances.
 */
package ru.cyvatix.screen.results;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository;
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository;
import ru.cyvatix.source.DeviceDataProvider;

public final class SubscriptionManageInteractor_Factory implements Factory<SubscriptionManageInteractor> {
  private final Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider;
  /**
   * Supplies the repository that receives every subscription read and write made by the
   * interactor.
   */
  private final Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider;
  /**
   * Supplies the repository the interactor reads the current search params from on each call.
   */
  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;
  /**
   * Supplies the device data behind the interactor's online check.
   */
  private final Provider<DeviceDataProvider> deviceDataProviderProvider;

  public SubscriptionManageInteractor_Factory(Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider, Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<DeviceDataProvider> deviceDataProviderProvider) {
    this.commonSubscriptionsRepositoryProvider = commonSubscriptionsRepositoryProvider;
    this.directionSubscriptionsRepositoryProvider = directionSubscriptionsRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.deviceDataProviderProvider = deviceDataProviderProvider;
  }

  @Override
  public SubscriptionManageInteractor get() {
    // Argument order follows the interactor's constructor: common repository, direction
    // repository, search params, then device data.
    return newInstance(commonSubscriptionsRepositoryProvider.get(), directionSubscriptionsRepositoryProvider.get(), searchParamsRepositoryProvider.get(), deviceDataProviderProvider.get());
  }

  public static SubscriptionManageInteractor_Factory create(Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider, Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<DeviceDataProvider> deviceDataProviderProvider) {
    return new SubscriptionManageInteractor_Factory(commonSubscriptionsRepositoryProvider, directionSubscriptionsRepositoryProvider, searchParamsRepositoryProvider, deviceDataProviderProvider);
  }

  public static SubscriptionManageInteractor newInstance(CommonSubscriptionsRepository commonSubscriptionsRepository, DirectionSubscriptionsRepository directionSubscriptionsRepository, SearchParamsRepository searchParamsRepository, DeviceDataProvider deviceDataProvider) {
    return new SubscriptionManageInteractor(commonSubscriptionsRepository, directionSubscriptionsRepository, searchParamsRepository, deviceDataProvider);
  }
}
