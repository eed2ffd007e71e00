/*
 * Gives a HotelReviewsFragment its single dependency, a ViewModelProvider.Factory. injectMembers
 * calls injectFields, which takes a value from the one provider passed to create and stores it in
 * vmFactory through injectFactory.
 */
package com.welvono.sdk.hotels.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

public final class HotelReviewsFragmentInjector implements dagger.MembersInjector<HotelReviewsFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> factoryProvider;

  public HotelReviewsFragmentInjector(javax.inject.Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static dagger.MembersInjector<HotelReviewsFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> factoryProvider) {
    return new HotelReviewsFragmentInjector(factoryProvider);
  }

  @Override
  public void injectMembers(HotelReviewsFragment instance) {
    injectFields(instance);
  }

  /**
   * Calls factoryProvider.get() once per injection and stores whatever it returns, null included.
   */
  public void injectFields(HotelReviewsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(HotelReviewsFragment instance, ViewModelProvider.Factory factory) {
    instance.vmFactory = factory;
  }
}
