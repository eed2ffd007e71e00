/*
 * Provides the storage that holds overridden feature-flag values, using Dagger's Factory
 * interface. Each get() takes the Application and the AppBuildInfo from their providers and passes
 * both to the AppModule's provideFeatureFlagsOverriddenValueStorage. The static create and provide
 * methods mirror the constructor and get(), so the component can choose either path.
 */
package ru.cyvatix.di;

import android.app.Application;

import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.utils.AppBuildInfo;

public final class AppModule_ProvideFeatureFlagsOverriddenValueStorageFactory
    implements Factory<FeatureFlagsOverriddenValueStorage>{
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<AppBuildInfo> buildInfoProvider;

  public AppModule_ProvideFeatureFlagsOverriddenValueStorageFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<AppBuildInfo> buildInfoProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public FeatureFlagsOverriddenValueStorage get() {
    // Arguments are evaluated left to right, so the Application is fetched before the AppBuildInfo
    // on every call.
    return provideFeatureFlagsOverriddenValueStorage(module, applicationProvider.get(), buildInfoProvider.get());
  }

  public static AppModule_ProvideFeatureFlagsOverriddenValueStorageFactory create(
      AppModule module, Provider<Application> applicationProvider,
      Provider<AppBuildInfo> buildInfoProvider) {
    return new AppModule_ProvideFeatureFlagsOverriddenValueStorageFactory(module, applicationProvider, buildInfoProvider);
  }

  public static FeatureFlagsOverriddenValueStorage provideFeatureFlagsOverriddenValueStorage(
      AppModule instance, Application application, AppBuildInfo buildInfo) {
    // If the module returns null, checkNotNullFromProvides throws instead of passing the null on
    // to the flags repository or any other user.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagsOverriddenValueStorage(application, buildInfo));
  }
}
