/*
 * Supplies a TicketSearchInfoDataSource through TicketAdapterModule, but passes the V1 and V2
 * Provider objects themselves rather than resolved instances. The module therefore decides which
 * implementation to obtain and when, and this factory never calls either provider. The static
 * helper applies checkNotNullFromProvides, so a null result throws.
 */
package ru.cyvatix.screen.ticket.adapter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.screen.ticket.adapter.v1.TicketSearchInfoDataSourceV1Impl;
import ru.cyvatix.screen.ticket.adapter.v2.TicketSearchInfoDataSourceV2Impl;
import ru.cyvatix.screen.ticket.data.datasource.TicketSearchInfoDataSource;

public final class TicketAdapterModule_ProvideTicketSearchInfoDataSourceFactory implements Factory<TicketSearchInfoDataSource> {
  public final TicketAdapterModule module;

  public final Provider<TicketSearchInfoDataSourceV1Impl> v1ImplProvider;

  public final Provider<TicketSearchInfoDataSourceV2Impl> v2ImplProvider;

  public TicketAdapterModule_ProvideTicketSearchInfoDataSourceFactory(TicketAdapterModule module,
      Provider<TicketSearchInfoDataSourceV1Impl> v1ImplProvider,
      Provider<TicketSearchInfoDataSourceV2Impl> v2ImplProvider) {
    this.module = module;
    this.v1ImplProvider = v1ImplProvider;
    this.v2ImplProvider = v2ImplProvider;
  }

  @Override
  public TicketSearchInfoDataSource get() {
    // The providers are forwarded unresolved, so no V1 or V2 instance is created here.
    return provideTicketSearchInfoDataSource(module, v1ImplProvider, v2ImplProvider);
  }

  public static TicketAdapterModule_ProvideTicketSearchInfoDataSourceFactory create(
      TicketAdapterModule module,
      Provider<TicketSearchInfoDataSourceV1Impl> v1ImplProvider,
      Provider<TicketSearchInfoDataSourceV2Impl> v2ImplProvider) {
    return new TicketAdapterModule_ProvideTicketSearchInfoDataSourceFactory(module, v1ImplProvider, v2ImplProvider);
  }

  public static TicketSearchInfoDataSource provideTicketSearchInfoDataSource(
      TicketAdapterModule module, Provider<TicketSearchInfoDataSourceV1Impl> v1ImplProvider,
      Provider<TicketSearchInfoDataSourceV2Impl> v2ImplProvider) {
    // Any V1 or V2 instance is created only if the module calls get() on a provider, not before
    // this call.
    return Preconditions.checkNotNullFromProvides(module.provideTicketSearchInfoDataSource(v1ImplProvider, v2ImplProvider));
  }
}
