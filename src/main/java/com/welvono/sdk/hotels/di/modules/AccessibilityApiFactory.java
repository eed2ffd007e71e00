/*
 * Turns a Retrofit provider into an AccessibilityApi for injection. get resolves Retrofit at call
 * time and hands it to the static provide method, which delegates to the module and null-checks
 * the result.
 */
package com.welvono.sdk.hotels.di.modules;

import hotelapi.AccessibilityApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies AccessibilityApi via HotelsModule.INSTANCE.provideAccessibilityApi from a Retrofit instance.
 */
public final class AccessibilityApiFactory implements dagger.internal.Factory<AccessibilityApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AccessibilityApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccessibilityApi get() {
    return provideAccessibilityApi(retrofitProvider.get());
  }

  public static AccessibilityApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AccessibilityApiFactory(retrofitProvider);
  }

  public static AccessibilityApi provideAccessibilityApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so null is
    // never injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HotelsModule.INSTANCE.provideAccessibilityApi(retrofit));
  }
}
