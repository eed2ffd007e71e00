/*
 * Builds the flight-info screen's presenter, and a nested baggage sub-component, from a Flight, a
 * trip class, baggage info, an AppComponent and a Dependencies object. The static factory()
 * returns a Factory whose create null-checks every argument except baggageInfo, then stores all
 * five in final fields. Each getPresenter call builds a new FlightInfoPresenter with a fresh
 * interactor and view-state builder, so nothing is cached between calls. The baggage component is
 * an inner class, so it takes its ticket data provider from the enclosing component's
 * dependencies.
 */
package ru.cyvatix.screen.flightinfo.di;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Preconditions;

import ru.cyvatix.api.planes.PlanesService;
import ru.cyvatix.core.search.object.BaggageInfo;
import ru.cyvatix.core.search.object.Flight;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.repositories.plane.PlanesRepository;
import ru.cyvatix.screen.flightinfo.FlightInfoPresenter;
import ru.cyvatix.screen.flightinfo.domain.FlightInfoInteractor;
import ru.cyvatix.screen.flightinfo.view.builders.FlightInfoViewStateBuilder;
import ru.cyvatix.screen.flightinfo.view.delegates.baggage.FlightBaggageInteractor;
import ru.cyvatix.screen.flightinfo.view.delegates.baggage.FlightBaggagePresenter;
import ru.cyvatix.screen.flightinfo.view.mapper.FlightAircraftDetailsMapper;
import ru.cyvatix.screen.flightinfo.view.mapper.FlightAircraftHistoryStatsMapper;
import ru.cyvatix.screen.flightinfo.view.mapper.FlightAmenitiesDetailsMapper;
import ru.cyvatix.screen.flightinfo.view.mapper.FlightBaggageDetailsMapper;
import ru.cyvatix.screen.flightinfo.view.mapper.FlightPunctualityDetailsMapper;
import ru.cyvatix.screen.flightinfo.view.mapper.FlightSeatsDetailsMapper;
import ru.cyvatix.screen.ticket.data.dataprovider.TicketDataProvider;

public final class DaggerFlightInfoComponent implements FlightInfoComponent {
  /**
   * Source of the planes service, planes repository and string provider, which are read again on
   * every flightInfoInteractor call.
   */
  public final AppComponent appComponent;

  /**
   * Read only by the nested baggage component, for its ticket data provider.
   */
  public final FlightInfoComponent.Dependencies dependencies;

  public final Flight flight;

  public final String tripClass;

  /**
   * May be null, because Factory.create does not check it; it is passed to the presenter as given.
   */
  public final BaggageInfo baggageInfo;

  private DaggerFlightInfoComponent(AppComponent appComponent,
      FlightInfoComponent.Dependencies dependenciesParam, Flight flightParam,
      String tripClassParam, BaggageInfo baggageInfoParam) {
    this.flight = flightParam;
    this.tripClass = tripClassParam;
    this.baggageInfo = baggageInfoParam;
    this.appComponent = appComponent;
    this.dependencies = dependenciesParam;
  }

  public static FlightInfoComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public FlightInfoPresenter getPresenter() {
    // No scoping is applied, so two calls give two independent presenters, each with its own
    // interactor and builder.
    return new FlightInfoPresenter(flight, tripClass, baggageInfo, flightInfoInteractor(), flightInfoViewStateBuilder());
  }

  @Override
  public FlightBaggageComponent.Factory flightBaggageComponentFactory() {
    // Returns a new factory on each call; every component it creates shares this outer instance's
    // fields.
    return new FlightBaggageComponentFactory();
  }

  public final FlightInfoInteractor flightInfoInteractor() {
    // checkNotNullFromComponent throws if the AppComponent hands back null for any of the three,
    // so a misconfigured AppComponent fails here rather than inside the interactor.
    return new FlightInfoInteractor(Preconditions.checkNotNullFromComponent(appComponent.planesService()), Preconditions.checkNotNullFromComponent(appComponent.planesRepository()), Preconditions.checkNotNullFromComponent(appComponent.stringProvider()));
  }

  public final FlightInfoViewStateBuilder flightInfoViewStateBuilder() {
    // The six mappers take no arguments and are created anew for every builder, so no state passes
    // between presenters.
    return new FlightInfoViewStateBuilder(new FlightAircraftDetailsMapper(), new FlightBaggageDetailsMapper(), new FlightSeatsDetailsMapper(), new FlightAmenitiesDetailsMapper(), new FlightAircraftHistoryStatsMapper(), new FlightPunctualityDetailsMapper());
  }

  public static final class Factory implements FlightInfoComponent.Factory {
    private Factory() {}

    @Override
    public FlightInfoComponent create(Flight flight, String tripClass, BaggageInfo baggageInfo,
        AppComponent appComponent, FlightInfoComponent.Dependencies dependencies) {
      // Only four arguments are checked, so a null baggageInfo is accepted and reaches
      // FlightInfoPresenter.
      Preconditions.checkNotNull(flight);
      Preconditions.checkNotNull(tripClass);
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(dependencies);
      return new DaggerFlightInfoComponent(appComponent, dependencies, flight, tripClass, baggageInfo);
    }
  }

  /**
   * Non-static, so it can only be created through an existing DaggerFlightInfoComponent, and it
   * reads that component's state.
   */
  public final class FlightBaggageComponentFactory implements FlightBaggageComponent.Factory {
    private FlightBaggageComponentFactory() {}

    @Override
    public FlightBaggageComponent create() {
      return new FlightBaggageComponentImpl();
    }
  }

  public final class FlightBaggageComponentImpl implements FlightBaggageComponent {
    private FlightBaggageComponentImpl() {}

    @Override
    public FlightBaggagePresenter getPresenter() {
      return new FlightBaggagePresenter(flightBaggageInteractor());
    }

    public final FlightBaggageInteractor flightBaggageInteractor() {
      // Resolves the provider through the enclosing component's dependencies on every call, and
      // throws if it returns null.
      return new FlightBaggageInteractor(Preconditions.checkNotNullFromComponent(dependencies.ticketDataProvider()));
    }
  }
}
