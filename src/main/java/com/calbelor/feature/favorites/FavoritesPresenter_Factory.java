/*
 * Creates FavoritesPresenter instances for the dependency graph under the Dagger Factory contract.
 * The static create wraps four providers into a factory. Each get() then reads every provider
 * once, in constructor order, and passes the values to newInstance, which calls the constructor.
 * Nothing is cached here, so whether two presenters share a component, router, repository or
 * schedulers depends only on how those providers are scoped.
 */
package com.calbelor.feature.favorites;

import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.feature.favorites.di.FavoritesFeatureComponent;
import com.ixdelia.utils.rx.RxSchedulers;
import cyvatix.common.navigation.AppRouter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new FavoritesPresenter on every get(), reading its constructor arguments from their providers.
 */
public final class FavoritesPresenter_Factory implements Factory<FavoritesPresenter> {
  /**
   * Read only inside get(), so each presenter gets whatever component the provider returns at that
   * moment.
   */
  private final Provider<FavoritesFeatureComponent> componentProvider;
  private final Provider<AppRouter> appRouterProvider;
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;

  public FavoritesPresenter_Factory(Provider<FavoritesFeatureComponent> componentProvider, Provider<AppRouter> appRouterProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.componentProvider = componentProvider;
    this.appRouterProvider = appRouterProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public FavoritesPresenter get() {
    // If any provider throws, the exception leaves get() and no presenter is created.
    return newInstance(componentProvider.get(), appRouterProvider.get(), favoritesRepositoryProvider.get(), rxSchedulersProvider.get());
  }

  public static FavoritesPresenter_Factory create(Provider<FavoritesFeatureComponent> componentProvider, Provider<AppRouter> appRouterProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new FavoritesPresenter_Factory(componentProvider, appRouterProvider, favoritesRepositoryProvider, rxSchedulersProvider);
  }

  /**
   * Lets a caller that already holds the four values build a presenter without providers.
   */
  public static FavoritesPresenter newInstance(FavoritesFeatureComponent component, AppRouter appRouter, FavoritesRepository favoritesRepository, RxSchedulers rxSchedulers) {
    return new FavoritesPresenter(component, appRouter, favoritesRepository, rxSchedulers);
  }
}
