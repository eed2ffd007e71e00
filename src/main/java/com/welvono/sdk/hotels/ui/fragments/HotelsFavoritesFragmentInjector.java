package com.welvono.sdk.hotels.ui.fragments;

import androidx.lifecycle.N_2;
import com.welvono.sdk.internal.analytics.Analytics;

/**
 * Injector for HotelsFavoritesFragment; unlike the others it takes the factory provider first,
 * then analytics.
 */
public final class HotelsFavoritesFragmentInjector implements n3.a_2<HotelsFavoritesFragment> {
  private final u3.a_2<N_2.b_2> factoryProvider;

  private final u3.a_2<Analytics> analyticsProvider;

  public HotelsFavoritesFragmentInjector(u3.a_2<N_2.b_2> factoryProvider,
      u3.a_2<Analytics> analyticsProvider) {
    this.factoryProvider = factoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static n3.a_2<HotelsFavoritesFragment> create(
      u3.a_2<N_2.b_2> factoryProvider, u3.a_2<Analytics> analyticsProvider) {
    return new HotelsFavoritesFragmentInjector(factoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(HotelsFavoritesFragment instance) {
    injectFields(instance);
  }

  /**
   * vmFactory is set before analytics; a throwing factory provider leaves analytics unset.
   */
  public void injectFields(HotelsFavoritesFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectFactory(HotelsFavoritesFragment instance, N_2.b_2 factory) {
    instance.vmFactory = factory;
  }

  public static void injectAnalytics(HotelsFavoritesFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
