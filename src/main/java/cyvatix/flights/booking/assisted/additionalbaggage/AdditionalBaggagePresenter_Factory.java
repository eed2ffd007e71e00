/*
 * Dagger factory that builds AdditionalBaggagePresenter from five providers. The constructor and
 * create only store the providers. get() resolves each provider in constructor order and passes
 * the values to newInstance, so every call yields a new presenter.
 */
package cyvatix.flights.booking.assisted.additionalbaggage;

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalBaggagePresenter_Factory implements Factory<AdditionalBaggagePresenter> {
  /**
   * Providers are held rather than their values, so each get() asks them again. Whether it gets
   * the same instance depends on how each provider is bound.
   */
  public final Provider<AdditionalBaggageRouter> routerProvider;

  public final Provider<AdditionalBaggageStatistics> statisticsProvider;

  public final Provider<AssistedBookingInitParams> initParamsProvider;

  public final Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider;

  public final Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider;

  public AdditionalBaggagePresenter_Factory(Provider<AdditionalBaggageRouter> routerProvider, Provider<AdditionalBaggageStatistics> statisticsProvider, Provider<AssistedBookingInitParams> initParamsProvider, Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider, Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.statisticsProvider = statisticsProvider;
    this.initParamsProvider = initParamsProvider;
    this.additionalBaggageRepositoryProvider = additionalBaggageRepositoryProvider;
    this.initDataRepositoryProvider = initDataRepositoryProvider;
  }

  @Override
  public AdditionalBaggagePresenter get() {
    // Arguments follow the presenter's constructor order, which newInstance mirrors: router,
    // statistics, init params, then the two repositories.
    return newInstance(routerProvider.get(), statisticsProvider.get(), initParamsProvider.get(), additionalBaggageRepositoryProvider.get(), initDataRepositoryProvider.get());
  }

  /**
   * Resolves nothing; it only wraps the providers for later get() calls.
   */
  public static AdditionalBaggagePresenter_Factory create(Provider<AdditionalBaggageRouter> routerProvider, Provider<AdditionalBaggageStatistics> statisticsProvider, Provider<AssistedBookingInitParams> initParamsProvider, Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider, Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider) {
    return new AdditionalBaggagePresenter_Factory(routerProvider, statisticsProvider, initParamsProvider, additionalBaggageRepositoryProvider, initDataRepositoryProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold all five dependencies.
   */
  public static AdditionalBaggagePresenter newInstance(AdditionalBaggageRouter router, AdditionalBaggageStatistics statistics, AssistedBookingInitParams initParams, AdditionalBaggageRepository additionalBaggageRepository, AssistedBookingInitDataRepository initDataRepository) {
    return new AdditionalBaggagePresenter(router, statistics, initParams, additionalBaggageRepository, initDataRepository);
  }
}
