/*
 * Supplies the hotel map's PoiZoneSelectorInteractor through HotelMapModule. get() resolves the
 * API, the offers repository and the string provider, then the static helper calls
 * providePoiZoneSelectorInteractor on the stored module and refuses a null result. Every get()
 * call goes through the module method again, so any reuse of one interactor depends on that
 * method.
 */
package com.calbelor.ui.screen.hotel.map;

import com.calbelor.api.CalbelorApi;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.calbelor.ui.screen.map.poizone.selector.PoiZoneSelectorInteractor;
import com.ixdelia.utils.resources.StringProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HotelMapModule_ProvidePoiZoneSelectorInteractorFactory implements Factory<PoiZoneSelectorInteractor> {
  /**
   * Held directly rather than through a provider, because the module method is called on this
   * exact instance.
   */
  private final HotelMapModule module;

  private final Provider<CalbelorApi> apiProvider;

  private final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  private final Provider<StringProvider> stringProvider;

  public HotelMapModule_ProvidePoiZoneSelectorInteractorFactory(HotelMapModule module,
      Provider<CalbelorApi> apiProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public PoiZoneSelectorInteractor get() {
    // The three providers are asked in argument order before the module method runs.
    return providePoiZoneSelectorInteractor(module, apiProvider.get(), hotelOffersRepositoryProvider.get(), stringProvider.get());
  }

  public static HotelMapModule_ProvidePoiZoneSelectorInteractorFactory create(HotelMapModule module,
      Provider<CalbelorApi> apiProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    return new HotelMapModule_ProvidePoiZoneSelectorInteractorFactory(module, apiProvider, hotelOffersRepositoryProvider, stringProvider);
  }

  public static PoiZoneSelectorInteractor providePoiZoneSelectorInteractor(HotelMapModule instance,
      CalbelorApi api, HotelOffersRepository hotelOffersRepository, StringProvider stringProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providePoiZoneSelectorInteractor(api, hotelOffersRepository, stringProvider));
  }
}
