/*
 * Supplies ResultsRouter objects to Dagger from ten dependencies. They cover app navigation,
 * alternative flights, hotel search, blocking places, passenger price calculation and hint
 * formatting, search parameters, device data, strings and the global filters router. The providers
 * are stored when the factory is built and are read only inside get. get takes one value from each
 * provider and passes them to newInstance, which calls the ResultsRouter constructor. So each get
 * builds a new router, and any sharing of dependencies comes only from what the providers return.
 */
package ru.cyvatix.screen.results;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.priceutils.PassengerPriceCalculator;
import cyvatix.flights.search.filters.presentation.GlobalFiltersRouter;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;
import ru.cyvatix.screen.results.tips.AlternativeFlightInteractor;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.utils.PassengerPriceHintFormatter;

public final class ResultsRouter_Factory implements Factory<ResultsRouter> {
  public final Provider<AppRouter> appRouterProvider;

  public final Provider<AlternativeFlightInteractor> alternativeFlightInteractorProvider;

  public final Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider;

  public final Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider;

  /**
   * Holds a provider of PassengerPriceCalculator. get passes its value as priceCalculator, next to
   * the hint formatter that follows it.
   */
  public final Provider<PassengerPriceCalculator> priceCalculatorProvider;

  public final Provider<PassengerPriceHintFormatter> priceHintFormatterProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  /**
   * Although the field has no Provider suffix, it is the Provider wrapper itself.
   * deviceDataProvider.get() returns the DeviceDataProvider object, which newInstance receives
   * under the same name.
   */
  public final Provider<DeviceDataProvider> deviceDataProvider;

  /**
   * Like deviceDataProvider, this field is a Provider of StringProvider. Calling get() on it
   * returns the StringProvider that the router uses.
   */
  public final Provider<StringProvider> stringProvider;

  /**
   * Holds a provider of GlobalFiltersRouter, the last constructor argument. Its value is requested
   * on every get.
   */
  public final Provider<GlobalFiltersRouter> globalFiltersRouterProvider;

  public ResultsRouter_Factory(Provider<AppRouter> appRouterProvider,
      Provider<AlternativeFlightInteractor> alternativeFlightInteractorProvider,
      Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider,
      Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider,
      Provider<PassengerPriceCalculator> priceCalculatorProvider,
      Provider<PassengerPriceHintFormatter> priceHintFormatterProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider, Provider<StringProvider> stringProvider,
      Provider<GlobalFiltersRouter> globalFiltersRouterProvider) {
    this.appRouterProvider = appRouterProvider;
    this.alternativeFlightInteractorProvider = alternativeFlightInteractorProvider;
    this.hotelsSearchInteractorProvider = hotelsSearchInteractorProvider;
    this.blockingPlacesRepositoryProvider = blockingPlacesRepositoryProvider;
    this.priceCalculatorProvider = priceCalculatorProvider;
    this.priceHintFormatterProvider = priceHintFormatterProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.stringProvider = stringProvider;
    this.globalFiltersRouterProvider = globalFiltersRouterProvider;
  }

  @Override
  public ResultsRouter get() {
    // Each provider runs once per call, from left to right. A provider that throws stops the call,
    // but the providers before it have already been called, and no router is built. Since all ten
    // parameter types differ, a wrong argument order would fail to compile.
    return newInstance(appRouterProvider.get(), alternativeFlightInteractorProvider.get(), hotelsSearchInteractorProvider.get(), blockingPlacesRepositoryProvider.get(), priceCalculatorProvider.get(), priceHintFormatterProvider.get(), searchParamsRepositoryProvider.get(), deviceDataProvider.get(), stringProvider.get(), globalFiltersRouterProvider.get());
  }

  public static ResultsRouter_Factory create(Provider<AppRouter> appRouterProvider,
      Provider<AlternativeFlightInteractor> alternativeFlightInteractorProvider,
      Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider,
      Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider,
      Provider<PassengerPriceCalculator> priceCalculatorProvider,
      Provider<PassengerPriceHintFormatter> priceHintFormatterProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider, Provider<StringProvider> stringProvider,
      Provider<GlobalFiltersRouter> globalFiltersRouterProvider) {
    // Does the same thing as the public constructor. It gives wiring code a static way to build
    // the factory.
    return new ResultsRouter_Factory(appRouterProvider, alternativeFlightInteractorProvider, hotelsSearchInteractorProvider, blockingPlacesRepositoryProvider, priceCalculatorProvider, priceHintFormatterProvider, searchParamsRepositoryProvider, deviceDataProvider, stringProvider, globalFiltersRouterProvider);
  }

  public static ResultsRouter newInstance(AppRouter appRouter,
      AlternativeFlightInteractor alternativeFlightInteractor,
      HotelsSearchInteractor hotelsSearchInteractor,
      BlockingPlacesRepository blockingPlacesRepository, PassengerPriceCalculator priceCalculator,
      PassengerPriceHintFormatter priceHintFormatter,
      SearchParamsRepository searchParamsRepository, DeviceDataProvider deviceDataProvider,
      StringProvider stringProvider, GlobalFiltersRouter globalFiltersRouter) {
    // Builds the router from already resolved objects. get goes through here, so a change to the
    // ResultsRouter constructor only needs matching edits here and in get.
    return new ResultsRouter(appRouter, alternativeFlightInteractor, hotelsSearchInteractor, blockingPlacesRepository, priceCalculator, priceHintFormatter, searchParamsRepository, deviceDataProvider, stringProvider, globalFiltersRouter);
  }
}
