/*
 * Creates ResultsMapInteractor instances for the injection graph. It holds a provider for each of
 * the interactor's five dependencies and resolves them only in get(). get() hands the values to
 * newInstance, which calls the constructor in the same argument order. The clusterer and the POI
 * zone selector also come from providers, so whether they are reused across interactors depends on
 * how those providers are bound.
 */
package com.calbelor.ui.screen.search.map.interactor;

import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.sdk.model.SearchParams;
import com.calbelor.ui.screen.map.poizone.selector.PoiZoneSelectorInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResultsMapInteractor_Factory implements Factory<ResultsMapInteractor> {
  private final Provider<FiltersRepository> filtersRepositoryProvider;

  private final Provider<SearchParams> searchParamsProvider;

  private final Provider<ResultsClusterer> clustererProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<PoiZoneSelectorInteractor> poiZoneSelectorInteractorProvider;

  public ResultsMapInteractor_Factory(Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<SearchParams> searchParamsProvider, Provider<ResultsClusterer> clustererProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<PoiZoneSelectorInteractor> poiZoneSelectorInteractorProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.searchParamsProvider = searchParamsProvider;
    this.clustererProvider = clustererProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.poiZoneSelectorInteractorProvider = poiZoneSelectorInteractorProvider;
  }

  @Override
  public ResultsMapInteractor get() {
    // Each call builds a new interactor with its own selection relay. Callers that must share a
    // selection need the same instance, not two get() calls.
    return newInstance(filtersRepositoryProvider.get(), searchParamsProvider.get(), clustererProvider.get(), priceFormatterProvider.get(), poiZoneSelectorInteractorProvider.get());
  }

  public static ResultsMapInteractor_Factory create(Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<SearchParams> searchParamsProvider, Provider<ResultsClusterer> clustererProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<PoiZoneSelectorInteractor> poiZoneSelectorInteractorProvider) {
    return new ResultsMapInteractor_Factory(filtersRepositoryProvider, searchParamsProvider, clustererProvider, priceFormatterProvider, poiZoneSelectorInteractorProvider);
  }

  /**
   * This can be used without providers when the dependencies are already at hand. Its argument
   * order follows the interactor's constructor.
   */
  public static ResultsMapInteractor newInstance(FiltersRepository filtersRepository,
      SearchParams searchParams, ResultsClusterer clusterer, PriceFormatter priceFormatter,
      PoiZoneSelectorInteractor poiZoneSelectorInteractor) {
    return new ResultsMapInteractor(filtersRepository, searchParams, clusterer, priceFormatter, poiZoneSelectorInteractor);
  }
}
