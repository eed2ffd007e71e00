/*
 * Supplies a TicketDataSource by handing both a V1 and a V2 implementation to
 * TicketAdapterModule.provideTicketDataSource, which returns the one to inject. Every get()
 * resolves both providers first, so both implementations are obtained on each call no matter which
 * the module returns. A null result from the module throws rather than being injected.
 */
package ru.cyvatix.screen.ticket.adapter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.screen.ticket.adapter.v1.TicketDataSourceV1Impl;
import ru.cyvatix.screen.ticket.adapter.v2.TicketDataSourceV2Impl;
import ru.cyvatix.screen.ticket.data.datasource.TicketDataSource;

public final class TicketAdapterModule_ProvideTicketDataSourceFactory implements Factory<TicketDataSource> {
  public final TicketAdapterModule module;

  public final Provider<TicketDataSourceV1Impl> v1ImplProvider;

  public final Provider<TicketDataSourceV2Impl> v2ImplProvider;

  public TicketAdapterModule_ProvideTicketDataSourceFactory(TicketAdapterModule module,
      Provider<TicketDataSourceV1Impl> v1ImplProvider,
      Provider<TicketDataSourceV2Impl> v2ImplProvider) {
    this.module = module;
    this.v1ImplProvider = v1ImplProvider;
    this.v2ImplProvider = v2ImplProvider;
  }

  @Override
  public TicketDataSource get() {
    // Both get() calls happen before the module is consulted; unlike the search-info factory,
    // instances rather than providers are passed.
    return provideTicketDataSource(module, v1ImplProvider.get(), v2ImplProvider.get());
  }

  public static TicketAdapterModule_ProvideTicketDataSourceFactory create(
      TicketAdapterModule module, Provider<TicketDataSourceV1Impl> v1ImplProvider,
      Provider<TicketDataSourceV2Impl> v2ImplProvider) {
    return new TicketAdapterModule_ProvideTicketDataSourceFactory(module, v1ImplProvider, v2ImplProvider);
  }

  public static TicketDataSource provideTicketDataSource(TicketAdapterModule module,
      TicketDataSourceV1Impl v1Impl, TicketDataSourceV2Impl v2Impl) {
    return Preconditions.checkNotNullFromProvides(module.provideTicketDataSource(v1Impl, v2Impl));
  }
}
