/*
 * Wires the additional-baggage screen. A Factory takes a Dependencies object, and initialize turns
 * each needed Dependencies getter into a provider, then layers memoized providers for the router,
 * statistics and presenter on top. The first getPresenter call builds the presenter from the
 * router, statistics, init params and two repositories, and later calls on the same component
 * return that instance. Dependencies is the only outside state, and its getters run only when a
 * provider's get is called, not while the component is being constructed.
 */
package cyvatix.flights.booking.assisted.additionalbaggage;

import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAdditionalBaggageComponent implements AdditionalBaggageComponent {
  /**
   * Only initialize assigns these provider fields in this class, and it assigns each one exactly
   * once.
   */
  public Provider<AppRouter> getAppRouterProvider;

  public Provider<AdditionalBaggageRouter> additionalBaggageRouterProvider;

  public Provider<AssistedBookingStatistics> getAssistedBookingStatisticsProvider;

  public Provider<AdditionalBaggageStatistics> additionalBaggageStatisticsProvider;

  public Provider<AssistedBookingInitParams> getAssistedBookingInitParamsProvider;

  public Provider<AdditionalBaggageRepository> getAdditionalBaggageRepositoryProvider;

  public Provider<AssistedBookingInitDataRepository> getAssistedBookingInitDataRepositoryProvider;

  public Provider<AdditionalBaggagePresenter> additionalBaggagePresenterProvider;

  /**
   * The constructor is private, so the only way to get an instance is factory().create, which
   * rejects a null Dependencies first.
   */
  private DaggerAdditionalBaggageComponent(Dependencies dependencies) {
    initialize(dependencies);
  }

  public static AdditionalBaggageComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Order matters here: each create call captures the current field values, so a provider must be
   * assigned before any line that passes it on. Moving the presenter line up would hand null
   * providers to the presenter factory.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Dependencies dependencies) {
    this.getAppRouterProvider = new cyvatix_flights_booking_assisted_additionalbaggage_AdditionalBaggageComponent_Dependencies_getAppRouter(dependencies);
    // DoubleCheck memoizes the factory, so the router is built at most once per component and
    // shared by everything that uses it, including the presenter.
    this.additionalBaggageRouterProvider = DoubleCheck.provider(AdditionalBaggageRouter_Factory.create(getAppRouterProvider));
    this.getAssistedBookingStatisticsProvider = new cyvatix_flights_booking_assisted_additionalbaggage_AdditionalBaggageComponent_Dependencies_getAssistedBookingStatistics(dependencies);
    this.additionalBaggageStatisticsProvider = DoubleCheck.provider(AdditionalBaggageStatistics_Factory.create(getAssistedBookingStatisticsProvider));
    this.getAssistedBookingInitParamsProvider = new cyvatix_flights_booking_assisted_additionalbaggage_AdditionalBaggageComponent_Dependencies_getAssistedBookingInitParams(dependencies);
    // These adapters are not memoized, and each get calls the matching Dependencies method again.
    // Whether repeated calls see the same object depends on the Dependencies implementation.
    this.getAdditionalBaggageRepositoryProvider = new cyvatix_flights_booking_assisted_additionalbaggage_AdditionalBaggageComponent_Dependencies_getAdditionalBaggageRepository(dependencies);
    this.getAssistedBookingInitDataRepositoryProvider = new cyvatix_flights_booking_assisted_additionalbaggage_AdditionalBaggageComponent_Dependencies_getAssistedBookingInitDataRepository(dependencies);
    // Memoizing the presenter means its factory runs at most once per component, so the five
    // providers above feed only that single build through this path.
    this.additionalBaggagePresenterProvider = DoubleCheck.provider(AdditionalBaggagePresenter_Factory.create(additionalBaggageRouterProvider, additionalBaggageStatisticsProvider, getAssistedBookingInitParamsProvider, getAdditionalBaggageRepositoryProvider, getAssistedBookingInitDataRepositoryProvider));
  }

  @Override
  public AdditionalBaggagePresenter getPresenter() {
    return additionalBaggagePresenterProvider.get();
  }

  public static final class Factory implements AdditionalBaggageComponent.Factory {
    /**
     * The constructor is private, so instances come from factory(), which creates a new Factory on
     * each call.
     */
    private Factory() {}

    @Override
    public AdditionalBaggageComponent create(Dependencies baggageComponentDeps) {
      // A null Dependencies fails here with a NullPointerException, instead of failing later
      // inside some provider's get.
      Preconditions.checkNotNull(baggageComponentDeps);
      return new DaggerAdditionalBaggageComponent(baggageComponentDeps);
    }
  }

  /**
   * Each nested adapter follows the same pattern: it stores the Dependencies and fetches the value
   * from it on every get.
   */
  public static class cyvatix_flights_booking_assisted_additionalbaggage_AdditionalBaggageComponent_Dependencies_getAppRouter implements Provider<AppRouter> {
    public final AdditionalBaggageComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_additionalbaggage_AdditionalBaggageComponent_Dependencies_getAppRouter(AdditionalBaggageComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AppRouter get() {
      AppRouter appRouter = dependencies.getAppRouter();
      // Throws a NullPointerException if the Dependencies implementation returns null, so a null
      // router never reaches AdditionalBaggageRouter.
      Preconditions.checkNotNullFromComponent(appRouter);
      return appRouter;
    }
  }

  public static class cyvatix_flights_booking_assisted_additionalbaggage_AdditionalBaggageComponent_Dependencies_getAssistedBookingStatistics implements Provider<AssistedBookingStatistics> {
    public final AdditionalBaggageComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_additionalbaggage_AdditionalBaggageComponent_Dependencies_getAssistedBookingStatistics(AdditionalBaggageComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingStatistics get() {
      // A null statistics object is rejected here on first use, before AdditionalBaggageStatistics
      // can be built from it.
      AssistedBookingStatistics assistedBookingStatistics = dependencies.getAssistedBookingStatistics();
      Preconditions.checkNotNullFromComponent(assistedBookingStatistics);
      return assistedBookingStatistics;
    }
  }

  public static class cyvatix_flights_booking_assisted_additionalbaggage_AdditionalBaggageComponent_Dependencies_getAssistedBookingInitParams implements Provider<AssistedBookingInitParams> {
    public final AdditionalBaggageComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_additionalbaggage_AdditionalBaggageComponent_Dependencies_getAssistedBookingInitParams(AdditionalBaggageComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingInitParams get() {
      // The init params are not cached: the presenter factory gets whatever Dependencies returns
      // when the presenter is first built.
      AssistedBookingInitParams assistedBookingInitParams = dependencies.getAssistedBookingInitParams();
      Preconditions.checkNotNullFromComponent(assistedBookingInitParams);
      return assistedBookingInitParams;
    }
  }

  public static class cyvatix_flights_booking_assisted_additionalbaggage_AdditionalBaggageComponent_Dependencies_getAdditionalBaggageRepository implements Provider<AdditionalBaggageRepository> {
    public final AdditionalBaggageComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_additionalbaggage_AdditionalBaggageComponent_Dependencies_getAdditionalBaggageRepository(AdditionalBaggageComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AdditionalBaggageRepository get() {
      AdditionalBaggageRepository additionalBaggageRepository = dependencies.getAdditionalBaggageRepository();
      Preconditions.checkNotNullFromComponent(additionalBaggageRepository);
      return additionalBaggageRepository;
    }
  }

  public static class cyvatix_flights_booking_assisted_additionalbaggage_AdditionalBaggageComponent_Dependencies_getAssistedBookingInitDataRepository implements Provider<AssistedBookingInitDataRepository> {
    public final AdditionalBaggageComponent.Dependencies dependencies;

    public cyvatix_flights_booking_assisted_additionalbaggage_AdditionalBaggageComponent_Dependencies_getAssistedBookingInitDataRepository(AdditionalBaggageComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AssistedBookingInitDataRepository get() {
      // This adapter follows the same contract as the others, so a null repository from
      // Dependencies fails on the first get, not when the component is created.
      AssistedBookingInitDataRepository assistedBookingInitDataRepository = dependencies.getAssistedBookingInitDataRepository();
      Preconditions.checkNotNullFromComponent(assistedBookingInitDataRepository);
      return assistedBookingInitDataRepository;
    }
  }
}
