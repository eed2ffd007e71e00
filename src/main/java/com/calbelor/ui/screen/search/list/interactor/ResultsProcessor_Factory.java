/*
 * Supplies ResultsProcessor to the Dagger graph through eight providers. They are resolved only
 * when get() runs and are passed to newInstance, the one place that calls the constructor. Nothing
 * is cached, so each get() builds a new processor that keeps the search params it received. That
 * processor reads the search stream, favourites and preferences at each process call from the
 * objects it holds.
 */
package com.calbelor.ui.screen.search.list.interactor;

import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.sdk.model.SearchParams;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new ResultsProcessor on every get(), reading its constructor arguments from their providers.
 */
public final class ResultsProcessor_Factory implements Factory<ResultsProcessor> {
  private final Provider<BuildInfo> buildInfoProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  /**
   * Read once per get(). A processor keeps these params, so its rows take currency and city from
   * the search params that were current when it was built.
   */
  private final Provider<SearchParams> searchParamsProvider;
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;
  private final Provider<ProfilePreferences> profilePreferencesProvider;
  /**
   * The processor checks this repository's current search value on every process call and returns
   * three placeholders until it holds Search.Results.
   */
  private final Provider<SearchRepository> searchRepositoryProvider;
  private final Provider<FiltersRepository> filtersRepositoryProvider;
  private final Provider<StringProvider> stringProviderProvider;

  public ResultsProcessor_Factory(Provider<BuildInfo> buildInfoProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<SearchParams> searchParamsProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<StringProvider> stringProviderProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.searchParamsProvider = searchParamsProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public ResultsProcessor get() {
    // All eight parameter types differ, so a wrong argument order would fail to compile.
    return newInstance(buildInfoProvider.get(), deviceInfoProvider.get(), searchParamsProvider.get(), favoritesRepositoryProvider.get(), profilePreferencesProvider.get(), searchRepositoryProvider.get(), filtersRepositoryProvider.get(), stringProviderProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static ResultsProcessor_Factory create(Provider<BuildInfo> buildInfoProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<SearchParams> searchParamsProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<StringProvider> stringProviderProvider) {
    return new ResultsProcessor_Factory(buildInfoProvider, deviceInfoProvider, searchParamsProvider, favoritesRepositoryProvider, profilePreferencesProvider, searchRepositoryProvider, filtersRepositoryProvider, stringProviderProvider);
  }

  /**
   * Plain constructor call with no null checks, for callers that already hold the objects.
   */
  public static ResultsProcessor newInstance(BuildInfo buildInfo, DeviceInfo deviceInfo, SearchParams searchParams, FavoritesRepository favoritesRepository, ProfilePreferences profilePreferences, SearchRepository searchRepository, FiltersRepository filtersRepository, StringProvider stringProvider) {
    return new ResultsProcessor(buildInfo, deviceInfo, searchParams, favoritesRepository, profilePreferences, searchRepository, filtersRepository, stringProvider);
  }
}
