/*
 * Creates HotelAmenitiesFilterInteractor instances for Dagger from three providers. get() resolves
 * each provider and passes the values to newInstance, which calls the constructor. The factory
 * caches nothing, so every get builds a new interactor; single-instance behaviour comes from the
 * DoubleCheck wrapper the component puts around this factory.
 */
package com.calbelor.ui.screen.filters.amenities.hotel;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelAmenitiesFilterInteractor_Factory implements Factory<HotelAmenitiesFilterInteractor> {
  public final Provider<Filters> filtersProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public HotelAmenitiesFilterInteractor_Factory(Provider<Filters> filtersProvider,
      Provider<StringProvider> stringProvider, Provider<SearchRepository> searchRepositoryProvider) {
    this.filtersProvider = filtersProvider;
    this.stringProvider = stringProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public HotelAmenitiesFilterInteractor get() {
    // Providers are resolved in constructor argument order: filters, strings, then the search
    // repository. An exception from any provider propagates before construction.
    return newInstance(filtersProvider.get(), stringProvider.get(), searchRepositoryProvider.get());
  }

  public static HotelAmenitiesFilterInteractor_Factory create(Provider<Filters> filtersProvider,
      Provider<StringProvider> stringProvider, Provider<SearchRepository> searchRepositoryProvider) {
    return new HotelAmenitiesFilterInteractor_Factory(filtersProvider, stringProvider, searchRepositoryProvider);
  }

  public static HotelAmenitiesFilterInteractor newInstance(Filters filters, StringProvider stringProvider,
      SearchRepository searchRepository) {
    return new HotelAmenitiesFilterInteractor(filters, stringProvider, searchRepository);
  }
}
