/*
 * Supplies ProfileService by passing an ApiPathProvider and an OkHttpClient to
 * NetworkModule.provideProfileService. Both providers are stored at construction and resolved on
 * each get call, path provider first. The static provide method calls the module and rejects a
 * null result.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.api.ApiPathProvider;
import ru.cyvatix.api.profile.ProfileService;

public final class NetworkModule_ProvideProfileServiceFactory implements Factory<ProfileService> {
  public final NetworkModule module;

  /**
   * Holds a Provider of ApiPathProvider, so get calls apiPathProvider.get() to obtain the
   * ApiPathProvider object itself rather than a path.
   */
  public final Provider<ApiPathProvider> apiPathProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideProfileServiceFactory(NetworkModule module,
      Provider<ApiPathProvider> apiPathProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.apiPathProvider = apiPathProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ProfileService get() {
    // Both dependencies are resolved again on each call, and the module builds the service anew.
    return provideProfileService(module, apiPathProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideProfileServiceFactory create(NetworkModule module, Provider<ApiPathProvider> apiPathProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideProfileServiceFactory(module, apiPathProvider, okHttpClientProvider);
  }

  public static ProfileService provideProfileService(NetworkModule instance,
      ApiPathProvider apiPathProvider, OkHttpClient okHttpClient) {
    // NullPointerException via checkNotNullFromProvides if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileService(apiPathProvider, okHttpClient));
  }
}
