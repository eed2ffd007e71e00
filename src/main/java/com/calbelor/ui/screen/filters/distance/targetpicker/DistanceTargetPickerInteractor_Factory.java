/*
 * Creates a DistanceTargetPickerInteractor from five providers: get() pulls one value from each
 * and passes them to newInstance, which calls the constructor. The component wraps this factory in
 * DoubleCheck, so in that graph get() runs once per component.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.Sort;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistanceTargetPickerInteractor_Factory implements Factory<DistanceTargetPickerInteractor> {
  public final Provider<DistanceTargetPickerOpenSource> openSourceProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<Filters> filtersProvider;

  public final Provider<Sort> sortProvider;

  public final Provider<StringProvider> stringProvider;

  /**
   * Stores the providers without null checks or calls; nothing is fetched until get().
   */
  public DistanceTargetPickerInteractor_Factory(
      Provider<DistanceTargetPickerOpenSource> openSourceProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<Filters> filtersProvider,
      Provider<Sort> sortProvider, Provider<StringProvider> stringProvider) {
    this.openSourceProvider = openSourceProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.filtersProvider = filtersProvider;
    this.sortProvider = sortProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * Each call yields a new interactor; the arguments are evaluated left to right, so the open
   * source is fetched first and StringProvider last, and a failure in any provider stops the rest.
   */
  @Override
  public DistanceTargetPickerInteractor get() {
    return newInstance(openSourceProvider.get(), searchRepositoryProvider.get(), filtersProvider.get(), sortProvider.get(), stringProvider.get());
  }

  /**
   * Static entry point used by the component; behaves the same as the constructor.
   */
  public static DistanceTargetPickerInteractor_Factory create(
      Provider<DistanceTargetPickerOpenSource> openSourceProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<Filters> filtersProvider,
      Provider<Sort> sortProvider, Provider<StringProvider> stringProvider) {
    return new DistanceTargetPickerInteractor_Factory(openSourceProvider, searchRepositoryProvider, filtersProvider, sortProvider, stringProvider);
  }

  /**
   * Lets callers build an interactor from plain values without going through providers.
   */
  public static DistanceTargetPickerInteractor newInstance(
      DistanceTargetPickerOpenSource openSource, SearchRepository searchRepository,
      Filters filters, Sort sort, StringProvider stringProvider) {
    return new DistanceTargetPickerInteractor(openSource, searchRepository, filters, sort, stringProvider);
  }
}
