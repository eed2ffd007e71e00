/*
 * Turns the module's provideSearchEngine into a Factory. Each get resolves the api, schedulers,
 * currency repository and build info from their providers, in that order, and passes them to the
 * module. Only providers are stored, so nothing is resolved when the factory is built.
 */
package com.calbelor.sdk.di;

import com.calbelor.api.CalbelorApi;
import com.calbelor.sdk.CurrencyRepository;
import com.calbelor.sdk.engine.SearchEngine;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CalbelorSdkModule_ProvideSearchEngineFactory implements Factory<SearchEngine> {
  private final CalbelorSdkModule module;

  private final Provider<CalbelorApi> calbelorApiProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  public CalbelorSdkModule_ProvideSearchEngineFactory(CalbelorSdkModule module, Provider<CalbelorApi> calbelorApiProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<BuildInfo> buildInfoProvider) {
    this.module = module;
    this.calbelorApiProvider = calbelorApiProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public SearchEngine get() {
    // If the currency repository provider builds anew on each call, this engine gets a repository
    // of its own. It shares rates with other users only when that provider returns one shared
    // instance.
    return provideSearchEngine(module, calbelorApiProvider.get(), rxSchedulersProvider.get(), currencyRepositoryProvider.get(), buildInfoProvider.get());
  }

  /**
   * Takes the same arguments as the constructor and returns a new factory; no provider is resolved
   * here.
   */
  public static CalbelorSdkModule_ProvideSearchEngineFactory create(CalbelorSdkModule module, Provider<CalbelorApi> calbelorApiProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<BuildInfo> buildInfoProvider) {
    return new CalbelorSdkModule_ProvideSearchEngineFactory(module, calbelorApiProvider, rxSchedulersProvider, currencyRepositoryProvider, buildInfoProvider);
  }

  /**
   * Usable without a factory instance, by callers that already hold the resolved values. A null
   * from the module fails with a NullPointerException.
   */
  public static SearchEngine provideSearchEngine(CalbelorSdkModule instance, CalbelorApi calbelorApi, RxSchedulers rxSchedulers, CurrencyRepository currencyRepository, BuildInfo buildInfo) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchEngine(calbelorApi, rxSchedulers, currencyRepository, buildInfo));
  }
}
