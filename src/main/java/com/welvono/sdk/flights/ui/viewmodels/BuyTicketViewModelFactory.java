/*
 * Builds BuyTicketViewModel instances from an Android Context and a LocationApi. get reads both
 * providers on every call and forwards the values to newInstance, so each call yields a new view
 * model. newInstance can also be called directly with ready-made arguments, which skips the
 * providers.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import android.content.Context;
import dagger.internal.Factory;
import flights.api.LocationApi;

public final class BuyTicketViewModelFactory implements Factory<BuyTicketViewModel> {
  private final javax.inject.Provider<Context> context;

  private final javax.inject.Provider<LocationApi> locationApi;

  public BuyTicketViewModelFactory(javax.inject.Provider<Context> context, javax.inject.Provider<LocationApi> locationApi) {
    this.context = context;
    this.locationApi = locationApi;
  }

  @Override
  public BuyTicketViewModel get() {
    return newInstance(context.get(), locationApi.get());
  }

  public static BuyTicketViewModelFactory create(javax.inject.Provider<Context> context,
      javax.inject.Provider<LocationApi> locationApi) {
    return new BuyTicketViewModelFactory(context, locationApi);
  }

  public static BuyTicketViewModel newInstance(Context context, LocationApi locationApi) {
    return new BuyTicketViewModel(context, locationApi);
  }
}
