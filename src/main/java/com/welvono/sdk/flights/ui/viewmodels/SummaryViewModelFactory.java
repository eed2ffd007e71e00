package com.welvono.sdk.flights.ui.viewmodels;

import android.content.Context;
import dagger.internal.Factory;
import flights.api.LocationApi;

/**
 * Builds a BuyTicketViewModel from a context and the location API; a new instance per get call.
 */
public final class SummaryViewModelFactory implements Factory<BuyTicketViewModel> {
  private final u3.a_2<Context> context;

  private final u3.a_2<LocationApi> locationApi;

  public SummaryViewModelFactory(u3.a_2<Context> context, u3.a_2<LocationApi> locationApi) {
    this.context = context;
    this.locationApi = locationApi;
  }

  @Override
  public BuyTicketViewModel get() {
    // Both providers are resolved on each call.
    return newInstance(context.get(), locationApi.get());
  }

  public static SummaryViewModelFactory create(u3.a_2<Context> context,
      u3.a_2<LocationApi> locationApi) {
    return new SummaryViewModelFactory(context, locationApi);
  }

  public static BuyTicketViewModel newInstance(Context context, LocationApi locationApi) {
    return new BuyTicketViewModel(context, locationApi);
  }
}
