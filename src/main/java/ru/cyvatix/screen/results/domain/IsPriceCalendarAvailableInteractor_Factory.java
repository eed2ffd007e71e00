/*
 * Dagger factory for IsPriceCalendarAvailableInteractor, which needs the search parameters
 * repository and the app build info. get() resolves both providers and hands them to newInstance,
 * while create only stores the providers for later use.
 */
package ru.cyvatix.screen.results.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.utils.AppBuildInfo;

public final class IsPriceCalendarAvailableInteractor_Factory implements Factory<IsPriceCalendarAvailableInteractor> {
  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<AppBuildInfo> buildInfoProvider;

  public IsPriceCalendarAvailableInteractor_Factory(
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<AppBuildInfo> buildInfoProvider) {
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public IsPriceCalendarAvailableInteractor get() {
    // Each call produces a new interactor. The repository comes first and the build info second,
    // matching the constructor.
    return newInstance(searchParamsRepositoryProvider.get(), buildInfoProvider.get());
  }

  public static IsPriceCalendarAvailableInteractor_Factory create(
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<AppBuildInfo> buildInfoProvider) {
    return new IsPriceCalendarAvailableInteractor_Factory(searchParamsRepositoryProvider, buildInfoProvider);
  }

  /**
   * Lets callers build the interactor from instances they already hold, bypassing the providers.
   */
  public static IsPriceCalendarAvailableInteractor newInstance(
      SearchParamsRepository searchParamsRepository, AppBuildInfo buildInfo) {
    return new IsPriceCalendarAvailableInteractor(searchParamsRepository, buildInfo);
  }
}
