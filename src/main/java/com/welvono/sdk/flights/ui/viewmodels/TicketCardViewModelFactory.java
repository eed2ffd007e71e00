/*
 * Builds TicketCardViewModel instances from seven dependencies: an Android Context, common and
 * flights preferences, a TicketDetailsItemsBuilder, the schedule and search APIs, and a
 * MutableStateFlow of String. Providers are only stored at construction. get resolves all seven on
 * each call and forwards them to newInstance, which calls the constructor, so every call produces
 * a distinct view model.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import android.content.Context;
import com.welvono.sdk.flights.ui.builders.TicketDetailsItemsBuilder;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;
import dagger.internal.Factory;
import flights.api.TicketScheduleApi;
import flights.api.TicketSearchApi;

public final class TicketCardViewModelFactory implements Factory<TicketCardViewModel> {
  private final javax.inject.Provider<Context> context;

  private final javax.inject.Provider<CommonPreferences> commonPrefs;

  private final javax.inject.Provider<TicketDetailsItemsBuilder> ticketCardItemsBuilder;

  private final javax.inject.Provider<FlightsPreferences> flightsPreferences;

  private final javax.inject.Provider<TicketScheduleApi> ticketScheduleApi;

  private final javax.inject.Provider<TicketSearchApi> ticketSearchApi;

  /**
   * The state flow comes from its provider, so whether view models from this factory share one
   * String value depends on how that provider is bound.
   */
  private final javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> state;

  /**
   * All seven parameter types are distinct, so the compiler rejects any argument swap between this
   * constructor, create, get and newInstance.
   */
  public TicketCardViewModelFactory(javax.inject.Provider<Context> context,
      javax.inject.Provider<CommonPreferences> commonPrefs,
      javax.inject.Provider<TicketDetailsItemsBuilder> ticketCardItemsBuilder,
      javax.inject.Provider<FlightsPreferences> flightsPreferences,
      javax.inject.Provider<TicketScheduleApi> ticketScheduleApi, javax.inject.Provider<TicketSearchApi> ticketSearchApi,
      javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> state) {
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
    // Each provider is asked once per call, in field order. A failure in any of them propagates,
    // and no view model is returned.
    return newInstance(context.get(), commonPrefs.get(), ticketCardItemsBuilder.get(), flightsPreferences.get(), ticketScheduleApi.get(), ticketSearchApi.get(), state.get());
  }

  public static TicketCardViewModelFactory create(javax.inject.Provider<Context> context,
      javax.inject.Provider<CommonPreferences> commonPrefs,
      javax.inject.Provider<TicketDetailsItemsBuilder> ticketCardItemsBuilder,
      javax.inject.Provider<FlightsPreferences> flightsPreferences,
      javax.inject.Provider<TicketScheduleApi> ticketScheduleApi, javax.inject.Provider<TicketSearchApi> ticketSearchApi,
      javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> state) {
    return new TicketCardViewModelFactory(context, commonPrefs, ticketCardItemsBuilder, flightsPreferences, ticketScheduleApi, ticketSearchApi, state);
  }

  /**
   * Takes already resolved values and skips every provider, for callers that hold the dependencies
   * themselves.
   */
  public static TicketCardViewModel newInstance(Context context, CommonPreferences commonPrefs,
      TicketDetailsItemsBuilder ticketCardItemsBuilder, FlightsPreferences flightsPreferences,
      TicketScheduleApi ticketScheduleApi, TicketSearchApi ticketSearchApi,
      kotlinx.coroutines.flow.MutableStateFlow<String> state) {
    return new TicketCardViewModel(context, commonPrefs, ticketCardItemsBuilder, flightsPreferences, ticketScheduleApi, ticketSearchApi, state);
  }
}
