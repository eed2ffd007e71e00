/*
 * Builds DistanceFilterInteractor instances for dependency injection. create() stores five
 * providers; get() takes one value from each and passes them in constructor order to
 * newInstance(), which calls the constructor. No instance is kept, so each get() gives a separate
 * interactor with its own tracking relay.
 */
package com.calbelor.ui.screen.filters.distance;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.utils.resources.StringProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new DistanceFilterInteractor on every get(), reading its constructor arguments from their providers.
 */
public final class DistanceFilterInteractor_Factory implements Factory<DistanceFilterInteractor> {
  /**
   * One provider per constructor argument, held for the factory's life and queried on each get().
   */
  private final Provider<Filters> filtersProvider;
  private final Provider<SearchRepository> searchRepositoryProvider;
  private final Provider<StringProvider> stringProviderProvider;
  private final Provider<ProfilePreferences> profilePreferencesProvider;
  private final Provider<DistanceFormatter> distanceFormatterProvider;

  public DistanceFilterInteractor_Factory(Provider<Filters> filtersProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<DistanceFormatter> distanceFormatterProvider) {
    this.filtersProvider = filtersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
  }

  @Override
  public DistanceFilterInteractor get() {
    // Each provider is asked anew on every call; whether it returns a shared or a fresh object
    // depends on its binding.
    return newInstance(filtersProvider.get(), searchRepositoryProvider.get(),
        stringProviderProvider.get(), profilePreferencesProvider.get(),
        distanceFormatterProvider.get());
  }

  /**
   * Only wraps the providers; nothing is fetched from them until get().
   */
  public static DistanceFilterInteractor_Factory create(Provider<Filters> filtersProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<DistanceFormatter> distanceFormatterProvider) {
    return new DistanceFilterInteractor_Factory(filtersProvider, searchRepositoryProvider,
        stringProviderProvider, profilePreferencesProvider, distanceFormatterProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold all five arguments and need no
   * providers.
   */
  public static DistanceFilterInteractor newInstance(Filters filters,
      SearchRepository searchRepository, StringProvider stringProvider,
      ProfilePreferences profilePreferences, DistanceFormatter distanceFormatter) {
    return new DistanceFilterInteractor(filters, searchRepository, stringProvider,
        profilePreferences, distanceFormatter);
  }
}
