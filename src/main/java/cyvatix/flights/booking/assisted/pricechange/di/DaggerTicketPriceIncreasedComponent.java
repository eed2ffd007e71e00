/*
 * Wires the ticket-price-increased screen: the Factory checks both inputs for null, then
 * initialize chains providers from the Dependencies interface and the price-change model into
 * TicketPriceIncreasedViewModel_Factory. getViewModelFactory wraps a one-entry map from the view
 * model class to that provider in a ViewModelFactory. No provider here is memoized, so each view
 * model request builds a new router, statistics object and view model, while the price-change
 * model stays the one instance passed in.
 */
package cyvatix.flights.booking.assisted.pricechange.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cyvatix.common.di.android.viewmodel.ViewModelFactory;
import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.booking.assisted.pricechange.TicketPriceIncreasedRouter;
import cyvatix.flights.booking.assisted.pricechange.TicketPriceIncreasedRouter_Factory;
import cyvatix.flights.booking.assisted.pricechange.TicketPriceIncreasedStatistics;
import cyvatix.flights.booking.assisted.pricechange.TicketPriceIncreasedStatistics_Factory;
import cyvatix.flights.booking.assisted.pricechange.TicketPriceIncreasedViewModel;
import cyvatix.flights.booking.assisted.pricechange.TicketPriceIncreasedViewModel_Factory;
import cyvatix.flights.booking.assisted.pricechange.model.TicketPriceChangeModel;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerTicketPriceIncreasedComponent implements TicketPriceIncreasedComponent {
  public Provider<AppRouter> getAppRouterProvider;

  public Provider<TicketPriceIncreasedRouter> ticketPriceIncreasedRouterProvider;

  public Provider<AssistedBookingStatistics> getAssistedBookingStatisticsProvider;

  public Provider<TicketPriceIncreasedStatistics> ticketPriceIncreasedStatisticsProvider;

  /**
   * Wraps the caller's TicketPriceChangeModel; its get() returns that same object on every call.
   */
  public Provider<TicketPriceChangeModel> priceChangeInfoProvider;

  public Provider<TicketPriceIncreasedViewModel> ticketPriceIncreasedViewModelProvider;

  private DaggerTicketPriceIncreasedComponent(
      TicketPriceIncreasedDependencies ticketPriceIncreasedDependenciesParam,
      TicketPriceChangeModel priceChangeInfoParam) {

    // All provider fields are set here, before any getter can read them.
    initialize(ticketPriceIncreasedDependenciesParam, priceChangeInfoParam);
  }

  public static TicketPriceIncreasedComponent.Factory factory() {
    return new Factory();
  }

  public final Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The raw cast is needed because Java generics are invariant: a
    // Provider<TicketPriceIncreasedViewModel> is not a Provider<ViewModel>. The map from
    // Collections.singletonMap holds exactly one entry and cannot be changed later.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TicketPriceIncreasedViewModel.class, (Provider) ticketPriceIncreasedViewModelProvider);
  }

  /**
   * Each call builds a new map and a new ViewModelFactory; the providers inside them are the
   * shared fields of this component.
   */
  public final ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  public final void initialize(
      final TicketPriceIncreasedDependencies ticketPriceIncreasedDependenciesParam,
      final TicketPriceChangeModel priceChangeInfoParam) {
    // Order matters: each create call captures the provider field passed to it, so a field read
    // before it is assigned would be stored as null and fail only when get() runs.
    this.getAppRouterProvider = new cyvatix_flights_booking_assisted_pricechange_di_TicketPriceIncreasedDependencies_getAppRouter(ticketPriceIncreasedDependenciesParam);
    this.ticketPriceIncreasedRouterProvider = TicketPriceIncreasedRouter_Factory.create(getAppRouterProvider);
    this.getAssistedBookingStatisticsProvider = new cyvatix_flights_booking_assisted_pricechange_di_TicketPriceIncreasedDependencies_getAssistedBookingStatistics(ticketPriceIncreasedDependenciesParam);
    this.ticketPriceIncreasedStatisticsProvider = TicketPriceIncreasedStatistics_Factory.create(getAssistedBookingStatisticsProvider);
    this.priceChangeInfoProvider = InstanceFactory.create(priceChangeInfoParam);
    // The view model draws on router, statistics and model providers, none wrapped in DoubleCheck,
    // so every get() also builds a new router and a new statistics object.
    this.ticketPriceIncreasedViewModelProvider = TicketPriceIncreasedViewModel_Factory.create(ticketPriceIncreasedRouterProvider, ticketPriceIncreasedStatisticsProvider, priceChangeInfoProvider);
  }

  @Override
  public ViewModelProvider.Factory getViewModelFactory() {
    return viewModelFactory();
  }

  public static final class Factory implements TicketPriceIncreasedComponent.Factory {
    private Factory() {}

    @Override
    public TicketPriceIncreasedComponent create(TicketPriceChangeModel priceChangeInfo,
        TicketPriceIncreasedDependencies ticketPriceIncreasedDependencies) {
      // Both inputs are checked here, so a null argument throws NullPointerException at creation
      // rather than later when a provider runs.
      Preconditions.checkNotNull(priceChangeInfo);
      Preconditions.checkNotNull(ticketPriceIncreasedDependencies);
      // The private constructor takes the dependencies first, so the two arguments are passed in
      // the reverse of this method's order.
      return new DaggerTicketPriceIncreasedComponent(ticketPriceIncreasedDependencies, priceChangeInfo);
    }
  }

  /**
   * Adapts TicketPriceIncreasedDependencies.getAppRouter to a Provider; it keeps no router of its
   * own and calls the getter again on every get().
   */
  public static class cyvatix_flights_booking_assisted_pricechange_di_TicketPriceIncreasedDependencies_getAppRouter implements Provider<AppRouter> {
    public final TicketPriceIncreasedDependencies ticketPriceIncreasedDependencies;

    public cyvatix_flights_booking_assisted_pricechange_di_TicketPriceIncreasedDependencies_getAppRouter(
        TicketPriceIncreasedDependencies ticketPriceIncreasedDependencies) {
      this.ticketPriceIncreasedDependencies = ticketPriceIncreasedDependencies;
    }

    @Override
    public AppRouter get() {
      // checkNotNullFromComponent turns a null from the dependency into a NullPointerException
      // instead of passing null on to the router factory.
      return Preconditions.checkNotNullFromComponent(ticketPriceIncreasedDependencies.getAppRouter());
    }
  }

  /**
   * Same adapter for getAssistedBookingStatistics, read only by
   * TicketPriceIncreasedStatistics_Factory in this component.
   */
  public static class cyvatix_flights_booking_assisted_pricechange_di_TicketPriceIncreasedDependencies_getAssistedBookingStatistics implements Provider<AssistedBookingStatistics> {
    public final TicketPriceIncreasedDependencies ticketPriceIncreasedDependencies;

    public cyvatix_flights_booking_assisted_pricechange_di_TicketPriceIncreasedDependencies_getAssistedBookingStatistics(
        TicketPriceIncreasedDependencies ticketPriceIncreasedDependencies) {
      this.ticketPriceIncreasedDependencies = ticketPriceIncreasedDependencies;
    }

    @Override
    public AssistedBookingStatistics get() {
      return Preconditions.checkNotNullFromComponent(ticketPriceIncreasedDependencies.getAssistedBookingStatistics());
    }
  }
}
