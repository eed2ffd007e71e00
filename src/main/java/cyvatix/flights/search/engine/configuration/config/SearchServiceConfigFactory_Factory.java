package cyvatix.flights.search.engine.configuration.config;

import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder;
import cyvatix.flights.search.engine.service.config.Dns;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.cyvatix.core.identification.UserIdentificationPrefs;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SearchServiceConfigFactory_Factory implements Factory<SearchServiceConfigFactory> {
  public final Provider<Dns> dnsProvider;
  public final Provider<UserIdentificationPrefs> userIdentificationPrefsProvider;
  public final Provider<ClientDeviceInfoHeaderBuilder> clientDeviceInfoHeaderBuilderProvider;

  public SearchServiceConfigFactory_Factory(Provider<Dns> dnsProvider, Provider<UserIdentificationPrefs> userIdentificationPrefsProvider, Provider<ClientDeviceInfoHeaderBuilder> clientDeviceInfoHeaderBuilderProvider) {
    this.dnsProvider = dnsProvider;
    this.userIdentificationPrefsProvider = userIdentificationPrefsProvider;
    this.clientDeviceInfoHeaderBuilderProvider = clientDeviceInfoHeaderBuilderProvider;
  }

  @Override
  public SearchServiceConfigFactory get() {
    return newInstance(dnsProvider.get(), userIdentificationPrefsProvider.get(), clientDeviceInfoHeaderBuilderProvider.get());
  }

  public static SearchServiceConfigFactory_Factory create(Provider<Dns> dnsProvider, Provider<UserIdentificationPrefs> userIdentificationPrefsProvider, Provider<ClientDeviceInfoHeaderBuilder> clientDeviceInfoHeaderBuilderProvider) {
    return new SearchServiceConfigFactory_Factory(dnsProvider, userIdentificationPrefsProvider, clientDeviceInfoHeaderBuilderProvider);
  }

  public static SearchServiceConfigFactory newInstance(Dns dns, UserIdentificationPrefs userIdentificationPrefs, ClientDeviceInfoHeaderBuilder clientDeviceInfoHeaderBuilder) {
    return new SearchServiceConfigFactory(dns, userIdentificationPrefs, clientDeviceInfoHeaderBuilder);
  }
}
