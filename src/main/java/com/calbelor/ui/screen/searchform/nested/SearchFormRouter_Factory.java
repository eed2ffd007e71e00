/*
 * Lets Dagger create SearchFormRouter from five providers, which each get() reads in the
 * constructor's parameter order. create() and the public constructor are two ways to build the
 * factory. newInstance() builds a router from values already resolved, and get() delegates to it.
 */
package com.calbelor.ui.screen.searchform.nested;

import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor;
import com.calbelor.ui.screen.searchform.nested.navigator.SearchFormFeatureExternalNavigator;
import com.ixdelia.utils.resources.StringProvider;
import cyvatix.common.navigation.AppRouter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new SearchFormRouter on every get(), reading its constructor arguments from their providers.
 */
public final class SearchFormRouter_Factory implements Factory<SearchFormRouter> {
  /**
   * The component itself arrives through a provider, so the router can reach the picker objects of
   * the form that created it.
   */
  private final Provider<SearchFormFeatureComponent> componentProvider;
  private final Provider<AppRouter> appRouterProvider;
  private final Provider<StringProvider> stringProviderProvider;
  private final Provider<SearchFormFeatureExternalNavigator> externalNavigatorProvider;
  private final Provider<SearchFormDataInteractor> dataInteractorProvider;

  public SearchFormRouter_Factory(Provider<SearchFormFeatureComponent> componentProvider, Provider<AppRouter> appRouterProvider, Provider<StringProvider> stringProviderProvider, Provider<SearchFormFeatureExternalNavigator> externalNavigatorProvider, Provider<SearchFormDataInteractor> dataInteractorProvider) {
    this.componentProvider = componentProvider;
    this.appRouterProvider = appRouterProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.externalNavigatorProvider = externalNavigatorProvider;
    this.dataInteractorProvider = dataInteractorProvider;
  }

  @Override
  public SearchFormRouter get() {
    // All five parameter types differ, so the compiler rejects a misordered argument.
    return newInstance(componentProvider.get(), appRouterProvider.get(), stringProviderProvider.get(), externalNavigatorProvider.get(), dataInteractorProvider.get());
  }

  public static SearchFormRouter_Factory create(Provider<SearchFormFeatureComponent> componentProvider, Provider<AppRouter> appRouterProvider, Provider<StringProvider> stringProviderProvider, Provider<SearchFormFeatureExternalNavigator> externalNavigatorProvider, Provider<SearchFormDataInteractor> dataInteractorProvider) {
    return new SearchFormRouter_Factory(componentProvider, appRouterProvider, stringProviderProvider, externalNavigatorProvider, dataInteractorProvider);
  }

  public static SearchFormRouter newInstance(SearchFormFeatureComponent component, AppRouter appRouter, StringProvider stringProvider, SearchFormFeatureExternalNavigator externalNavigator, SearchFormDataInteractor dataInteractor) {
    // This is the only place where the router's constructor is called from this factory.
    return new SearchFormRouter(component, appRouter, stringProvider, externalNavigator, dataInteractor);
  }
}
