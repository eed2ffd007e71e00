/*
 * Supplies FirebaseAnalytics by resolving an Application and a String token on each get() and
 * passing them, in that order, through the static provideFirebaseAnalytics to the module. The
 * constructor and create only store the module and the providers, so nothing is resolved until an
 * instance is requested. Nothing is cached here. FirebaseAnalytics is also the type the
 * FirebaseTracker factory in this package takes as input.
 */
package com.calbelor.analytics.di;

import android.app.Application;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks BaseAnalyticsModule.provideFirebaseAnalytics for a FirebaseAnalytics, reading its inputs from their providers on each get().
 */
public final class BaseAnalyticsModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final BaseAnalyticsModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<String> tokenProvider;

  public BaseAnalyticsModule_ProvideFirebaseAnalyticsFactory(BaseAnalyticsModule module, Provider<Application> applicationProvider, Provider<String> tokenProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module, applicationProvider.get(), tokenProvider.get());
  }

  public static BaseAnalyticsModule_ProvideFirebaseAnalyticsFactory create(BaseAnalyticsModule module, Provider<Application> applicationProvider, Provider<String> tokenProvider) {
    return new BaseAnalyticsModule_ProvideFirebaseAnalyticsFactory(module, applicationProvider, tokenProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(BaseAnalyticsModule instance, Application application, String token) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics(application, token));
  }
}
