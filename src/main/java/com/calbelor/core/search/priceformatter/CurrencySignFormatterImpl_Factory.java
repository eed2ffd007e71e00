/*
 * Builds CurrencySignFormatterImpl for the dependency graph from three providers. Each get() reads
 * all three again and returns a new formatter, so the factory never holds a formatter itself.
 */
package com.calbelor.core.search.priceformatter;

import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.CurrencyRepository;
import com.ixdelia.utils.BuildInfo;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new CurrencySignFormatterImpl on every get(), reading its constructor arguments from their providers.
 */
public final class CurrencySignFormatterImpl_Factory implements Factory<CurrencySignFormatterImpl> {
  /**
   * There is one provider for each constructor argument, and each is kept for the life of the
   * factory.
   */
  private final Provider<BuildInfo> buildInfoProvider;
  private final Provider<ProfilePreferences> profilePreferencesProvider;
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  /**
   * The constructor only stores the providers; none of them is read until get() is called.
   */
  public CurrencySignFormatterImpl_Factory(Provider<BuildInfo> buildInfoProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public CurrencySignFormatterImpl get() {
    // The arguments follow the constructor's order: BuildInfo, then ProfilePreferences, then
    // CurrencyRepository.
    return newInstance(buildInfoProvider.get(), profilePreferencesProvider.get(), currencyRepositoryProvider.get());
  }

  /**
   * This gives the same result as the constructor with these three providers.
   */
  public static CurrencySignFormatterImpl_Factory create(Provider<BuildInfo> buildInfoProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new CurrencySignFormatterImpl_Factory(buildInfoProvider, profilePreferencesProvider, currencyRepositoryProvider);
  }

  /**
   * Builds a formatter from values already at hand, without the providers; get() calls this too,
   * so both paths build the same way.
   */
  public static CurrencySignFormatterImpl newInstance(BuildInfo buildInfo, ProfilePreferences profilePreferences, CurrencyRepository currencyRepository) {
    return new CurrencySignFormatterImpl(buildInfo, profilePreferences, currencyRepository);
  }
}
