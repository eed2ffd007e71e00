/*
 * Builds LocationPickerInteractor from six providers, one per constructor argument. get() pulls a
 * value from each provider, in the constructor's order, and passes them to newInstance, which
 * calls the constructor. create() wraps the providers into a factory, and newInstance builds an
 * interactor from ready values with no providers involved.
 */
package com.calbelor.ui.screen.filters.distance.locationpicker;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.Sort;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.DistanceFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new interactor on every get(); the component's DoubleCheck keeps one per component.
 */
@SuppressWarnings("all")
public final class LocationPickerInteractor_Factory implements Factory<LocationPickerInteractor> {
  /**
   * Each provider is asked again on every get(); whether it hands back a shared or a new value is
   * up to that provider.
   */
  private final Provider<LocationPickerOpenSource> openSourceProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<DistanceFormatter> distanceFormatterProvider;

  private final Provider<ProfilePreferences> profilePreferencesProvider;

  private final Provider<Filters> filtersProvider;

  private final Provider<Sort> sortProvider;

  public LocationPickerInteractor_Factory(Provider<LocationPickerOpenSource> openSourceProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<ProfilePreferences> profilePreferencesProvider, Provider<Filters> filtersProvider,
      Provider<Sort> sortProvider) {
    this.openSourceProvider = openSourceProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.filtersProvider = filtersProvider;
    this.sortProvider = sortProvider;
  }

  @Override
  public LocationPickerInteractor get() {
    // Argument order must match the interactor's constructor: open source, search repository,
    // formatter, preferences, filters, sort. The providers are asked in that same order.
    return newInstance(openSourceProvider.get(), searchRepositoryProvider.get(),
        distanceFormatterProvider.get(), profilePreferencesProvider.get(), filtersProvider.get(),
        sortProvider.get());
  }

  public static LocationPickerInteractor_Factory create(
      Provider<LocationPickerOpenSource> openSourceProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<ProfilePreferences> profilePreferencesProvider, Provider<Filters> filtersProvider,
      Provider<Sort> sortProvider) {
    return new LocationPickerInteractor_Factory(openSourceProvider, searchRepositoryProvider,
        distanceFormatterProvider, profilePreferencesProvider, filtersProvider, sortProvider);
  }

  /**
   * Makes no null checks of its own; the Kotlin constructor's non-null parameters reject a null
   * argument at the call.
   */
  public static LocationPickerInteractor newInstance(LocationPickerOpenSource openSource,
      SearchRepository searchRepository, DistanceFormatter distanceFormatter,
      ProfilePreferences profilePreferences, Filters filters, Sort sort) {
    return new LocationPickerInteractor(openSource, searchRepository, distanceFormatter,
        profilePreferences, filters, sort);
  }
}
