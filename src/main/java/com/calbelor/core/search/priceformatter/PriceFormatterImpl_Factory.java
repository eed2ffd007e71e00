/*
 * Supplies PriceFormatterImpl to the Dagger graph. The graph holds one factory made by create from
 * three providers. Each get() pulls a build info, profile preferences and currency repository from
 * them and passes these to the constructor through newInstance. Nothing is cached here, so two
 * get() calls give two formatters.
 */
package com.calbelor.core.search.priceformatter;

import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.CurrencyRepository;
import com.ixdelia.utils.BuildInfo;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new PriceFormatterImpl on every get(), reading its constructor arguments from their providers.
 */
public final class PriceFormatterImpl_Factory implements Factory<PriceFormatterImpl> {
  /**
   * The provider is kept unresolved and is only asked for a value inside get(), so building the
   * factory builds none of its arguments.
   */
  private final Provider<BuildInfo> buildInfoProvider;
  private final Provider<ProfilePreferences> profilePreferencesProvider;
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  public PriceFormatterImpl_Factory(Provider<BuildInfo> buildInfoProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public PriceFormatterImpl get() {
    return newInstance(buildInfoProvider.get(), profilePreferencesProvider.get(), currencyRepositoryProvider.get());
  }

  public static PriceFormatterImpl_Factory create(Provider<BuildInfo> buildInfoProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new PriceFormatterImpl_Factory(buildInfoProvider, profilePreferencesProvider, currencyRepositoryProvider);
  }

  /**
   * Argument order follows the PriceFormatterImpl constructor; the three types differ, so a
   * swapped order does not compile.
   */
  public static PriceFormatterImpl newInstance(BuildInfo buildInfo, ProfilePreferences profilePreferences, CurrencyRepository currencyRepository) {
    return new PriceFormatterImpl(buildInfo, profilePreferences, currencyRepository);
  }
}
