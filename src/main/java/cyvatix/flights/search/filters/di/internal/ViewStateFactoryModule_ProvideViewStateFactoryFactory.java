/*
 * Supplies the FiltersViewStateFactory binding from ViewStateFactoryModule. create only stores the
 * module and the two version providers. Each get() then resolves both providers and passes the two
 * instances to the static provideViewStateFactory, which asks the module for the factory to hand
 * out.
 */
package cyvatix.flights.search.filters.di.internal;

import cyvatix.flights.search.filters.presentation.FiltersViewStateFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FiltersViewStateFactory from ViewStateFactoryModule: both versions are taken from their
 * providers on each get() and the module picks one by the search v2 flag.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ViewStateFactoryModule_ProvideViewStateFactoryFactory implements Factory<FiltersViewStateFactory> {
  public final ViewStateFactoryModule module;

  public final Provider<cyvatix.flights.search.filters.presentation.v1.FiltersViewStateFactory> v1ImplProvider;

  public final Provider<cyvatix.flights.search.filters.presentation.v2.FiltersViewStateFactory> v2ImplProvider;

  public ViewStateFactoryModule_ProvideViewStateFactoryFactory(ViewStateFactoryModule module,
      Provider<cyvatix.flights.search.filters.presentation.v1.FiltersViewStateFactory> v1ImplProvider,
      Provider<cyvatix.flights.search.filters.presentation.v2.FiltersViewStateFactory> v2ImplProvider) {
    this.module = module;
    this.v1ImplProvider = v1ImplProvider;
    this.v2ImplProvider = v2ImplProvider;
  }

  @Override
  public FiltersViewStateFactory get() {
    // Both providers are resolved before the module chooses, so building either version must
    // succeed even when that version is not the one returned.
    return provideViewStateFactory(module, v1ImplProvider.get(), v2ImplProvider.get());
  }

  public static ViewStateFactoryModule_ProvideViewStateFactoryFactory create(
      ViewStateFactoryModule module,
      Provider<cyvatix.flights.search.filters.presentation.v1.FiltersViewStateFactory> v1ImplProvider,
      Provider<cyvatix.flights.search.filters.presentation.v2.FiltersViewStateFactory> v2ImplProvider) {
    return new ViewStateFactoryModule_ProvideViewStateFactoryFactory(module, v1ImplProvider, v2ImplProvider);
  }

  // Takes already-built implementations, so the choice can be made without this factory or its
  // providers.
  public static FiltersViewStateFactory provideViewStateFactory(ViewStateFactoryModule instance,
      cyvatix.flights.search.filters.presentation.v1.FiltersViewStateFactory v1Impl,
      cyvatix.flights.search.filters.presentation.v2.FiltersViewStateFactory v2Impl) {
    // checkNotNullFromProvides throws if the module returns null, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewStateFactory(v1Impl, v2Impl));
  }
}
