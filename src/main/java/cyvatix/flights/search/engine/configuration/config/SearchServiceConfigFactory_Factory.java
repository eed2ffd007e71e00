/*
 * Dagger factory for SearchServiceConfigFactory: get() pulls the DNS, user identification prefs,
 * device info header builder and dev settings from their providers and passes them to the
 * constructor in that order. create() wraps four providers in a factory, while newInstance()
 * builds directly from ready values; get() uses newInstance(), so both paths run the same
 * constructor.
 */
package cyvatix.flights.search.engine.configuration.config;

import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder;
import cyvatix.flights.search.engine.service.config.Dns;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.preferences.DevSettings;

/**
 * Silences unchecked and raw-type warnings for the provider types.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SearchServiceConfigFactory_Factory implements Factory<SearchServiceConfigFactory> {
  public final Provider<Dns> dnsProvider;
  public final Provider<UserIdentificationPrefs> userIdentificationPrefsProvider;
  public final Provider<ClientDeviceInfoHeaderBuilder> clientDeviceInfoHeaderBuilderProvider;
  public final Provider<DevSettings> devSettingsProvider;

  // Only stores the providers; nothing is resolved until get().
  public SearchServiceConfigFactory_Factory(Provider<Dns> dnsProvider, Provider<UserIdentificationPrefs> userIdentificationPrefsProvider, Provider<ClientDeviceInfoHeaderBuilder> clientDeviceInfoHeaderBuilderProvider, Provider<DevSettings> devSettingsProvider) {
    this.dnsProvider = dnsProvider;
    this.userIdentificationPrefsProvider = userIdentificationPrefsProvider;
    this.clientDeviceInfoHeaderBuilderProvider = clientDeviceInfoHeaderBuilderProvider;
    this.devSettingsProvider = devSettingsProvider;
  }

  @Override
  public SearchServiceConfigFactory get() {
    // Each get() asks all four providers again and returns a new SearchServiceConfigFactory.
    return newInstance(dnsProvider.get(), userIdentificationPrefsProvider.get(), clientDeviceInfoHeaderBuilderProvider.get(), devSettingsProvider.get());
  }

  public static SearchServiceConfigFactory_Factory create(Provider<Dns> dnsProvider, Provider<UserIdentificationPrefs> userIdentificationPrefsProvider, Provider<ClientDeviceInfoHeaderBuilder> clientDeviceInfoHeaderBuilderProvider, Provider<DevSettings> devSettingsProvider) {
    return new SearchServiceConfigFactory_Factory(dnsProvider, userIdentificationPrefsProvider, clientDeviceInfoHeaderBuilderProvider, devSettingsProvider);
  }

  // Argument order must match the constructor's: dns, prefs, header builder, dev settings.
  public static SearchServiceConfigFactory newInstance(Dns dns, UserIdentificationPrefs userIdentificationPrefs, ClientDeviceInfoHeaderBuilder clientDeviceInfoHeaderBuilder, DevSettings devSettings) {
    return new SearchServiceConfigFactory(dns, userIdentificationPrefs, clientDeviceInfoHeaderBuilder, devSettings);
  }
}
