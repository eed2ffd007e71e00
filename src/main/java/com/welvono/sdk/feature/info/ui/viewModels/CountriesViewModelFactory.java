/*
 * Dagger factory for CountriesViewModel. It holds providers for a Context, a CountriesUseCase and
 * a CountryListBuilder. Each get call reads all three and passes their values to newInstance,
 * which calls the constructor in that order.
 */
package com.welvono.sdk.feature.info.ui.viewModels;

import android.content.Context;

import com.welvono.sdk.feature.info.ui.builders.CountryListBuilder;

import dagger.internal.Factory;

import com.welvono.sdk.feature.info.usecases.CountriesUseCase;

import javax.inject.Provider;

public final class CountriesViewModelFactory implements Factory<CountriesViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CountriesUseCase> settingsProvider;

  private final Provider<CountryListBuilder> contentBuilderProvider;

  public CountriesViewModelFactory(Provider<Context> contextProvider,
      Provider<CountriesUseCase> settingsProvider,
      Provider<CountryListBuilder> contentBuilderProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.contentBuilderProvider = contentBuilderProvider;
  }

  @Override
  public CountriesViewModel get() {
    // The providers are read again on every call and newInstance constructs anew, so each get
    // returns a fresh view model. Whether its dependencies are shared depends on the providers.
    return newInstance(contextProvider.get(), settingsProvider.get(), contentBuilderProvider.get());
  }

  public static CountriesViewModelFactory create(Provider<Context> contextProvider,
      Provider<CountriesUseCase> settingsProvider,
      Provider<CountryListBuilder> contentBuilderProvider) {
    return new CountriesViewModelFactory(contextProvider, settingsProvider, contentBuilderProvider);
  }

  /**
   * Builds the view model from values the caller already holds, without going through providers.
   */
  public static CountriesViewModel newInstance(Context context, CountriesUseCase settings,
      CountryListBuilder contentBuilder) {
    return new CountriesViewModel(context, settings, contentBuilder);
  }
}
