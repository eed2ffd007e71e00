/*
 * Lets Dagger create SearchRouter. The constructor stores five Providers; get() reads each once in
 * constructor order and hands the values to newInstance, which calls SearchRouter's constructor.
 * The static create and newInstance are the entry points used without an existing factory.
 */
package com.calbelor.ui.screen.search;

import com.calbelor.sdk.model.SearchParams;
import com.calbelor.ui.screen.search.navigator.SearchFeatureExternalNavigator;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import cyvatix.common.navigation.AppRouter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new SearchRouter on every get(), reading its constructor arguments from their providers.
 */
public final class SearchRouter_Factory implements Factory<SearchRouter> {
  private final Provider<AppRouter> appRouterProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<SearchFeatureExternalNavigator> externalNavigatorProvider;
  /**
   * These params are what SearchRouter.openSearchForm later passes back to the form. They are read
   * once per router and held in a val, so they stay fixed for that router's life.
   */
  private final Provider<SearchParams> searchParamsProvider;
  private final Provider<StringProvider> stringProviderProvider;

  public SearchRouter_Factory(Provider<AppRouter> appRouterProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<SearchFeatureExternalNavigator> externalNavigatorProvider, Provider<SearchParams> searchParamsProvider, Provider<StringProvider> stringProviderProvider) {
    this.appRouterProvider = appRouterProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.externalNavigatorProvider = externalNavigatorProvider;
    this.searchParamsProvider = searchParamsProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public SearchRouter get() {
    // Each get() yields a new router whose tabletNavigator starts null, so a navigator set on one
    // router does not reach another.
    return newInstance(appRouterProvider.get(), deviceInfoProvider.get(), externalNavigatorProvider.get(), searchParamsProvider.get(), stringProviderProvider.get());
  }

  public static SearchRouter_Factory create(Provider<AppRouter> appRouterProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<SearchFeatureExternalNavigator> externalNavigatorProvider, Provider<SearchParams> searchParamsProvider, Provider<StringProvider> stringProviderProvider) {
    return new SearchRouter_Factory(appRouterProvider, deviceInfoProvider, externalNavigatorProvider, searchParamsProvider, stringProviderProvider);
  }

  /**
   * The arguments must follow SearchRouter's constructor order: app router, device info, external
   * navigator, params, strings.
   */
  public static SearchRouter newInstance(AppRouter appRouter, DeviceInfo deviceInfo, SearchFeatureExternalNavigator externalNavigator, SearchParams searchParams, StringProvider stringProvider) {
    return new SearchRouter(appRouter, deviceInfo, externalNavigator, searchParams, stringProvider);
  }
}
