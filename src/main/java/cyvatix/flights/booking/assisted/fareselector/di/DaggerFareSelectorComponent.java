/*
 * Wires the fare-selector screen's objects. A Dependencies instance passed to Factory.create feeds
 * four adapter providers, and DoubleCheck-wrapped factories combine these into a
 * FareSelectorStatistics and a FareSelectorPresenter. initialize runs once from the constructor
 * and must assign each provider field before any factory that takes it, because create captures
 * the field's current value. Nothing is read from Dependencies until getPresenter is first called.
 * From then on, the presenter and statistics stay fixed for this component instance.
 */
package cyvatix.flights.booking.assisted.fareselector.di;

import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.booking.assisted.fareselector.FareSelectorPresenter;
import cyvatix.flights.booking.assisted.fareselector.FareSelectorPresenter_Factory;
import cyvatix.flights.booking.assisted.fareselector.statistics.FareSelectorStatistics;
import cyvatix.flights.booking.assisted.fareselector.statistics.FareSelectorStatistics_Factory;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFareSelectorComponent implements FareSelectorComponent {
  /**
   * The adapter providers call Dependencies again on each get() and keep nothing. Only the two
   * DoubleCheck-wrapped fields hold single instances.
   */
  public Provider<AssistedBookingInitDataRepository>
      getAssistedBookingInitDataRepositoryProvider;

  public Provider<BookingParamsRepository> getBookingParamsRepositoryProvider;

  public Provider<AppRouter> getAppRouterProvider;

  /**
   * Cached per component, and the presenter is given this same statistics provider.
   */
  public Provider<FareSelectorStatistics> fareSelectorStatisticsProvider;

  public Provider<AssistedBookingStatistics> getAssistedBookingStatisticsProvider;

  public Provider<FareSelectorPresenter> fareSelectorPresenterProvider;

  /**
   * Private, so instances come only through Factory.create, which has already rejected a null
   * dependencies argument.
   */
  private DaggerFareSelectorComponent(FareSelectorComponent.Dependencies dependencies) {

    initialize(dependencies);
  }

  public static FareSelectorComponent.Factory factory() {
    return new Factory();
  }

  public final void initialize(final FareSelectorComponent.Dependencies dependencies) {
    this.getAssistedBookingInitDataRepositoryProvider =
        new cyvatix_flights_booking_assisted_fareselector_di_FareSelectorComponent_Dependencies_getAssistedBookingInitDataRepository(
            dependencies);
    this.getBookingParamsRepositoryProvider =
        new cyvatix_flights_booking_assisted_fareselector_di_FareSelectorComponent_Dependencies_getBookingParamsRepository(
            dependencies);
    this.getAppRouterProvider =
        new cyvatix_flights_booking_assisted_fareselector_di_FareSelectorComponent_Dependencies_getAppRouter(
            dependencies);
    // Has to be set before the statistics factory on the next statement reads it. Swapping the two
    // would pass a null provider into FareSelectorStatistics_Factory.create.
    this.getAssistedBookingStatisticsProvider =
        new cyvatix_flights_booking_assisted_fareselector_di_FareSelectorComponent_Dependencies_getAssistedBookingStatistics(
            dependencies);
    // DoubleCheck makes the first get() build the statistics object, and every later get() on this
    // component returns that same object.
    this.fareSelectorStatisticsProvider =
        DoubleCheck.provider(
            FareSelectorStatistics_Factory.create(getAssistedBookingStatisticsProvider));
    // The presenter factory gets providers, not objects, so no repository, router or statistics is
    // fetched until the presenter is first requested.
    this.fareSelectorPresenterProvider =
        DoubleCheck.provider(
            FareSelectorPresenter_Factory.create(
                getAssistedBookingInitDataRepositoryProvider,
                getBookingParamsRepositoryProvider,
                getAppRouterProvider,
                fareSelectorStatisticsProvider));
  }

  @Override
  public FareSelectorPresenter getPresenter() {
    // Repeated calls on one component return the same presenter. A fresh presenter needs a new
    // component from Factory.create.
    return (fareSelectorPresenterProvider.get());
  }

  public static final class Factory implements FareSelectorComponent.Factory {
    private Factory() {}

    @Override
    public FareSelectorComponent create(FareSelectorComponent.Dependencies dependencies) {
      // Throws NullPointerException on null, so missing dependencies fail here and not later
      // inside a provider.
      Preconditions.checkNotNull(dependencies);
      return new DaggerFareSelectorComponent(dependencies);
    }
  }

  /**
   * Adapts one Dependencies method to Provider. Each get() calls that method again, and a null
   * result throws NullPointerException instead of reaching the presenter.
   */
  public static class cyvatix_flights_booking_assisted_fareselector_di_FareSelectorComponent_Dependencies_getAssistedBookingInitDataRepository
      implements Provider<AssistedBookingInitDataRepository> {
    public final FareSelectorComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_fareselector_di_FareSelectorComponent_Dependencies_getAssistedBookingInitDataRepository(
        FareSelectorComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingInitDataRepository get() {
      return Preconditions.checkNotNullFromComponent(
          dependencies.getAssistedBookingInitDataRepository());
    }
  }

  public static class cyvatix_flights_booking_assisted_fareselector_di_FareSelectorComponent_Dependencies_getBookingParamsRepository
      implements Provider<BookingParamsRepository> {
    public final FareSelectorComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_fareselector_di_FareSelectorComponent_Dependencies_getBookingParamsRepository(
        FareSelectorComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public BookingParamsRepository get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getBookingParamsRepository());
    }
  }

  public static class cyvatix_flights_booking_assisted_fareselector_di_FareSelectorComponent_Dependencies_getAppRouter
      implements Provider<AppRouter> {
    public final FareSelectorComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_fareselector_di_FareSelectorComponent_Dependencies_getAppRouter(
        FareSelectorComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AppRouter get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getAppRouter());
    }
  }

  public static class cyvatix_flights_booking_assisted_fareselector_di_FareSelectorComponent_Dependencies_getAssistedBookingStatistics
      implements Provider<AssistedBookingStatistics> {
    public final FareSelectorComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_fareselector_di_FareSelectorComponent_Dependencies_getAssistedBookingStatistics(
        FareSelectorComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingStatistics get() {
      return Preconditions.checkNotNullFromComponent(dependencies.getAssistedBookingStatistics());
    }
  }
}
