/*
 * Supplies SearchAffiliateUseCaseImpl to the dependency graph from four providers: a Gson
 * instance, a Context, CommonPreferences and an AffiliateApi. get() resolves them and hands the
 * values to newInstance, which calls the use case constructor.
 */
package com.welvono.sdk.flights.usecases.impl;

import android.content.Context;
import api.AffiliateApi;
import com.google.gson.Gson;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Creates the search-create use case of the results screen.
 */
public final class SearchAffiliateUseCaseImplFactory implements Factory<SearchAffiliateUseCaseImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommonPreferences> prefsProvider;

  private final Provider<AffiliateApi> serviceProvider;


  /**
   * Only stores the providers, unresolved, so nothing is fetched before get() runs.
   */
  public SearchAffiliateUseCaseImplFactory(Provider<Gson> gsonProvider, Provider<Context> contextProvider, Provider<CommonPreferences> prefsProvider, Provider<AffiliateApi> serviceProvider) {
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SearchAffiliateUseCaseImpl get() {
    // All four providers are resolved on every call in constructor order, yielding a new use case
    // each time.
    return newInstance(gsonProvider.get(), contextProvider.get(), prefsProvider.get(), serviceProvider.get());
  }

  public static SearchAffiliateUseCaseImplFactory create(Provider<Gson> gsonProvider, Provider<Context> contextProvider, Provider<CommonPreferences> prefsProvider, Provider<AffiliateApi> serviceProvider) {
    return new SearchAffiliateUseCaseImplFactory(gsonProvider, contextProvider, prefsProvider, serviceProvider);
  }

  /**
   * Direct path for callers that already hold the four values; the order gson, context, prefs,
   * service must match the use case constructor.
   */
  public static SearchAffiliateUseCaseImpl newInstance(Gson gson, Context context, CommonPreferences prefs, AffiliateApi service) {
    return new SearchAffiliateUseCaseImpl(gson, context, prefs, service);
  }
}
