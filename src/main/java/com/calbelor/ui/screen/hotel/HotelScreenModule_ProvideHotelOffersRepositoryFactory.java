/*
 * Dagger factory for the hotel offers repository. It holds the module plus providers for the
 * repository's three inputs, and each get() asks every provider for its current value and passes
 * them to the module's provideHotelOffersRepository. The factory caches nothing, so it returns
 * whatever the module builds on that call, and the module creates a new HotelOffersRepositoryImpl
 * each time.
 */
package com.calbelor.ui.screen.hotel;

import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HotelScreenModule_ProvideHotelOffersRepositoryFactory implements Factory<HotelOffersRepository> {
  private final HotelScreenModule module;

  private final Provider<HotelScreenInitialData> initialDataProvider;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public HotelScreenModule_ProvideHotelOffersRepositoryFactory(HotelScreenModule module,
      Provider<HotelScreenInitialData> initialDataProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.module = module;
    this.initialDataProvider = initialDataProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public HotelOffersRepository get() {
    // Each call resolves all three dependencies again rather than keeping them in fields.
    return provideHotelOffersRepository(module, initialDataProvider.get(), filtersRepositoryProvider.get(), searchRepositoryProvider.get());
  }

  public static HotelScreenModule_ProvideHotelOffersRepositoryFactory create(HotelScreenModule module,
      Provider<HotelScreenInitialData> initialDataProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new HotelScreenModule_ProvideHotelOffersRepositoryFactory(module, initialDataProvider, filtersRepositoryProvider, searchRepositoryProvider);
  }

  public static HotelOffersRepository provideHotelOffersRepository(HotelScreenModule instance,
      HotelScreenInitialData initialData, FiltersRepository filtersRepository,
      SearchRepository searchRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null. This static
    // method can also be called directly with ready values, without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideHotelOffersRepository(initialData, filtersRepository, searchRepository));
  }
}
