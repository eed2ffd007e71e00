/*
 * Gives Dagger the price chart's search params by calling the object module
 * PriceChartModule.INSTANCE with three values read from providers. Nothing is cached in this
 * class, so each get call reads all three providers again and asks the module for new search
 * params. Whether any of the three values is shared between calls depends on how its provider is
 * bound, not on this factory.
 */
package ru.cyvatix.screen.pricechart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsStorage;
import ru.cyvatix.screen.pricechart.model.PriceChartParams;

/**
 * Factory for the chart's search params; it delegates to PriceChartModule.provideSearchParams with
 * the chart params, the search params storage and the repository.
 */
public final class PriceChartModule_ProvideSearchParamsFactory implements Factory<SearchParams> {
  public final Provider<PriceChartParams> paramsProvider;

  public final Provider<SearchParamsStorage> searchParamsStorageProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public PriceChartModule_ProvideSearchParamsFactory(Provider<PriceChartParams> paramsProvider,
      Provider<SearchParamsStorage> searchParamsStorageProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.paramsProvider = paramsProvider;
    this.searchParamsStorageProvider = searchParamsStorageProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public SearchParams get() {
    // The providers are read in parameter order, the chart params first, then the storage, then
    // the repository.
    return provideSearchParams(paramsProvider.get(), searchParamsStorageProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static PriceChartModule_ProvideSearchParamsFactory create(
      Provider<PriceChartParams> paramsProvider,
      Provider<SearchParamsStorage> searchParamsStorageProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new PriceChartModule_ProvideSearchParamsFactory(paramsProvider, searchParamsStorageProvider, searchParamsRepositoryProvider);
  }

  public static SearchParams provideSearchParams(PriceChartParams params,
      SearchParamsStorage searchParamsStorage, SearchParamsRepository searchParamsRepository) {
    // The module is a Kotlin object, so no module instance is held here; checkNotNullFromProvides
    // throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(PriceChartModule.INSTANCE.provideSearchParams(params, searchParamsStorage, searchParamsRepository));
  }
}
