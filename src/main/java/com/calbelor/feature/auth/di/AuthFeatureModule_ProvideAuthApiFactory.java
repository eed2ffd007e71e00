/*
 * Puts an AuthApi into the injection graph. Each get() pulls an OkHttpClient, BuildInfo and
 * RxSchedulers from their providers and passes them through the static helper to
 * AuthFeatureModule.provideAuthApi. That helper rejects a null result. Nothing is cached here, so
 * every get() builds its value by asking the module again.
 */
package com.calbelor.feature.auth.di;

import com.calbelor.feature.auth.api.AuthApi;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AuthFeatureModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  public final AuthFeatureModule module;

  public final Provider<OkHttpClient> okhttpClientProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<RxSchedulers> schedulersProvider;

  public AuthFeatureModule_ProvideAuthApiFactory(
      AuthFeatureModule module,
      Provider<OkHttpClient> okhttpClientProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.module = module;
    this.okhttpClientProvider = okhttpClientProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AuthApi get() {
    // The three providers are read left to right on every call, so any of them that is not scoped
    // hands over a fresh value each time.
    return provideAuthApi(module, okhttpClientProvider.get(), buildInfoProvider.get(), schedulersProvider.get());
  }

  public static AuthFeatureModule_ProvideAuthApiFactory create(
      AuthFeatureModule module,
      Provider<OkHttpClient> okhttpClientProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<RxSchedulers> schedulersProvider) {
    // The module and providers are stored as given and are not null-checked at this point.
    return new AuthFeatureModule_ProvideAuthApiFactory(module, okhttpClientProvider, buildInfoProvider, schedulersProvider);
  }

  /**
   * Static, so an AuthApi can be produced from plain instances without building a factory.
   */
  public static AuthApi provideAuthApi(
      AuthFeatureModule instance,
      OkHttpClient okHttpClient,
      BuildInfo buildInfo,
      RxSchedulers schedulers) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApi(okHttpClient, buildInfo, schedulers));
  }
}
