/*
 * Builds a PriceChartPresenter for one PriceChartParams value and an AppComponent, supplied
 * together through Factory.create. The constructor stores both, then initialize memoizes three
 * values per component: the SearchParams, the passenger price calculator and the price-hint
 * formatter. Each getPresenter call builds a fresh presenter along with a fresh interactor,
 * router, statistics object, load-statistics use case and column mapper. Those objects fetch their
 * other dependencies straight from AppComponent on every call. All of them share the single
 * memoized SearchParams, so the interactor, formatter, use case and presenter see the same search
 * parameters.
 */
package ru.cyvatix.screen.pricechart.di;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.preferences.AppPreferences;
import cyvatix.common.priceutils.PassengerPriceCalculator;
import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.explore.statistics.ExploreStatistics;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.repositories.date.LocalDateRepository;
import ru.cyvatix.repositories.pricecalendar.PriceChartRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsStorage;
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;
import ru.cyvatix.screen.pricechart.PriceChartInteractor;
import ru.cyvatix.screen.pricechart.PriceChartPresenter;
import ru.cyvatix.screen.pricechart.PriceChartRouter;
import ru.cyvatix.screen.pricechart.chart.PriceChartColumnMapper;
import ru.cyvatix.screen.pricechart.model.PriceChartParams;
import ru.cyvatix.screen.pricechart.statistic.PriceChartStatistics;
import ru.cyvatix.screen.pricechart.statistic.SendPriceLoadStatisticsEventUseCase;
import ru.cyvatix.search.SearchDashboard;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.utils.PassengerPriceHintFormatter;

public final class DaggerPriceChartComponent implements PriceChartComponent {
  public final AppComponent appComponent;

  /**
   * Kept as a plain field so the helper methods can pass the params straight to constructors. The
   * same object is also wrapped as paramsProvider for the module factories.
   */
  public final PriceChartParams params;

  public Provider<SearchParamsStorage> searchParamsStorageProvider;

  public Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public Provider<SearchParams> provideSearchParamsProvider;

  public Provider<AppPreferences> appPreferencesProvider;

  public Provider<PassengerPriceCalculator> providePriceCalculatorProvider;

  public Provider<PriceChartParams> paramsProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<PassengerPriceHintFormatter> providePriceFormatterProvider;

  private DaggerPriceChartComponent(AppComponent appComponentParam,
      PriceChartParams paramsParam) {
    // Both fields are set before initialize runs, so the helper methods can read them whenever a
    // presenter is requested.
    this.params = paramsParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, paramsParam);
  }

  public static PriceChartComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponentParam, final PriceChartParams paramsParam) {
    // Wraps the already-known params as a Provider, since the SearchParams factory expects
    // providers. Its get returns this same object every time.
    this.paramsProvider = InstanceFactory.create(paramsParam);
    this.searchParamsStorageProvider = new ru_cyvatix_di_AppComponent_searchParamsStorage(appComponentParam);
    this.searchParamsRepositoryProvider = new ru_cyvatix_di_AppComponent_searchParamsRepository(appComponentParam);
    // SearchParams is derived once, on first use, from the params, the storage and the repository.
    // Every later get returns that first result for this component's lifetime.
    this.provideSearchParamsProvider = DoubleCheck.provider(PriceChartModule_ProvideSearchParamsFactory.create(paramsProvider, searchParamsStorageProvider, searchParamsRepositoryProvider));
    this.appPreferencesProvider = new ru_cyvatix_di_AppComponent_appPreferences(appComponentParam);
    // The calculator is built once from app preferences and then shared by every presenter this
    // component creates.
    this.providePriceCalculatorProvider = DoubleCheck.provider(PriceChartModule_ProvidePriceCalculatorFactory.create(appPreferencesProvider));
    this.stringProvider = new ru_cyvatix_di_AppComponent_stringProvider(appComponentParam);
    // Must come after the SearchParams provider is assigned, because this factory receives that
    // memoized provider. The formatter therefore uses the same SearchParams instance as the
    // interactor and the presenter.
    this.providePriceFormatterProvider = DoubleCheck.provider(PriceChartModule_ProvidePriceFormatterFactory.create(appPreferencesProvider, provideSearchParamsProvider, stringProvider));
  }

  public final PriceChartInteractor priceChartInteractor() {
    // A new interactor on each call. Every AppComponent accessor is called again, and any null
    // result throws before construction. Only SearchParams is reused from the cache.
    return new PriceChartInteractor(params, Preconditions.checkNotNullFromComponent(appComponent.priceChartRepository()), Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()), Preconditions.checkNotNullFromComponent(appComponent.blockingPlacesRepository()), Preconditions.checkNotNullFromComponent(appComponent.searchDashboard()), provideSearchParamsProvider.get());
  }

  public final PriceChartRouter priceChartRouter() {
    // A new router on each call, wrapping the app router returned by AppComponent.
    return new PriceChartRouter(Preconditions.checkNotNullFromComponent(appComponent.appRouter()));
  }

  public final PriceChartStatistics priceChartStatistics() {
    // A new statistics object on each call, bound to this component's params and the app
    // statistics tracker.
    return new PriceChartStatistics(params, Preconditions.checkNotNullFromComponent(appComponent.statisticsTracker()));
  }

  public final SendPriceLoadStatisticsEventUseCase sendPriceLoadStatisticsEventUseCase() {
    // A new use case on each call, sharing the cached SearchParams with the interactor built for
    // the same presenter.
    return new SendPriceLoadStatisticsEventUseCase(params, Preconditions.checkNotNullFromComponent(appComponent.priceChartRepository()), Preconditions.checkNotNullFromComponent(appComponent.localDateRepository()), provideSearchParamsProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.exploreStatistics()));
  }

  @Override
  public PriceChartPresenter getPresenter() {
    // Calling this twice gives two presenters, each with its own interactor, router, statistics,
    // use case and column mapper. Both share one calculator, one formatter and one SearchParams.
    return new PriceChartPresenter(params, priceChartInteractor(), priceChartRouter(), priceChartStatistics(), providePriceCalculatorProvider.get(), providePriceFormatterProvider.get(), new PriceChartColumnMapper(), provideSearchParamsProvider.get(), sendPriceLoadStatisticsEventUseCase());
  }

  public static final class Factory implements PriceChartComponent.Factory {
    private Factory() {
    }

    @Override
    public PriceChartComponent create(AppComponent appComponent, PriceChartParams params) {
      // Both inputs are null-checked before construction, so params and appComponent are never
      // null inside the component.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(params);
      return new DaggerPriceChartComponent(appComponent, params);
    }
  }

  /**
   * Forwards to the AppComponent accessor on every get with no caching. A null result throws, and
   * the memoized SearchParams only calls this once.
   */
  public static class ru_cyvatix_di_AppComponent_searchParamsStorage implements Provider<SearchParamsStorage> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchParamsStorage(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchParamsStorage get() {
      return Preconditions.checkNotNullFromComponent(appComponent.searchParamsStorage());
    }
  }

  public static class ru_cyvatix_di_AppComponent_searchParamsRepository implements Provider<SearchParamsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchParamsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchParamsRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.searchParamsRepository());
    }
  }

  public static class ru_cyvatix_di_AppComponent_appPreferences implements Provider<AppPreferences> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_appPreferences(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(appComponent.appPreferences());
    }
  }

  /**
   * Consumed only by the formatter factory. Since that formatter is memoized, this provider is
   * read at most once per component.
   */
  public static class ru_cyvatix_di_AppComponent_stringProvider implements Provider<StringProvider> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_stringProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.stringProvider());
    }
  }
}
