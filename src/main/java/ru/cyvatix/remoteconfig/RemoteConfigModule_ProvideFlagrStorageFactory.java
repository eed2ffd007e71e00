/*
 * Dagger factory that yields a FlagrStorage by calling RemoteConfigModule.provideFlagrStorage with
 * the Application and AppBuildInfo from its two providers. The constructor and create() only store
 * the providers. Each get() resolves them again and goes through the static provideFlagrStorage,
 * which can also be called directly without a factory.
 */
package ru.cyvatix.remoteconfig;

import android.app.Application;

import cyvatix.common.flagr.domain.storage.FlagrStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.utils.AppBuildInfo;

public final class RemoteConfigModule_ProvideFlagrStorageFactory implements Factory<FlagrStorage> {
  public final Provider<Application> applicationProvider;

  public final Provider<AppBuildInfo> buildInfoProvider;

  public RemoteConfigModule_ProvideFlagrStorageFactory(Provider<Application> applicationProvider,
      Provider<AppBuildInfo> buildInfoProvider) {
    this.applicationProvider = applicationProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public FlagrStorage get() {
    return provideFlagrStorage(applicationProvider.get(), buildInfoProvider.get());
  }

  public static RemoteConfigModule_ProvideFlagrStorageFactory create(
      Provider<Application> applicationProvider, Provider<AppBuildInfo> buildInfoProvider) {
    return new RemoteConfigModule_ProvideFlagrStorageFactory(applicationProvider, buildInfoProvider);
  }

  public static FlagrStorage provideFlagrStorage(Application application,
      AppBuildInfo buildInfo) {
    // A null result from the module method raises an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.provideFlagrStorage(application, buildInfo));
  }
}
