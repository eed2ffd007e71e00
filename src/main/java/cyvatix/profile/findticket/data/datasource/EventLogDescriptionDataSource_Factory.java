/*
 * Creates EventLogDescriptionDataSource instances from two injected dependencies, a StringProvider
 * and an AppBuildInfo. get() resolves both providers and forwards the results to newInstance,
 * which calls the constructor with them in the same order. The static create assembles a factory
 * from the two providers, and newInstance builds the data source directly from ready values.
 */
package cyvatix.profile.findticket.data.datasource;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.utils.AppBuildInfo;

public final class EventLogDescriptionDataSource_Factory
    implements Factory<EventLogDescriptionDataSource> {
  public final Provider<StringProvider> stringProvider;

  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public EventLogDescriptionDataSource_Factory(Provider<StringProvider> stringProvider,
      Provider<AppBuildInfo> appBuildInfoProvider) {
    this.stringProvider = stringProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
  }

  @Override
  public EventLogDescriptionDataSource get() {
    // The string provider is resolved before the build info; both are fetched anew on every call,
    // and a fresh data source is built each time.
    return newInstance(stringProvider.get(), appBuildInfoProvider.get());
  }

  public static EventLogDescriptionDataSource_Factory create(
      Provider<StringProvider> stringProvider, Provider<AppBuildInfo> appBuildInfoProvider) {
    return new EventLogDescriptionDataSource_Factory(stringProvider, appBuildInfoProvider);
  }

  /**
   * Arguments go to the constructor positionally, string provider first, build info second.
   */
  public static EventLogDescriptionDataSource newInstance(StringProvider stringProvider,
      AppBuildInfo appBuildInfo) {
    return new EventLogDescriptionDataSource(stringProvider, appBuildInfo);
  }
}
