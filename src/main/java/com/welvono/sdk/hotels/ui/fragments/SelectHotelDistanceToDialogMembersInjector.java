package com.welvono.sdk.hotels.ui.fragments;

import api.HotelsLocalApi;
import com.welvono.sdk.internal.analytics.Analytics;

/**
 * Fills three fields of a SelectHotelDistanceToDialog. Its constructor order is dependency,
 * factory, analytics, which differs from the sibling dialogs.
 */
public final class SelectHotelDistanceToDialogMembersInjector implements n3.a_2<SelectHotelDistanceToDialog> {
  private final u3.a_2<HotelsLocalApi> dependencyProvider;

  private final u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider;

  private final u3.a_2<Analytics> analyticsProvider;

  /**
   * Parameter order here must match create() and injectFields. Analytics comes last, unlike most
   * injectors in this package.
   */
  public SelectHotelDistanceToDialogMembersInjector(
      u3.a_2<HotelsLocalApi> dependencyProvider,
      u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider,
      u3.a_2<Analytics> analyticsProvider) {
    this.dependencyProvider = dependencyProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static n3.a_2<SelectHotelDistanceToDialog> create(
      u3.a_2<HotelsLocalApi> dependencyProvider,
      u3.a_2<androidx.lifecycle.N_2.b_2> viewModelFactoryProvider,
      u3.a_2<Analytics> analyticsProvider) {
    return new SelectHotelDistanceToDialogMembersInjector(dependencyProvider, viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SelectHotelDistanceToDialog instance) {
    injectFields(instance);
  }

  public static void injectDependency(SelectHotelDistanceToDialog instance,
      HotelsLocalApi dependency) {
    instance.dependency = dependency;
  }

  /**
   * The target field is named vmFactory on this dialog, not viewModelFactory, so a rename must
   * touch this line.
   */
  public static void injectViewModelFactory(SelectHotelDistanceToDialog instance,
      androidx.lifecycle.N_2.b_2 vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectAnalytics(SelectHotelDistanceToDialog instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Values are fetched and assigned in the order dependency, factory, analytics, once per
   * injection.
   */
  public void injectFields(SelectHotelDistanceToDialog instance) {
    injectDependency(instance, dependencyProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }
}
