/*
 * Lets Dagger build FiltersRepositoryImpl from ten providers. The constructor or create() only
 * stores them, and get() resolves each one and passes the values to newInstance. newInstance calls
 * the repository's constructor in the same argument order. No instance is cached here.
 */
package com.calbelor.core.filters.impl;

import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.usecase.CheckShouldDowngradeHotelsUseCase;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new FiltersRepositoryImpl on every get(), reading its constructor arguments from their providers.
 */
public final class FiltersRepositoryImpl_Factory implements Factory<FiltersRepositoryImpl> {
  /**
   * One provider per constructor parameter of the repository, kept in the constructor's order.
   */
  private final Provider<DeveloperPreferences> developerPreferencesProvider;
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;
  private final Provider<FiltersPreferences> filtersPreferencesProvider;
  private final Provider<ProfilePreferences> profilePreferencesProvider;
  private final Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider;
  private final Provider<HlRemoteConfigRepository> flagrRemoteConfigRepositoryProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;
  private final Provider<SearchRepository> searchRepositoryProvider;
  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;
  /**
   * Supplies the check that filterAndSort uses to move sold-out hotels after the others.
   */
  private final Provider<CheckShouldDowngradeHotelsUseCase> checkShouldDowngradeHotelsProvider;

  /**
   * Providers are only stored here; none is resolved until get().
   */
  public FiltersRepositoryImpl_Factory(Provider<DeveloperPreferences> developerPreferencesProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<FiltersPreferences> filtersPreferencesProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider, Provider<HlRemoteConfigRepository> flagrRemoteConfigRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider, Provider<CheckShouldDowngradeHotelsUseCase> checkShouldDowngradeHotelsProvider) {
    this.developerPreferencesProvider = developerPreferencesProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.filtersPreferencesProvider = filtersPreferencesProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.flagrRemoteConfigRepositoryProvider = flagrRemoteConfigRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.checkShouldDowngradeHotelsProvider = checkShouldDowngradeHotelsProvider;
  }

  @Override
  public FiltersRepositoryImpl get() {
    // Every call resolves all ten providers and constructs a new repository. Its init subscribes
    // to the search stream at once, so each instance adds its own set of subscriptions.
    return newInstance(developerPreferencesProvider.get(), favoritesRepositoryProvider.get(), filtersPreferencesProvider.get(), profilePreferencesProvider.get(), remoteConfigRepositoryProvider.get(), flagrRemoteConfigRepositoryProvider.get(), rxSchedulersProvider.get(), searchRepositoryProvider.get(), featureFlagsRepositoryProvider.get(), checkShouldDowngradeHotelsProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static FiltersRepositoryImpl_Factory create(Provider<DeveloperPreferences> developerPreferencesProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<FiltersPreferences> filtersPreferencesProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider, Provider<HlRemoteConfigRepository> flagrRemoteConfigRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider, Provider<CheckShouldDowngradeHotelsUseCase> checkShouldDowngradeHotelsProvider) {
    return new FiltersRepositoryImpl_Factory(developerPreferencesProvider, favoritesRepositoryProvider, filtersPreferencesProvider, profilePreferencesProvider, remoteConfigRepositoryProvider, flagrRemoteConfigRepositoryProvider, rxSchedulersProvider, searchRepositoryProvider, featureFlagsRepositoryProvider, checkShouldDowngradeHotelsProvider);
  }

  /**
   * Builds the repository directly from values already in hand, without providers. The argument
   * order must match the Kotlin constructor, above all for the two HlRemoteConfigRepository
   * values, which the type system cannot tell apart.
   */
  public static FiltersRepositoryImpl newInstance(DeveloperPreferences developerPreferences, FavoritesRepository favoritesRepository, FiltersPreferences filtersPreferences, ProfilePreferences profilePreferences, HlRemoteConfigRepository remoteConfigRepository, HlRemoteConfigRepository flagrRemoteConfigRepository, RxSchedulers rxSchedulers, SearchRepository searchRepository, FeatureFlagsRepository featureFlagsRepository, CheckShouldDowngradeHotelsUseCase checkShouldDowngradeHotels) {
    return new FiltersRepositoryImpl(developerPreferences, favoritesRepository, filtersPreferences, profilePreferences, remoteConfigRepository, flagrRemoteConfigRepository, rxSchedulers, searchRepository, featureFlagsRepository, checkShouldDowngradeHotels);
  }
}
