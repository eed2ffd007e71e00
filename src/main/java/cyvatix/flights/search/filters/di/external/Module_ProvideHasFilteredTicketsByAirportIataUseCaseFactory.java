/*
 * Adapts a Module method into a Dagger factory for HasFilteredTicketsByAirportIataUseCase. Its v1
 * and v2 implementations share that simple name in separate packages, so their types are written
 * fully qualified. The module and both providers are held in public fields, and nothing is
 * resolved when the factory is built. get() resolves both providers and calls the static
 * provideHasFilteredTicketsByAirportIataUseCase(), which delegates to the module and rejects a
 * null result.
 */
package cyvatix.flights.search.filters.di.external;

import cyvatix.flights.search.filters.domain.HasFilteredTicketsByAirportIataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies HasFilteredTicketsByAirportIataUseCase from Module.provideHasFilteredTicketsByAirportIataUseCase: both versions are taken from their providers on each get()
 * and the module picks one by the search v2 flag.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class Module_ProvideHasFilteredTicketsByAirportIataUseCaseFactory implements Factory<HasFilteredTicketsByAirportIataUseCase> {
  public final Module module;

  public final Provider<cyvatix.flights.search.filters.domain.v1.HasFilteredTicketsByAirportIataUseCase> v1ImplProvider;

  public final Provider<cyvatix.flights.search.filters.domain.v2.HasFilteredTicketsByAirportIataUseCase> v2ImplProvider;

  public Module_ProvideHasFilteredTicketsByAirportIataUseCaseFactory(Module module,
      Provider<cyvatix.flights.search.filters.domain.v1.HasFilteredTicketsByAirportIataUseCase> v1ImplProvider,
      Provider<cyvatix.flights.search.filters.domain.v2.HasFilteredTicketsByAirportIataUseCase> v2ImplProvider) {
    this.module = module;
    this.v1ImplProvider = v1ImplProvider;
    this.v2ImplProvider = v2ImplProvider;
  }

  @Override
  public HasFilteredTicketsByAirportIataUseCase get() {
    // Java evaluates the three arguments left to right, so the v1 implementation is built before
    // v2. A failure in either aborts the call, whichever one the module would keep.
    return provideHasFilteredTicketsByAirportIataUseCase(module, v1ImplProvider.get(), v2ImplProvider.get());
  }

  public static Module_ProvideHasFilteredTicketsByAirportIataUseCaseFactory create(Module module,
      Provider<cyvatix.flights.search.filters.domain.v1.HasFilteredTicketsByAirportIataUseCase> v1ImplProvider,
      Provider<cyvatix.flights.search.filters.domain.v2.HasFilteredTicketsByAirportIataUseCase> v2ImplProvider) {
    return new Module_ProvideHasFilteredTicketsByAirportIataUseCaseFactory(module, v1ImplProvider, v2ImplProvider);
  }

  public static HasFilteredTicketsByAirportIataUseCase provideHasFilteredTicketsByAirportIataUseCase(Module instance,
      cyvatix.flights.search.filters.domain.v1.HasFilteredTicketsByAirportIataUseCase v1Impl,
      cyvatix.flights.search.filters.domain.v2.HasFilteredTicketsByAirportIataUseCase v2Impl) {
    // Dagger's checkNotNullFromProvides throws NullPointerException on a null return, so callers
    // never get a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideHasFilteredTicketsByAirportIataUseCase(v1Impl, v2Impl));
  }
}
