/*
 * Supplies a ClientDeviceInfoHeaderBuilder by delegating to
 * NetworkModule.provideClientDeviceInfoHeaderBuilder. The constructor or create stores the module
 * and four providers. Each get call asks every provider for its current value and passes the four
 * results, in declared order, to the static provideClientDeviceInfoHeaderBuilder, which calls the
 * module and rejects a null result.
 */
package ru.cyvatix.di;

import android.app.Application;

import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.core.locale.RegionProvider;
import ru.cyvatix.utils.AppBuildInfo;

public final class NetworkModule_ProvideClientDeviceInfoHeaderBuilderFactory implements Factory<ClientDeviceInfoHeaderBuilder> {
  /**
   * Module instance whose provide method builds the header builder; this class only forwards the
   * resolved arguments to it.
   */
  public final NetworkModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public final Provider<RegionProvider> regionProvider;

  public final Provider<UserIdentificationPrefs> userIdentificationPrefsProvider;

  public NetworkModule_ProvideClientDeviceInfoHeaderBuilderFactory(NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<AppBuildInfo> appBuildInfoProvider, Provider<RegionProvider> regionProvider,
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.regionProvider = regionProvider;
    this.userIdentificationPrefsProvider = userIdentificationPrefsProvider;
  }

  @Override
  public ClientDeviceInfoHeaderBuilder get() {
    // Nothing is cached here: each get call resolves all four providers again and invokes the
    // module method again.
    return provideClientDeviceInfoHeaderBuilder(module, applicationProvider.get(), appBuildInfoProvider.get(), regionProvider.get(), userIdentificationPrefsProvider.get());
  }

  public static NetworkModule_ProvideClientDeviceInfoHeaderBuilderFactory create(NetworkModule module, Provider<Application> applicationProvider, Provider<AppBuildInfo> appBuildInfoProvider, Provider<RegionProvider> regionProvider, Provider<UserIdentificationPrefs> userIdentificationPrefsProvider) {
    return new NetworkModule_ProvideClientDeviceInfoHeaderBuilderFactory(module, applicationProvider, appBuildInfoProvider, regionProvider, userIdentificationPrefsProvider);
  }

  /**
   * Static entry point usable without Provider wrappers; checkNotNullFromProvides throws
   * NullPointerException if the module method returns null, so a null never leaves this factory.
   */
  public static ClientDeviceInfoHeaderBuilder provideClientDeviceInfoHeaderBuilder(NetworkModule instance, Application application, AppBuildInfo appBuildInfo, RegionProvider regionProvider, UserIdentificationPrefs userIdentificationPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientDeviceInfoHeaderBuilder(application, appBuildInfo, regionProvider, userIdentificationPrefs));
  }
}
