/*
 * Builds SortingTypeRepository objects for Dagger, passing each one a SortType taken from the
 * injected defaultProvider. get reads that Provider anew on each call, so every repository is
 * constructed with whatever SortType the Provider returns at that moment.
 */
package cyvatix.flights.search.sorttickets.data;

import cyvatix.flights.search.sorttickets.SortType;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SortingTypeRepository_Factory implements Factory<SortingTypeRepository> {
  public final Provider<SortType> defaultProvider;

  public SortingTypeRepository_Factory(Provider<SortType> defaultProvider) {
    this.defaultProvider = defaultProvider;
  }

  @Override
  public SortingTypeRepository get() {
    return newInstance(defaultProvider.get());
  }

  public static SortingTypeRepository_Factory create(Provider<SortType> defaultProvider) {
    return new SortingTypeRepository_Factory(defaultProvider);
  }

  // The parameter has a trailing underscore because default is a reserved word in Java.
  public static SortingTypeRepository newInstance(SortType default_) {
    return new SortingTypeRepository(default_);
  }
}
