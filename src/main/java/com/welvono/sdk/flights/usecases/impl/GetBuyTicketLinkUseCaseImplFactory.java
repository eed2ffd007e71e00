/*
 * Creates GetBuyTicketLinkUseCaseImpl from an Android Context, the common preferences and a
 * BuyTicketLinkService. get resolves the three providers in constructor order and passes them to
 * newInstance. Each call returns a new use case, and any reuse of the dependencies is left to the
 * providers' scoping.
 */
package com.welvono.sdk.flights.usecases.impl;

import android.content.Context;

import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;

import api.BuyTicketLinkService;

import javax.inject.Provider;

public final class GetBuyTicketLinkUseCaseImplFactory implements dagger.internal.Factory<GetBuyTicketLinkUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonPreferences> prefsProvider;

  private final Provider<BuyTicketLinkService> repositoryProvider;

  public GetBuyTicketLinkUseCaseImplFactory(Provider<Context> contextProvider,
      Provider<CommonPreferences> prefsProvider,
      Provider<BuyTicketLinkService> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBuyTicketLinkUseCaseImpl get() {
    // Context is resolved first, then preferences, then the service, mirroring the constructor's
    // parameter order.
    return newInstance(contextProvider.get(), prefsProvider.get(), repositoryProvider.get());
  }

  public static GetBuyTicketLinkUseCaseImplFactory create(Provider<Context> contextProvider,
      Provider<CommonPreferences> prefsProvider,
      Provider<BuyTicketLinkService> repositoryProvider) {
    return new GetBuyTicketLinkUseCaseImplFactory(contextProvider, prefsProvider, repositoryProvider);
  }

  /**
   * Static path for callers that already hold resolved dependencies.
   */
  public static GetBuyTicketLinkUseCaseImpl newInstance(Context context, CommonPreferences prefs,
      BuyTicketLinkService repository) {
    return new GetBuyTicketLinkUseCaseImpl(context, prefs, repository);
  }
}
