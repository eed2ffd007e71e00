/*
 * Builds HotelInfoInteractor for Dagger from six providers, one for each constructor dependency.
 * The constructor only stores the providers; nothing is resolved until get() is called. Each get()
 * then reads one value from every provider and passes them to newInstance, which calls the
 * interactor's constructor directly. Any caching or scoping of the result depends on how the
 * providers themselves are wired, since this class keeps no instance of its own.
 */
package com.calbelor.ui.screen.hotel.main.segment.hotelinfo;

import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.search.priceformatter.CurrencySignFormatter;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.ixdelia.utils.resources.ColorProvider;
import com.ixdelia.utils.resources.StringProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotelInfoInteractor_Factory implements Factory<HotelInfoInteractor> {
  private final Provider<ColorProvider> colorProviderProvider;

  private final Provider<CurrencySignFormatter> currencySignFormatterProvider;

  private final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  private final Provider<HotelInfoRepository> infoRepositoryProvider;

  private final Provider<ProfilePreferences> profilePreferencesProvider;

  private final Provider<StringProvider> stringProviderProvider;

  /**
   * Stores the providers without calling them, so building the factory never resolves any
   * dependency.
   */
  public HotelInfoInteractor_Factory(Provider<ColorProvider> colorProviderProvider, Provider<CurrencySignFormatter> currencySignFormatterProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelInfoRepository> infoRepositoryProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<StringProvider> stringProviderProvider) {
    this.colorProviderProvider = colorProviderProvider;
    this.currencySignFormatterProvider = currencySignFormatterProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.infoRepositoryProvider = infoRepositoryProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public HotelInfoInteractor get() {
    // Reads the providers in the constructor's parameter order, so each call builds a new
    // interactor from whatever each provider returns at that moment.
    return newInstance(colorProviderProvider.get(), currencySignFormatterProvider.get(), hotelOffersRepositoryProvider.get(), infoRepositoryProvider.get(), profilePreferencesProvider.get(), stringProviderProvider.get());
  }

  /**
   * Static entry point that takes the providers in the same order as the constructor.
   */
  public static HotelInfoInteractor_Factory create(Provider<ColorProvider> colorProviderProvider, Provider<CurrencySignFormatter> currencySignFormatterProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelInfoRepository> infoRepositoryProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<StringProvider> stringProviderProvider) {
    return new HotelInfoInteractor_Factory(colorProviderProvider, currencySignFormatterProvider, hotelOffersRepositoryProvider, infoRepositoryProvider, profilePreferencesProvider, stringProviderProvider);
  }

  /**
   * Builds the interactor from values that are already resolved, so it can be used without any
   * providers.
   */
  public static HotelInfoInteractor newInstance(ColorProvider colorProvider, CurrencySignFormatter currencySignFormatter, HotelOffersRepository hotelOffersRepository, HotelInfoRepository infoRepository, ProfilePreferences profilePreferences, StringProvider stringProvider) {
    return new HotelInfoInteractor(colorProvider, currencySignFormatter, hotelOffersRepository, infoRepository, profilePreferences, stringProvider);
  }
}
