/*
 * Builds CurrenciesViewModel instances. The factory holds a provider for the currency list
 * builder, and each get() takes one builder from it and hands it to newInstance, which calls the
 * constructor directly.
 */
package com.welvono.sdk.feature.info.ui.viewModels;

import com.welvono.sdk.feature.info.ui.builders.CurrencyListBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrenciesViewModelFactory implements Factory<CurrenciesViewModel> {
  private final Provider<CurrencyListBuilder> builderProvider;

  public CurrenciesViewModelFactory(Provider<CurrencyListBuilder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public CurrenciesViewModel get() {
    // The provider is asked again on every call. Whether two view models share one builder
    // therefore depends on how that provider is bound.
    return newInstance(builderProvider.get());
  }

  public static CurrenciesViewModelFactory create(Provider<CurrencyListBuilder> builderProvider) {
    return new CurrenciesViewModelFactory(builderProvider);
  }

  public static CurrenciesViewModel newInstance(CurrencyListBuilder builder) {
    return new CurrenciesViewModel(builder);
  }
}
