/*
 * Supplies ResultsListInteractor to the Dagger graph through six providers. create() and the
 * constructor only store the providers. The objects are resolved in get(), which passes them to
 * newInstance, the single place that calls the constructor. Nothing is cached, so two get() calls
 * give two interactors.
 */
package com.calbelor.ui.screen.search.list.interactor;

import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new ResultsListInteractor on every get(), reading its constructor arguments from their providers.
 */
public final class ResultsListInteractor_Factory implements Factory<ResultsListInteractor> {
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<FiltersRepository> filtersRepositoryProvider;
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;
  private final Provider<ProfilePreferences> profilePreferencesProvider;
  /**
   * The processor is resolved on each get(), so its own binding decides whether interactors share
   * one.
   */
  private final Provider<ResultsProcessor> resultsProcessorProvider;

  public ResultsListInteractor_Factory(Provider<DeviceInfo> deviceInfoProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<ResultsProcessor> resultsProcessorProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.resultsProcessorProvider = resultsProcessorProvider;
  }

  @Override
  public ResultsListInteractor get() {
    // All six parameter types differ, so passing them in the wrong order would not compile.
    return newInstance(deviceInfoProvider.get(), filtersRepositoryProvider.get(), favoritesRepositoryProvider.get(), rxSchedulersProvider.get(), profilePreferencesProvider.get(), resultsProcessorProvider.get());
  }

  /**
   * Returns a new factory; none of the providers is called here.
   */
  public static ResultsListInteractor_Factory create(Provider<DeviceInfo> deviceInfoProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<ResultsProcessor> resultsProcessorProvider) {
    return new ResultsListInteractor_Factory(deviceInfoProvider, filtersRepositoryProvider, favoritesRepositoryProvider, rxSchedulersProvider, profilePreferencesProvider, resultsProcessorProvider);
  }

  /**
   * Plain constructor call with no null checks, usable without providers by callers that already
   * hold the objects.
   */
  public static ResultsListInteractor newInstance(DeviceInfo deviceInfo, FiltersRepository filtersRepository, FavoritesRepository favoritesRepository, RxSchedulers rxSchedulers, ProfilePreferences profilePreferences, ResultsProcessor resultsProcessor) {
    return new ResultsListInteractor(deviceInfo, filtersRepository, favoritesRepository, rxSchedulers, profilePreferences, resultsProcessor);
  }
}
