/*
 * Supplies the flights graph with the builder of search-create requests. It is made from a
 * context, the common preferences and a locale flow, which are resolved from their providers only
 * when get() runs. A null result from the module is rejected.
 */
package app.di2;

import android.content.Context;
import com.welvono.sdk.flights.ui.builders.AffiliateRequestFactory;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import kotlinx.coroutines.flow.MutableStateFlow;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the builder of search-create requests. Delegates to FlightsModule.provideAffiliateRequestFactory.
 */
public final class AffiliateRequestFactoryFactory implements Factory<AffiliateRequestFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonPreferences> commonPrefsProvider;

  private final Provider<MutableStateFlow<String>> localeProvider;


  /**
   * Stores the three providers without calling them, so building this factory creates none of its
   * inputs.
   */
  public AffiliateRequestFactoryFactory(Provider<Context> contextProvider, Provider<CommonPreferences> commonPrefsProvider, Provider<MutableStateFlow<String>> localeProvider) {
    this.contextProvider = contextProvider;
    this.commonPrefsProvider = commonPrefsProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public AffiliateRequestFactory get() {
    // Resolves context, preferences and locale flow in the module's parameter order on every call.
    // The flow object itself is passed, not its current string.
    return provideAffiliateRequestFactory(contextProvider.get(), commonPrefsProvider.get(), localeProvider.get());
  }

  public static AffiliateRequestFactoryFactory create(Provider<Context> contextProvider, Provider<CommonPreferences> commonPrefsProvider, Provider<MutableStateFlow<String>> localeProvider) {
    return new AffiliateRequestFactoryFactory(contextProvider, commonPrefsProvider, localeProvider);
  }

  public static AffiliateRequestFactory provideAffiliateRequestFactory(Context context, CommonPreferences commonPrefs, MutableStateFlow<String> locale) {
    // Dagger's check turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FlightsModule.INSTANCE.provideAffiliateRequestFactory(context, commonPrefs, locale));
  }
}
