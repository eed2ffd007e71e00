/*
 * Dagger factory for the hotel reviews repository, built from the screen's initial data and the
 * API client. get() reads both providers at the moment it is called and hands the values to the
 * module, which creates a new HotelReviewsRepositoryImpl each time. The factory keeps only the
 * module and the two providers.
 */
package com.calbelor.ui.screen.hotel;

import com.calbelor.api.CalbelorApi;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.ui.screen.hotel.repo.HotelReviewsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HotelScreenModule_ProvideReviewsRepositoryFactory implements Factory<HotelReviewsRepository> {
  private final HotelScreenModule module;

  private final Provider<HotelScreenInitialData> initialDataProvider;

  private final Provider<CalbelorApi> calbelorApiProvider;

  public HotelScreenModule_ProvideReviewsRepositoryFactory(HotelScreenModule module,
      Provider<HotelScreenInitialData> initialDataProvider, Provider<CalbelorApi> calbelorApiProvider) {
    this.module = module;
    this.initialDataProvider = initialDataProvider;
    this.calbelorApiProvider = calbelorApiProvider;
  }

  @Override
  public HotelReviewsRepository get() {
    return provideReviewsRepository(module, initialDataProvider.get(), calbelorApiProvider.get());
  }

  public static HotelScreenModule_ProvideReviewsRepositoryFactory create(HotelScreenModule module,
      Provider<HotelScreenInitialData> initialDataProvider, Provider<CalbelorApi> calbelorApiProvider) {
    return new HotelScreenModule_ProvideReviewsRepositoryFactory(module, initialDataProvider, calbelorApiProvider);
  }

  public static HotelReviewsRepository provideReviewsRepository(HotelScreenModule instance,
      HotelScreenInitialData initialData, CalbelorApi calbelorApi) {
    // Fails with NullPointerException if the module returns null, and can be called with already
    // resolved values when no factory is needed.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewsRepository(initialData, calbelorApi));
  }
}
