package com.welvono.sdk.hotels.usecases.impl;

import android.content.Context;
import dagger.internal.Factory;
import hotelapi.DeviceHeadersApi;
import u3.a_2;

/**
 * Dagger factory for GetDeeplinkUseCaseImpl, which needs a DeviceHeadersApi and an Android
 * Context.
 */
public final class ContextCacheFactory implements Factory<GetDeeplinkUseCaseImpl> {
  private final a_2<DeviceHeadersApi> sourceProvider;

  private final a_2<Context> contextProvider;

  public ContextCacheFactory(a_2<DeviceHeadersApi> sourceProvider,
      a_2<Context> contextProvider) {
    this.sourceProvider = sourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetDeeplinkUseCaseImpl get() {
    // The Context comes from whatever the graph binds; this factory does not choose application or
    // activity context.
    return newInstance(sourceProvider.get(), contextProvider.get());
  }

  public static ContextCacheFactory create(a_2<DeviceHeadersApi> sourceProvider,
      a_2<Context> contextProvider) {
    return new ContextCacheFactory(sourceProvider, contextProvider);
  }

  /**
   * Parameter order follows the GetDeeplinkUseCaseImpl constructor: API first, then Context.
   */
  public static GetDeeplinkUseCaseImpl newInstance(DeviceHeadersApi source, Context context) {
    return new GetDeeplinkUseCaseImpl(source, context);
  }
}
