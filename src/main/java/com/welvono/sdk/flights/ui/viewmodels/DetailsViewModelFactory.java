package com.welvono.sdk.flights.ui.viewmodels;

import android.content.Context;
import com.welvono.sdk.flights.ui.builders.TicketCardItemsBuilder;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;
import dagger.internal.Factory;
import flights.api.TicketScheduleApi;
import flights.api.TicketSearchApi;

/**
 * Builds a TicketCardViewModel from a context, preferences, the ticket card items builder, two
 * ticket APIs and a shared state flow.
 */
public final class DetailsViewModelFactory implements Factory<TicketCardViewModel> {
  private final u3.a_2<Context> context;

  private final u3.a_2<CommonPreferences> commonPrefs;

  private final u3.a_2<TicketCardItemsBuilder> ticketCardItemsBuilder;

  private final u3.a_2<FlightsPreferences> flightsPreferences;

  private final u3.a_2<TicketScheduleApi> ticketScheduleApi;

  private final u3.a_2<TicketSearchApi> ticketSearchApi;

  /**
   * Same provider type as the state in the other view model factories here, so these view models
   * can observe one flow if the provider returns a single instance.
   */
  private final u3.a_2<kotlinx.coroutines.flow.v_2<String>> state;

  public DetailsViewModelFactory(u3.a_2<Context> context,
      u3.a_2<CommonPreferences> commonPrefs,
      u3.a_2<TicketCardItemsBuilder> ticketCardItemsBuilder,
      u3.a_2<FlightsPreferences> flightsPreferences,
      u3.a_2<TicketScheduleApi> ticketScheduleApi, u3.a_2<TicketSearchApi> ticketSearchApi,
      u3.a_2<kotlinx.coroutines.flow.v_2<String>> state) {
    this.context = context;
    this.commonPrefs = commonPrefs;
    this.ticketCardItemsBuilder = ticketCardItemsBuilder;
    this.flightsPreferences = flightsPreferences;
    this.ticketScheduleApi = ticketScheduleApi;
    this.ticketSearchApi = ticketSearchApi;
    this.state = state;
  }

  @Override
  public TicketCardViewModel get() {
    // Seven providers are resolved on every call, in constructor order; a new view model results
    // each time.
    return newInstance(context.get(), commonPrefs.get(), ticketCardItemsBuilder.get(), flightsPreferences.get(), ticketScheduleApi.get(), ticketSearchApi.get(), state.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static DetailsViewModelFactory create(u3.a_2<Context> context,
      u3.a_2<CommonPreferences> commonPrefs,
      u3.a_2<TicketCardItemsBuilder> ticketCardItemsBuilder,
      u3.a_2<FlightsPreferences> flightsPreferences,
      u3.a_2<TicketScheduleApi> ticketScheduleApi, u3.a_2<TicketSearchApi> ticketSearchApi,
      u3.a_2<kotlinx.coroutines.flow.v_2<String>> state) {
    return new DetailsViewModelFactory(context, commonPrefs, ticketCardItemsBuilder, flightsPreferences, ticketScheduleApi, ticketSearchApi, state);
  }

  /**
   * Argument order matches the TicketCardViewModel constructor; the two API parameters have
   * different types, so a swap fails to compile.
   */
  public static TicketCardViewModel newInstance(Context context, CommonPreferences commonPrefs,
      TicketCardItemsBuilder ticketCardItemsBuilder, FlightsPreferences flightsPreferences,
      TicketScheduleApi ticketScheduleApi, TicketSearchApi ticketSearchApi,
      kotlinx.coroutines.flow.v_2<String> state) {
    return new TicketCardViewModel(context, commonPrefs, ticketCardItemsBuilder, flightsPreferences, ticketScheduleApi, ticketSearchApi, state);
  }
}
