/*
 * Builds CountriesUseCaseImpl instances from three providers: the info repository, common
 * preferences and a mutable string flow. get() resolves all three and passes them to newInstance
 * in constructor order. create() and newInstance let callers use either the providers or values
 * they already hold.
 */
package com.welvono.sdk.feature.info.usecases.impl;

import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;

import dagger.internal.Factory;

import kotlinx.coroutines.flow.MutableStateFlow;

import api.InfoRepository;

import javax.inject.Provider;

public final class CountriesUseCaseImplFactory implements Factory<CountriesUseCaseImpl> {
  private final Provider<InfoRepository> repositoryProvider;

  private final Provider<CommonPreferences> prefsProvider;

  /**
   * The provider supplies a writable state flow of strings that the use case receives as is.
   * Sharing that flow with other consumers depends on how the provider is bound.
   */
  private final Provider<MutableStateFlow<String>> queryFlowProvider;

  public CountriesUseCaseImplFactory(Provider<InfoRepository> repositoryProvider,
      Provider<CommonPreferences> prefsProvider,
      Provider<MutableStateFlow<String>> queryFlowProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefsProvider = prefsProvider;
    this.queryFlowProvider = queryFlowProvider;
  }

  @Override
  public CountriesUseCaseImpl get() {
    // The providers are resolved from left to right, repository first, each on every call.
    // Swapping parameters of the same type would still compile, so the order must match the
    // constructor.
    return newInstance(repositoryProvider.get(), prefsProvider.get(), queryFlowProvider.get());
  }

  public static CountriesUseCaseImplFactory create(Provider<InfoRepository> repositoryProvider,
      Provider<CommonPreferences> prefsProvider,
      Provider<MutableStateFlow<String>> queryFlowProvider) {
    return new CountriesUseCaseImplFactory(repositoryProvider, prefsProvider, queryFlowProvider);
  }

  public static CountriesUseCaseImpl newInstance(InfoRepository repository,
      CommonPreferences prefs, MutableStateFlow<String> queryFlow) {
    return new CountriesUseCaseImpl(repository, prefs, queryFlow);
  }
}
