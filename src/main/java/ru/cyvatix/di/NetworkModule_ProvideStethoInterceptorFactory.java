/*
 * Supplies the stetho Interceptor straight from NetworkModule.provideStethoInterceptor, which
 * takes no dependencies, so the factory holds only the module.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideStethoInterceptorFactory implements Factory<Interceptor> {
  public final NetworkModule module;

  public NetworkModule_ProvideStethoInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideStethoInterceptor(module);
  }

  public static NetworkModule_ProvideStethoInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideStethoInterceptorFactory(module);
  }

  public static Interceptor provideStethoInterceptor(NetworkModule instance) {
    // A null from the module raises NullPointerException in checkNotNullFromProvides; each call
    // invokes the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideStethoInterceptor());
  }
}
