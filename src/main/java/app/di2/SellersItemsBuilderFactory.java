/*
 * Supplies the flights graph with the sellers list builder, made from a context, the common
 * preferences and a locale flow. All three are resolved only when get() runs, and a null result
 * from the module is rejected.
 */
package app.di2;

import android.content.Context;
import com.welvono.sdk.flights.ui.builders.FlightTicketItemsBuilder;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import kotlinx.coroutines.flow.MutableStateFlow;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the builder of the sellers list. Delegates to FlightsModule.provideFlightTicketItemsBuilder.
 */
public final class SellersItemsBuilderFactory implements Factory<FlightTicketItemsBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonPreferences> commonPrefsProvider;

  private final Provider<MutableStateFlow<String>> localeProvider;


  /**
   * Only keeps the three providers; no input is resolved until get().
   */
  public SellersItemsBuilderFactory(Provider<Context> contextProvider, Provider<CommonPreferences> commonPrefsProvider, Provider<MutableStateFlow<String>> localeProvider) {
    this.contextProvider = contextProvider;
    this.commonPrefsProvider = commonPrefsProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public FlightTicketItemsBuilder get() {
    // All three inputs are resolved afresh per call, in the module's parameter order. The locale
    // arrives as the flow object rather than a string.
    return provideFlightTicketItemsBuilder(contextProvider.get(), commonPrefsProvider.get(), localeProvider.get());
  }

  public static SellersItemsBuilderFactory create(Provider<Context> contextProvider, Provider<CommonPreferences> commonPrefsProvider, Provider<MutableStateFlow<String>> localeProvider) {
    return new SellersItemsBuilderFactory(contextProvider, commonPrefsProvider, localeProvider);
  }

  public static FlightTicketItemsBuilder provideFlightTicketItemsBuilder(Context context, CommonPreferences commonPrefs, MutableStateFlow<String> locale) {
    // A null builder from the module is turned into a NullPointerException by Dagger's check.
    return Preconditions.checkNotNullFromProvides(FlightsModule.INSTANCE.provideFlightTicketItemsBuilder(context, commonPrefs, locale));
  }
}
