/*
 * Supplies CityFavoritesPresenter instances to the city favourites graph under the Dagger Factory
 * contract. create stores nine providers. Each get() asks every provider once, in the presenter's
 * constructor order, and passes the values to newInstance, which calls the constructor. No
 * instance is kept between calls, so each get() yields a separate presenter with its own
 * subscriptions once it is attached.
 */
package com.calbelor.feature.favorites.city;

import com.calbelor.api.model.City;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CityFavoritesPresenter on every get(), reading its constructor arguments from their providers.
 */
public final class CityFavoritesPresenter_Factory implements Factory<CityFavoritesPresenter> {
  private final Provider<BuildInfo> buildInfoProvider;
  /**
   * The city whose favourites the presenter watches; it is read once per get(), so a presenter
   * keeps the city it was built with.
   */
  private final Provider<City> cityProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;
  /**
   * Typed to the city router rather than AppRouter, since the presenter opens hotels and restarts
   * searches through it.
   */
  private final Provider<CityFavoritesRouter> routerProvider;
  private final Provider<ProfilePreferences> profilePreferencesProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;
  private final Provider<SearchRepository> searchRepositoryProvider;
  private final Provider<StringProvider> stringProviderProvider;

  public CityFavoritesPresenter_Factory(Provider<BuildInfo> buildInfoProvider, Provider<City> cityProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<CityFavoritesRouter> routerProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<StringProvider> stringProviderProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.cityProvider = cityProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.routerProvider = routerProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public CityFavoritesPresenter get() {
    // The nine get() calls run in argument order; if one provider throws, the providers before it
    // have already been asked and no presenter is returned.
    return newInstance(buildInfoProvider.get(), cityProvider.get(), deviceInfoProvider.get(), favoritesRepositoryProvider.get(), routerProvider.get(), profilePreferencesProvider.get(), rxSchedulersProvider.get(), searchRepositoryProvider.get(), stringProviderProvider.get());
  }

  /**
   * Static entry point for wiring; the factory only holds the providers, so creating it resolves
   * nothing.
   */
  public static CityFavoritesPresenter_Factory create(Provider<BuildInfo> buildInfoProvider, Provider<City> cityProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<CityFavoritesRouter> routerProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<StringProvider> stringProviderProvider) {
    return new CityFavoritesPresenter_Factory(buildInfoProvider, cityProvider, deviceInfoProvider, favoritesRepositoryProvider, routerProvider, profilePreferencesProvider, rxSchedulersProvider, searchRepositoryProvider, stringProviderProvider);
  }

  /**
   * Argument order matches the constructor exactly, so a change to the constructor needs the same
   * change here and in get().
   */
  public static CityFavoritesPresenter newInstance(BuildInfo buildInfo, City city, DeviceInfo deviceInfo, FavoritesRepository favoritesRepository, CityFavoritesRouter router, ProfilePreferences profilePreferences, RxSchedulers rxSchedulers, SearchRepository searchRepository, StringProvider stringProvider) {
    return new CityFavoritesPresenter(buildInfo, city, deviceInfo, favoritesRepository, router, profilePreferences, rxSchedulers, searchRepository, stringProvider);
  }
}
