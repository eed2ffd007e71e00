package com.calbelor.ui.screen.hotel;

import com.calbelor.ui.screen.hotel.repo.HotelReviewsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotelScreenModule_ProvideReviewsRepositoryFactory implements Factory<HotelReviewsRepository> {
  private final HotelScreenModule module;

  public HotelScreenModule_ProvideReviewsRepositoryFactory(HotelScreenModule module) {
    this.module = module;
  }

  @Override
  public HotelReviewsRepository get() {
    return provideReviewsRepository(module);
  }

  public static HotelScreenModule_ProvideReviewsRepositoryFactory create(HotelScreenModule module) {
    return new HotelScreenModule_ProvideReviewsRepositoryFactory(module);
  }

  public static HotelReviewsRepository provideReviewsRepository(HotelScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReviewsRepository());
  }
}
