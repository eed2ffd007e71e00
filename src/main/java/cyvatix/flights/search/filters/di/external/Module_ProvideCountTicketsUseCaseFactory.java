/*
 * Adapts a Module method into a Dagger factory for the version-independent CountTicketsUseCase,
 * whose v1 and v2 implementations live in separate packages. The factory stores the module and two
 * providers. get() resolves both providers and passes them, with the module, to the static
 * provideCountTicketsUseCase(), which returns the module's result only if it is non-null.
 */
package cyvatix.flights.search.filters.di.external;

import cyvatix.flights.search.filters.domain.CountTicketsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CountTicketsUseCase from Module.provideCountTicketsUseCase: both versions are taken from their providers on each get()
 * and the module picks one by the search v2 flag.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class Module_ProvideCountTicketsUseCaseFactory implements Factory<CountTicketsUseCase> {
  public final Module module;

  public final Provider<cyvatix.flights.search.filters.domain.v1.CountTicketsUseCase> v1ImplProvider;

  public final Provider<cyvatix.flights.search.filters.domain.v2.CountTicketsUseCase> v2ImplProvider;

  public Module_ProvideCountTicketsUseCaseFactory(Module module,
      Provider<cyvatix.flights.search.filters.domain.v1.CountTicketsUseCase> v1ImplProvider,
      Provider<cyvatix.flights.search.filters.domain.v2.CountTicketsUseCase> v2ImplProvider) {
    this.module = module;
    this.v1ImplProvider = v1ImplProvider;
    this.v2ImplProvider = v2ImplProvider;
  }

  @Override
  public CountTicketsUseCase get() {
    // Both arguments are evaluated before the module chooses, so a failure to build either version
    // fails this call even when the other version would have been picked.
    return provideCountTicketsUseCase(module, v1ImplProvider.get(), v2ImplProvider.get());
  }

  public static Module_ProvideCountTicketsUseCaseFactory create(Module module,
      Provider<cyvatix.flights.search.filters.domain.v1.CountTicketsUseCase> v1ImplProvider,
      Provider<cyvatix.flights.search.filters.domain.v2.CountTicketsUseCase> v2ImplProvider) {
    return new Module_ProvideCountTicketsUseCaseFactory(module, v1ImplProvider, v2ImplProvider);
  }

  public static CountTicketsUseCase provideCountTicketsUseCase(Module instance,
      cyvatix.flights.search.filters.domain.v1.CountTicketsUseCase v1Impl,
      cyvatix.flights.search.filters.domain.v2.CountTicketsUseCase v2Impl) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null,
    // rather than handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCountTicketsUseCase(v1Impl, v2Impl));
  }
}
