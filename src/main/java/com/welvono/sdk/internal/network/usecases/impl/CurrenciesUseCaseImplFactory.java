/*
 * Dagger factory for the currencies use case: it stores providers for the service and the locale
 * flow, resolves both on each get() and passes them to newInstance(), which calls the constructor
 * directly. Every get() therefore yields a separate use case object; this factory keeps none.
 */
package com.welvono.sdk.internal.network.usecases.impl;

import api.CurrenciesService;

import dagger.internal.Factory;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Builds a new CurrenciesUseCaseImpl on each get() from the service and the locale flow that it
 * pulls from its providers.
 */
public final class CurrenciesUseCaseImplFactory implements Factory<CurrenciesUseCaseImpl> {
  private final javax.inject.Provider<CurrenciesService> currenciesServiceProvider;

  /**
   * The use case receives the MutableStateFlow itself, not its current string, so later changes to
   * the locale flow reach the same object it holds.
   */
  private final javax.inject.Provider<MutableStateFlow<String>> localeProvider;

  public CurrenciesUseCaseImplFactory(javax.inject.Provider<CurrenciesService> currenciesServiceProvider,
      javax.inject.Provider<MutableStateFlow<String>> localeProvider) {
    this.currenciesServiceProvider = currenciesServiceProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public CurrenciesUseCaseImpl get() {
    return newInstance(currenciesServiceProvider.get(), localeProvider.get());
  }

  public static CurrenciesUseCaseImplFactory create(
      javax.inject.Provider<CurrenciesService> currenciesServiceProvider,
      javax.inject.Provider<MutableStateFlow<String>> localeProvider) {
    return new CurrenciesUseCaseImplFactory(currenciesServiceProvider, localeProvider);
  }

  /**
   * No null check here, unlike the provides factories: a constructor call cannot return null.
   */
  public static CurrenciesUseCaseImpl newInstance(CurrenciesService currenciesService,
      MutableStateFlow<String> locale) {
    return new CurrenciesUseCaseImpl(currenciesService, locale);
  }
}
