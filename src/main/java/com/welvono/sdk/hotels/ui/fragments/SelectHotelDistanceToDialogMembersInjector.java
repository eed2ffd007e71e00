/*
 * Wires a SelectHotelDistanceToDialog with a HotelsLocalApi, a view-model factory and analytics,
 * each read from a provider captured at construction. injectMembers passes through to
 * injectFields, which fetches the values in that order and stores them with one static setter per
 * field.
 */
package com.welvono.sdk.hotels.ui.fragments;

import com.welvono.sdk.hotels.network.hotel.managers.HotelsLocalApi;
import com.welvono.sdk.internal.analytics.Analytics;

public final class SelectHotelDistanceToDialogMembersInjector implements dagger.MembersInjector<SelectHotelDistanceToDialog> {
  private final javax.inject.Provider<HotelsLocalApi> dependencyProvider;

  private final javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;

  private final javax.inject.Provider<Analytics> analyticsProvider;

  /**
   * Unlike the GuestsFragment and WebViewFragment injectors, where analytics comes first, the
   * order here is dependency, factory, analytics, and create follows that same order.
   */
  public SelectHotelDistanceToDialogMembersInjector(
      javax.inject.Provider<HotelsLocalApi> dependencyProvider,
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<Analytics> analyticsProvider) {
    this.dependencyProvider = dependencyProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static dagger.MembersInjector<SelectHotelDistanceToDialog> create(
      javax.inject.Provider<HotelsLocalApi> dependencyProvider,
      javax.inject.Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<Analytics> analyticsProvider) {
    return new SelectHotelDistanceToDialogMembersInjector(dependencyProvider, viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SelectHotelDistanceToDialog instance) {
    injectFields(instance);
  }

  public static void injectDependency(SelectHotelDistanceToDialog instance,
      HotelsLocalApi dependency) {
    // Stored in hotelsLocalApi, not in a field called dependency as in the other dialogs.
    instance.hotelsLocalApi = dependency;
  }

  public static void injectViewModelFactory(SelectHotelDistanceToDialog instance,
      androidx.lifecycle.ViewModelProvider.Factory vmFactory) {
    // The target field is vmFactory, and the parameter shares that name.
    instance.vmFactory = vmFactory;
  }

  public static void injectAnalytics(SelectHotelDistanceToDialog instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public void injectFields(SelectHotelDistanceToDialog instance) {
    // A throw from viewModelFactoryProvider.get() leaves hotelsLocalApi set and both vmFactory and
    // analytics unchanged.
    injectDependency(instance, dependencyProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }
}
