/*
 * A Dagger Factory for AppRateSuggestionProviderDelegate with a single provider, for the app-rate
 * interactor.
 */
package ru.cyvatix.screen.searching.suggestions.apprate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRateSuggestionProviderDelegate_Factory implements Factory<AppRateSuggestionProviderDelegate> {
  public final Provider<AppRateSuggestionInteractor> appRateSuggestionInteractorProvider;

  public AppRateSuggestionProviderDelegate_Factory(
      Provider<AppRateSuggestionInteractor> appRateSuggestionInteractorProvider) {
    this.appRateSuggestionInteractorProvider = appRateSuggestionInteractorProvider;
  }

  @Override
  public AppRateSuggestionProviderDelegate get() {
    // Each call reads the provider and wraps its interactor in a new delegate.
    return newInstance(appRateSuggestionInteractorProvider.get());
  }

  /**
   * Keeps the provider unread until get is called.
   */
  public static AppRateSuggestionProviderDelegate_Factory create(
      Provider<AppRateSuggestionInteractor> appRateSuggestionInteractorProvider) {
    return new AppRateSuggestionProviderDelegate_Factory(appRateSuggestionInteractorProvider);
  }

  /**
   * Builds the delegate from an interactor already at hand; get uses it as well.
   */
  public static AppRateSuggestionProviderDelegate newInstance(
      AppRateSuggestionInteractor appRateSuggestionInteractor) {
    return new AppRateSuggestionProviderDelegate(appRateSuggestionInteractor);
  }
}
