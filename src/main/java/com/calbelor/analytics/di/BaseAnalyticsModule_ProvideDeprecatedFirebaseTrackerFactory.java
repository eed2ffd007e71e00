/*
 * Builds the FirebaseTracker binding from BaseAnalyticsModule, a FirebaseAnalytics provider and a
 * String provider named token. Construction only stores these. On each get() the FirebaseAnalytics
 * is resolved before the token, and both go to the static provideDeprecatedFirebaseTracker, which
 * hands them to the module. The factory keeps no tracker of its own, so each get() returns
 * whatever the module returns on that call.
 */
package com.calbelor.analytics.di;

import com.calbelor.analytics.network.FirebaseTracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks BaseAnalyticsModule.provideDeprecatedFirebaseTracker for a FirebaseTracker, reading its inputs from their providers on each get().
 */
public final class BaseAnalyticsModule_ProvideDeprecatedFirebaseTrackerFactory implements Factory<FirebaseTracker> {
  private final BaseAnalyticsModule module;
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
  private final Provider<String> tokenProvider;

  public BaseAnalyticsModule_ProvideDeprecatedFirebaseTrackerFactory(BaseAnalyticsModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<String> tokenProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public FirebaseTracker get() {
    return provideDeprecatedFirebaseTracker(module, firebaseAnalyticsProvider.get(), tokenProvider.get());
  }

  public static BaseAnalyticsModule_ProvideDeprecatedFirebaseTrackerFactory create(BaseAnalyticsModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<String> tokenProvider) {
    return new BaseAnalyticsModule_ProvideDeprecatedFirebaseTrackerFactory(module, firebaseAnalyticsProvider, tokenProvider);
  }

  public static FirebaseTracker provideDeprecatedFirebaseTracker(BaseAnalyticsModule instance, FirebaseAnalytics firebaseAnalytics, String token) {
    // A null tracker from the module raises NullPointerException here, so it fails at lookup
    // rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideDeprecatedFirebaseTracker(firebaseAnalytics, token));
  }
}
