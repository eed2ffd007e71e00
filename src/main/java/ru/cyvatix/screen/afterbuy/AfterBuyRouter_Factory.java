/*
 * create wraps the two providers in a factory; get resolves both when called and hands them to
 * newInstance, which is the plain constructor call.
 */
package ru.cyvatix.screen.afterbuy;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

/**
 * Dagger factory for AfterBuyRouter. Unscoped: get() builds a new router on every call.
 */
public final class AfterBuyRouter_Factory implements Factory<AfterBuyRouter> {
  public final Provider<BaseActivityProvider> activityProviderProvider;

  public final Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider;

  public AfterBuyRouter_Factory(
      Provider<BaseActivityProvider> activityProviderProvider,
      Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider) {
    this.activityProviderProvider = activityProviderProvider;
    this.hotelsSearchInteractorProvider = hotelsSearchInteractorProvider;
  }

  @Override
  public AfterBuyRouter get() {
    // The providers are queried in constructor order, the activity provider first.
    return newInstance(activityProviderProvider.get(), hotelsSearchInteractorProvider.get());
  }

  public static AfterBuyRouter_Factory create(
      Provider<BaseActivityProvider> activityProviderProvider,
      Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider) {
    // create only stores the providers; nothing is resolved until get.
    return new AfterBuyRouter_Factory(activityProviderProvider, hotelsSearchInteractorProvider);
  }

  public static AfterBuyRouter newInstance(
      BaseActivityProvider activityProvider,
      HotelsSearchInteractor hotelsSearchInteractor) {
    // The arguments go to the constructor as given, with no checks or wrapping.
    return new AfterBuyRouter(activityProvider, hotelsSearchInteractor);
  }
}
