/*
 * Supplies a FirebaseInstanceIdInterface implementation through Dagger's Factory interface,
 * passing only the AppBuildInfo to the AppModule's provideFirebaseInstanceId. The static create
 * and provide methods give the component a factory or a direct call to the module.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.firebase.instanceid.FirebaseInstanceIdInterface;
import ru.cyvatix.utils.AppBuildInfo;

public final class AppModule_ProvideFirebaseInstanceIdFactory
    implements Factory<FirebaseInstanceIdInterface>{
  public final AppModule module;

  public final Provider<AppBuildInfo> buildInfoProvider;

  public AppModule_ProvideFirebaseInstanceIdFactory(AppModule module,
      Provider<AppBuildInfo> buildInfoProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public FirebaseInstanceIdInterface get() {
    // The build information is fetched from its provider on each call and is not stored in this
    // factory.
    return provideFirebaseInstanceId(module, buildInfoProvider.get());
  }

  public static AppModule_ProvideFirebaseInstanceIdFactory create(AppModule module,
      Provider<AppBuildInfo> buildInfoProvider) {
    return new AppModule_ProvideFirebaseInstanceIdFactory(module, buildInfoProvider);
  }

  public static FirebaseInstanceIdInterface provideFirebaseInstanceId(AppModule instance,
      AppBuildInfo buildInfo) {
    // A null from the module's provideFirebaseInstanceId triggers an exception here, so callers
    // never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseInstanceId(buildInfo));
  }
}
