/*
 * Creates TicketPriceIncreasedViewModel for Dagger. The three providers are stored as given at
 * construction. Each get() resolves all three at that moment, in constructor order, and then calls
 * newInstance. No view model is kept, so every call yields a new one.
 */
package cyvatix.flights.booking.assisted.pricechange;

import cyvatix.flights.booking.assisted.pricechange.model.TicketPriceChangeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketPriceIncreasedViewModel_Factory implements Factory<TicketPriceIncreasedViewModel> {
  public final Provider<TicketPriceIncreasedRouter> routerProvider;

  public final Provider<TicketPriceIncreasedStatistics> statisticsProvider;

  public final Provider<TicketPriceChangeModel> priceChangeInfoProvider;

  public TicketPriceIncreasedViewModel_Factory(Provider<TicketPriceIncreasedRouter> routerProvider, Provider<TicketPriceIncreasedStatistics> statisticsProvider, Provider<TicketPriceChangeModel> priceChangeInfoProvider) {
    this.routerProvider = routerProvider;
    this.statisticsProvider = statisticsProvider;
    this.priceChangeInfoProvider = priceChangeInfoProvider;
  }

  @Override
  public TicketPriceIncreasedViewModel get() {
    // Router, statistics and price change model are read fresh on each call; whether they are
    // shared depends on how the providers are scoped.
    return newInstance(routerProvider.get(), statisticsProvider.get(), priceChangeInfoProvider.get());
  }

  public static TicketPriceIncreasedViewModel_Factory create(Provider<TicketPriceIncreasedRouter> routerProvider, Provider<TicketPriceIncreasedStatistics> statisticsProvider, Provider<TicketPriceChangeModel> priceChangeInfoProvider) {
    return new TicketPriceIncreasedViewModel_Factory(routerProvider, statisticsProvider, priceChangeInfoProvider);
  }

  /**
   * Builds from values that are already resolved, without providers; the arguments go to the view
   * model's constructor unchanged and in the same order.
   */
  public static TicketPriceIncreasedViewModel newInstance(TicketPriceIncreasedRouter router, TicketPriceIncreasedStatistics statistics, TicketPriceChangeModel priceChangeInfo) {
    return new TicketPriceIncreasedViewModel(router, statistics, priceChangeInfo);
  }
}
