/*
 * Produces GetDeeplinkUseCaseImpl objects from a DeviceHeadersApi and an Android Context, each
 * supplied by a provider kept in a final field. Calling get() resolves the API provider and then
 * the Context provider, and forwards both to newInstance.
 */
package com.welvono.sdk.hotels.usecases.impl;

import android.content.Context;
import dagger.internal.Factory;
import hotelapi.DeviceHeadersApi;
import javax.inject.Provider;

public final class GetDeeplinkUseCaseImplFactory implements Factory<GetDeeplinkUseCaseImpl> {
  private final Provider<DeviceHeadersApi> sourceProvider;

  private final Provider<Context> contextProvider;

  public GetDeeplinkUseCaseImplFactory(Provider<DeviceHeadersApi> sourceProvider,
      Provider<Context> contextProvider) {
    this.sourceProvider = sourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetDeeplinkUseCaseImpl get() {
    return newInstance(sourceProvider.get(), contextProvider.get());
  }

  public static GetDeeplinkUseCaseImplFactory create(Provider<DeviceHeadersApi> sourceProvider,
      Provider<Context> contextProvider) {
    return new GetDeeplinkUseCaseImplFactory(sourceProvider, contextProvider);
  }

  /**
   * Callable without any providers; the argument order must match the use case constructor, API
   * first, then Context.
   */
  public static GetDeeplinkUseCaseImpl newInstance(DeviceHeadersApi source, Context context) {
    return new GetDeeplinkUseCaseImpl(source, context);
  }
}
