/*
 * Builds OffersPresenter instances for Dagger. Each dependency is held as a Provider and resolved
 * only when a presenter is requested, so every get() asks each provider again and returns a new
 * presenter. create wires the providers into a factory, while newInstance takes dependencies that
 * are already resolved and is the single place that calls the presenter's constructor.
 */
package com.calbelor.ui.screen.hotel.offers;

import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.hotel.HotelScreenRouter;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OffersPresenter_Factory implements Factory<OffersPresenter> {
  /**
   * The providers are kept in the same order as the presenter's constructor parameters, and get()
   * relies on that order when it passes them by position.
   */
  private final Provider<OffersConfirmInitialData> initialDataProvider;

  private final Provider<HotelScreenRouter> routerProvider;

  private final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<ProfilePreferences> profilePreferencesProvider;

  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Only stores the providers without calling them, so building the factory creates no
   * dependencies.
   */
  public OffersPresenter_Factory(Provider<OffersConfirmInitialData> initialDataProvider, Provider<HotelScreenRouter> routerProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<StringProvider> stringProviderProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.initialDataProvider = initialDataProvider;
    this.routerProvider = routerProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public OffersPresenter get() {
    // Calls each provider once per get(), in constructor order; whether the same dependency object
    // comes back depends on that provider's scope.
    return newInstance(initialDataProvider.get(), routerProvider.get(), hotelOffersRepositoryProvider.get(), searchRepositoryProvider.get(), priceFormatterProvider.get(), profilePreferencesProvider.get(), stringProviderProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor, so callers can build the factory without
   * using new.
   */
  public static OffersPresenter_Factory create(Provider<OffersConfirmInitialData> initialDataProvider, Provider<HotelScreenRouter> routerProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<StringProvider> stringProviderProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new OffersPresenter_Factory(initialDataProvider, routerProvider, hotelOffersRepositoryProvider, searchRepositoryProvider, priceFormatterProvider, profilePreferencesProvider, stringProviderProvider, rxSchedulersProvider);
  }

  /**
   * get() delegates here, so the order of the constructor arguments is kept in one place.
   */
  public static OffersPresenter newInstance(OffersConfirmInitialData initialData, HotelScreenRouter router, HotelOffersRepository hotelOffersRepository, SearchRepository searchRepository, PriceFormatter priceFormatter, ProfilePreferences profilePreferences, StringProvider stringProvider, RxSchedulers rxSchedulers) {
    return new OffersPresenter(initialData, router, hotelOffersRepository, searchRepository, priceFormatter, profilePreferences, stringProvider, rxSchedulers);
  }
}
