package com.welvono.sdk.hotels.ui.fragments;

import androidx.lifecycle.N_2;

/**
 * Injector for HotelReviewsFragment, which receives only the view-model factory field vmFactory.
 */
public final class HotelReviewsFragmentInjector implements n3.a_2<HotelReviewsFragment> {
  private final u3.a_2<N_2.b_2> factoryProvider;

  public HotelReviewsFragmentInjector(u3.a_2<N_2.b_2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static n3.a_2<HotelReviewsFragment> create(
      u3.a_2<N_2.b_2> factoryProvider) {
    return new HotelReviewsFragmentInjector(factoryProvider);
  }

  @Override
  public void injectMembers(HotelReviewsFragment instance) {
    injectFields(instance);
  }

  /**
   * One provider call per injection; calling again replaces vmFactory with whatever the provider
   * returns then.
   */
  public void injectFields(HotelReviewsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(HotelReviewsFragment instance, N_2.b_2 factory) {
    instance.vmFactory = factory;
  }
}
