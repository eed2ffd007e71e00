/*
 * Adapts a Module method into a Dagger factory for CreateHeadFilterUseCase, a version-independent
 * type backed by v1 and v2 implementations in their own packages. The module and both providers
 * are kept as public fields. get() resolves the providers and routes everything through the static
 * provideCreateHeadFilterUseCase(), which callers holding the instances directly can also use.
 */
package cyvatix.flights.search.filters.di.external;

import cyvatix.flights.search.filters.domain.CreateHeadFilterUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CreateHeadFilterUseCase from Module.provideCreateHeadFilterUseCase: both versions are taken from their providers on each get()
 * and the module picks one by the search v2 flag.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class Module_ProvideCreateHeadFilterUseCaseFactory implements Factory<CreateHeadFilterUseCase> {
  public final Module module;

  public final Provider<cyvatix.flights.search.filters.domain.v1.CreateHeadFilterUseCase> v1ImplProvider;

  public final Provider<cyvatix.flights.search.filters.domain.v2.CreateHeadFilterUseCase> v2ImplProvider;

  public Module_ProvideCreateHeadFilterUseCaseFactory(Module module,
      Provider<cyvatix.flights.search.filters.domain.v1.CreateHeadFilterUseCase> v1ImplProvider,
      Provider<cyvatix.flights.search.filters.domain.v2.CreateHeadFilterUseCase> v2ImplProvider) {
    this.module = module;
    this.v1ImplProvider = v1ImplProvider;
    this.v2ImplProvider = v2ImplProvider;
  }

  @Override
  public CreateHeadFilterUseCase get() {
    // The v1 provider is asked first, then v2. If either throws, this call fails before the module
    // sees them, whichever version it would have returned.
    return provideCreateHeadFilterUseCase(module, v1ImplProvider.get(), v2ImplProvider.get());
  }

  public static Module_ProvideCreateHeadFilterUseCaseFactory create(Module module,
      Provider<cyvatix.flights.search.filters.domain.v1.CreateHeadFilterUseCase> v1ImplProvider,
      Provider<cyvatix.flights.search.filters.domain.v2.CreateHeadFilterUseCase> v2ImplProvider) {
    return new Module_ProvideCreateHeadFilterUseCaseFactory(module, v1ImplProvider, v2ImplProvider);
  }

  public static CreateHeadFilterUseCase provideCreateHeadFilterUseCase(Module instance,
      cyvatix.flights.search.filters.domain.v1.CreateHeadFilterUseCase v1Impl,
      cyvatix.flights.search.filters.domain.v2.CreateHeadFilterUseCase v2Impl) {
    // A null from the module method becomes a NullPointerException here, so no caller ever
    // receives a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateHeadFilterUseCase(v1Impl, v2Impl));
  }
}
