/*
 * Supplies RateUsPresenter instances for injection. The seven providers are stored as given; get()
 * reads each once, in constructor order, and passes them to newInstance, which calls the
 * constructor, so nothing is resolved before get().
 */
package com.calbelor.rateus;

import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.calbelor.core.rateus.config.RateUsConfig;
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker;
import com.calbelor.rateus.analytics.RateUsAnalytics;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;
import cyvatix.common.navigation.AppRouter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new RateUsPresenter on every get(), reading its constructor arguments from their providers.
 */
public final class RateUsPresenter_Factory implements Factory<RateUsPresenter> {
  /**
   * There is one provider per presenter constructor parameter, each fixed at construction and in
   * the same order.
   */
  private final Provider<RateUsAnalytics> analyticsProvider;
  private final Provider<AppRouter> appRouterProvider;
  /**
   * configProvider supplies the store URL and the feedback address used by the presenter's
   * actions.
   */
  private final Provider<RateUsConfig> configProvider;
  private final Provider<FeedbackEmailComposer> feedbackEmailComposerProvider;
  private final Provider<RateUsConditionsTracker> rateUsConditionsTrackerProvider;
  /**
   * rxSchedulersProvider supplies the schedulers whose UI scheduler the presenter observes actions
   * on.
   */
  private final Provider<RxSchedulers> rxSchedulersProvider;
  private final Provider<StringProvider> stringProviderProvider;

  /**
   * Keeps each provider without calling it.
   */
  public RateUsPresenter_Factory(Provider<RateUsAnalytics> analyticsProvider, Provider<AppRouter> appRouterProvider, Provider<RateUsConfig> configProvider, Provider<FeedbackEmailComposer> feedbackEmailComposerProvider, Provider<RateUsConditionsTracker> rateUsConditionsTrackerProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<StringProvider> stringProviderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appRouterProvider = appRouterProvider;
    this.configProvider = configProvider;
    this.feedbackEmailComposerProvider = feedbackEmailComposerProvider;
    this.rateUsConditionsTrackerProvider = rateUsConditionsTrackerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public RateUsPresenter get() {
    // Each call yields a fresh presenter whose shown flag starts false, so each instance built
    // here tracks the screen as shown on its own first attach.
    return newInstance(analyticsProvider.get(), appRouterProvider.get(), configProvider.get(), feedbackEmailComposerProvider.get(), rateUsConditionsTrackerProvider.get(), rxSchedulersProvider.get(), stringProviderProvider.get());
  }

  /**
   * Takes providers rather than instances, so a dependency need not exist until get() runs.
   */
  public static RateUsPresenter_Factory create(Provider<RateUsAnalytics> analyticsProvider, Provider<AppRouter> appRouterProvider, Provider<RateUsConfig> configProvider, Provider<FeedbackEmailComposer> feedbackEmailComposerProvider, Provider<RateUsConditionsTracker> rateUsConditionsTrackerProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<StringProvider> stringProviderProvider) {
    return new RateUsPresenter_Factory(analyticsProvider, appRouterProvider, configProvider, feedbackEmailComposerProvider, rateUsConditionsTrackerProvider, rxSchedulersProvider, stringProviderProvider);
  }

  /**
   * Argument order mirrors the presenter constructor, with analytics first and StringProvider
   * last; changing one means changing the other and the provider reads in get().
   */
  public static RateUsPresenter newInstance(RateUsAnalytics analytics, AppRouter appRouter, RateUsConfig config, FeedbackEmailComposer feedbackEmailComposer, RateUsConditionsTracker rateUsConditionsTracker, RxSchedulers rxSchedulers, StringProvider stringProvider) {
    return new RateUsPresenter(analytics, appRouter, config, feedbackEmailComposer, rateUsConditionsTracker, rxSchedulers, stringProvider);
  }
}
