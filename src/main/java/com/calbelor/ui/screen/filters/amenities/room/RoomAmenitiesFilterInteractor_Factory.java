/*
 * Creates RoomAmenitiesFilterInteractor instances from three providers. create only stores the
 * providers. get() resolves filters, strings and the search repository in that order on every call
 * and passes them to newInstance. Used unwrapped, this factory yields a new interactor per get().
 * Caching is left to the caller, such as the DoubleCheck wrapper in the room amenities component.
 */
package com.calbelor.ui.screen.filters.amenities.room;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomAmenitiesFilterInteractor_Factory implements Factory<RoomAmenitiesFilterInteractor> {
  public final Provider<Filters> filtersProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public RoomAmenitiesFilterInteractor_Factory(Provider<Filters> filtersProvider,
                                               Provider<StringProvider> stringProvider,
                                               Provider<SearchRepository> searchRepositoryProvider) {
    this.filtersProvider = filtersProvider;
    this.stringProvider = stringProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public RoomAmenitiesFilterInteractor get() {
    // Java evaluates the arguments left to right. If one provider throws, the remaining providers
    // are not asked and no interactor is built.
    return newInstance(filtersProvider.get(), stringProvider.get(), searchRepositoryProvider.get());
  }

  public static RoomAmenitiesFilterInteractor_Factory create(Provider<Filters> filtersProvider,
                                                             Provider<StringProvider> stringProvider,
                                                             Provider<SearchRepository> searchRepositoryProvider) {
    return new RoomAmenitiesFilterInteractor_Factory(filtersProvider, stringProvider, searchRepositoryProvider);
  }

  /**
   * Takes ready values, so code that already holds the three dependencies can build an interactor
   * without going through providers.
   */
  public static RoomAmenitiesFilterInteractor newInstance(Filters filters,
                                                          StringProvider stringProvider,
                                                          SearchRepository searchRepository) {
    return new RoomAmenitiesFilterInteractor(filters, stringProvider, searchRepository);
  }
}
