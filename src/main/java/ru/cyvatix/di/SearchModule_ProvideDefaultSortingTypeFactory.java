/*
 * Supplies the default SortType by passing AppBuildInfo to SearchModule.provideDefaultSortingType.
 * Because get resolves build info on each call, the module picks the sort type anew every time.
 */
package ru.cyvatix.di;

import cyvatix.flights.search.sorttickets.SortType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.utils.AppBuildInfo;

public final class SearchModule_ProvideDefaultSortingTypeFactory implements Factory<SortType> {
  public final SearchModule module;

  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public SearchModule_ProvideDefaultSortingTypeFactory(SearchModule module,
      Provider<AppBuildInfo> appBuildInfoProvider) {
    this.module = module;
    this.appBuildInfoProvider = appBuildInfoProvider;
  }

  @Override
  public SortType get() {
    // The build info is fetched on each call rather than held, so the module always sees the
    // provider's current instance.
    return provideDefaultSortingType(module, appBuildInfoProvider.get());
  }

  public static SearchModule_ProvideDefaultSortingTypeFactory create(SearchModule module, Provider<AppBuildInfo> appBuildInfoProvider) {
    return new SearchModule_ProvideDefaultSortingTypeFactory(module, appBuildInfoProvider);
  }

  public static SortType provideDefaultSortingType(SearchModule instance,
      AppBuildInfo appBuildInfo) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException, so callers
    // never receive a missing default.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultSortingType(appBuildInfo));
  }
}
