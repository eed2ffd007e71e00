/*
 * Builds the Retrofit CallAdapter.Factory binding from the Rx schedulers and the
 * NetworkErrorHandler. get() reads both providers and passes them to
 * NetworkModule.provideCallAdapterFactory through the static method. The resulting adapter factory
 * is one of the inputs that NetworkModule_ProvideCalbelorApiFactory reads.
 */
package com.calbelor.api.di;

import com.calbelor.api.error.NetworkErrorHandler;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.CallAdapter;

/**
 * Dagger factory that asks NetworkModule.provideCallAdapterFactory for a CallAdapter.Factory, reading its inputs from their providers on each get().
 */
public final class NetworkModule_ProvideCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final NetworkModule module;
  private final Provider<RxSchedulers> rxSchedulersProvider;
  private final Provider<NetworkErrorHandler> errorHandlerProvider;

  public NetworkModule_ProvideCallAdapterFactoryFactory(NetworkModule module, Provider<RxSchedulers> rxSchedulersProvider, Provider<NetworkErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CallAdapter.Factory get() {
    return provideCallAdapterFactory(module, rxSchedulersProvider.get(), errorHandlerProvider.get());
  }

  public static NetworkModule_ProvideCallAdapterFactoryFactory create(NetworkModule module, Provider<RxSchedulers> rxSchedulersProvider, Provider<NetworkErrorHandler> errorHandlerProvider) {
    return new NetworkModule_ProvideCallAdapterFactoryFactory(module, rxSchedulersProvider, errorHandlerProvider);
  }

  /**
   * Arguments are passed straight through. checkNotNullFromProvides turns a null module result
   * into a NullPointerException.
   */
  public static CallAdapter.Factory provideCallAdapterFactory(NetworkModule instance, RxSchedulers rxSchedulers, NetworkErrorHandler errorHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideCallAdapterFactory(rxSchedulers, errorHandler));
  }
}
