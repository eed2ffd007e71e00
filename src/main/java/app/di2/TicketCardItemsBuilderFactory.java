/*
 * Lets the dependency graph build the ticket-details items builder from a Context, the common
 * preferences and a locale state flow. get() resolves all three providers on every call and hands
 * the values to the static provide method, so nothing is cached here and each call can yield a new
 * builder. The static method can also be called directly with ready values; it forwards them to
 * the module object and checks the result.
 */
package app.di2;

import android.content.Context;
import com.welvono.sdk.flights.ui.builders.TicketDetailsItemsBuilder;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import kotlinx.coroutines.flow.MutableStateFlow;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the builder of the ticket card. Delegates to FlightsModule.provideTicketDetailsItemsBuilder.
 */
public final class TicketCardItemsBuilderFactory implements Factory<TicketDetailsItemsBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonPreferences> commonPrefsProvider;

  private final Provider<MutableStateFlow<String>> localeProvider;


  public TicketCardItemsBuilderFactory(Provider<Context> contextProvider, Provider<CommonPreferences> commonPrefsProvider, Provider<MutableStateFlow<String>> localeProvider) {
    this.contextProvider = contextProvider;
    this.commonPrefsProvider = commonPrefsProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public TicketDetailsItemsBuilder get() {
    // Providers are resolved in argument order: context, then preferences, then locale.
    return provideTicketDetailsItemsBuilder(contextProvider.get(), commonPrefsProvider.get(), localeProvider.get());
  }

  public static TicketCardItemsBuilderFactory create(Provider<Context> contextProvider, Provider<CommonPreferences> commonPrefsProvider, Provider<MutableStateFlow<String>> localeProvider) {
    return new TicketCardItemsBuilderFactory(contextProvider, commonPrefsProvider, localeProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so callers
   * never receive null from here.
   */
  public static TicketDetailsItemsBuilder provideTicketDetailsItemsBuilder(Context context, CommonPreferences commonPrefs, MutableStateFlow<String> locale) {
    return Preconditions.checkNotNullFromProvides(FlightsModule.INSTANCE.provideTicketDetailsItemsBuilder(context, commonPrefs, locale));
  }
}
