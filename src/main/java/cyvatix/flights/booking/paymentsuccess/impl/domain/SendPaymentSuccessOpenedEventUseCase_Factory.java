/*
 * Builds the use case from a provider of the tracker. create wraps the provider, and get resolves
 * it and passes the tracker to newInstance.
 */
package cyvatix.flights.booking.paymentsuccess.impl.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import cyvatix.common.statistics.api.StatisticsTracker;

/**
 * Dagger factory for SendPaymentSuccessOpenedEventUseCase. Unscoped: get() builds a new use case on every call.
 */
public final class SendPaymentSuccessOpenedEventUseCase_Factory implements Factory<SendPaymentSuccessOpenedEventUseCase> {
  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public SendPaymentSuccessOpenedEventUseCase_Factory(
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public SendPaymentSuccessOpenedEventUseCase get() {
    // The tracker is taken from the provider at each call, not at construction, so the binding
    // behind the provider decides whether the same tracker comes back.
    return newInstance(statisticsTrackerProvider.get());
  }

  public static SendPaymentSuccessOpenedEventUseCase_Factory create(
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new SendPaymentSuccessOpenedEventUseCase_Factory(statisticsTrackerProvider);
  }

  public static SendPaymentSuccessOpenedEventUseCase newInstance(
      StatisticsTracker statisticsTracker) {
    return new SendPaymentSuccessOpenedEventUseCase(statisticsTracker);
  }
}
