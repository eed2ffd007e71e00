/*
 * Supplies the flights graph with the results list builder, made from a context, the common
 * preferences and a locale flow. The three inputs are resolved only when get() runs, and the
 * module's result must not be null.
 */
package app.di2;

import android.content.Context;
import com.welvono.sdk.flights.ui.builders.SearchResultItemsBuilder;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import kotlinx.coroutines.flow.MutableStateFlow;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the builder of the results list. Delegates to FlightsModule.provideSearchResultItemsBuilder.
 */
public final class SearchResultsTicketsBuilderFactory implements Factory<SearchResultItemsBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonPreferences> commonPrefsProvider;

  private final Provider<MutableStateFlow<String>> localeProvider;


  /**
   * Stores the providers without calling them, so constructing this factory builds none of its
   * inputs.
   */
  public SearchResultsTicketsBuilderFactory(Provider<Context> contextProvider, Provider<CommonPreferences> commonPrefsProvider, Provider<MutableStateFlow<String>> localeProvider) {
    this.contextProvider = contextProvider;
    this.commonPrefsProvider = commonPrefsProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public SearchResultItemsBuilder get() {
    // Resolves context, preferences and locale flow in the module's parameter order on every call.
    // The flow itself is passed, not a snapshot of its value.
    return provideSearchResultItemsBuilder(contextProvider.get(), commonPrefsProvider.get(), localeProvider.get());
  }

  public static SearchResultsTicketsBuilderFactory create(Provider<Context> contextProvider, Provider<CommonPreferences> commonPrefsProvider, Provider<MutableStateFlow<String>> localeProvider) {
    return new SearchResultsTicketsBuilderFactory(contextProvider, commonPrefsProvider, localeProvider);
  }

  public static SearchResultItemsBuilder provideSearchResultItemsBuilder(Context context, CommonPreferences commonPrefs, MutableStateFlow<String> locale) {
    // Dagger's check throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(FlightsModule.INSTANCE.provideSearchResultItemsBuilder(context, commonPrefs, locale));
  }
}
