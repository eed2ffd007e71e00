/*
 * Builds a FiltersInteractor for the filters screen's graph. It holds a provider for each of the
 * seven constructor arguments and resolves none of them until get. That method takes each argument
 * from its provider and passes them to newInstance in the constructor's order. The public
 * constructor and create only store the providers.
 */
package com.calbelor.ui.screen.filters;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.filters.Sort;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FiltersInteractor_Factory implements Factory<FiltersInteractor> {
  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<Filters> filtersProvider;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<Sort> sortProvider;

  private final Provider<StringProvider> stringsProvider;

  /**
   * Storing providers rather than values lets each get see what they supply at that moment.
   */
  public FiltersInteractor_Factory(Provider<BuildInfo> buildInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<Filters> filtersProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<Sort> sortProvider,
      Provider<StringProvider> stringsProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.filtersProvider = filtersProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.sortProvider = sortProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public FiltersInteractor get() {
    // Every call resolves all seven providers and returns a new interactor; the factory itself
    // keeps no instance between calls.
    return newInstance(buildInfoProvider.get(), deviceInfoProvider.get(), filtersProvider.get(), filtersRepositoryProvider.get(), searchRepositoryProvider.get(), sortProvider.get(), stringsProvider.get());
  }

  public static FiltersInteractor_Factory create(Provider<BuildInfo> buildInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<Filters> filtersProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<Sort> sortProvider,
      Provider<StringProvider> stringsProvider) {
    return new FiltersInteractor_Factory(buildInfoProvider, deviceInfoProvider, filtersProvider, filtersRepositoryProvider, searchRepositoryProvider, sortProvider, stringsProvider);
  }

  /**
   * Calls the constructor directly with the given values, so a caller that already holds them can
   * skip the providers.
   */
  public static FiltersInteractor newInstance(BuildInfo buildInfo, DeviceInfo deviceInfo,
      Filters filters, FiltersRepository filtersRepository, SearchRepository searchRepository,
      Sort sort, StringProvider strings) {
    return new FiltersInteractor(buildInfo, deviceInfo, filters, filtersRepository, searchRepository, sort, strings);
  }
}
