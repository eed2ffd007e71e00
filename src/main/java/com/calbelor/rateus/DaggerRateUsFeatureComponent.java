/*
 * Turns one RateUsFeatureDependencies instance into a cached RateUsPresenter for the rate-us
 * screen. The static factory() returns a Factory. Its create() null-checks the dependencies and
 * hands them to the private constructor, which runs initialize() once. initialize() wraps each
 * dependency accessor in a small Provider adapter and feeds those adapters into
 * RateUsAnalytics_Factory and RateUsPresenter_Factory, caching both results with DoubleCheck.
 * screenPresenter() therefore returns the same presenter on every call for one component, while a
 * second component from create() builds its own.
 */
package com.calbelor.rateus;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.calbelor.core.rateus.config.RateUsConfig;
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker;
import com.calbelor.rateus.analytics.RateUsAnalytics;
import com.calbelor.rateus.analytics.RateUsAnalytics_Factory;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRateUsFeatureComponent implements RateUsFeatureComponent {
  // Cached by DoubleCheck, so the presenter and any other reader of this field share one
  // RateUsAnalytics, built from the statistics tracker on the first get().
  public Provider<RateUsAnalytics> rateUsAnalyticsProvider;

  public Provider<StatisticsTracker> statisticsTrackerProvider;

  public Provider<AppRouter> appRouterProvider;

  public Provider<RateUsConfig> configProvider;

  public Provider<FeedbackEmailComposer> feedbackEmailComposerProvider;

  public Provider<RateUsConditionsTracker> rateUsConditionsTrackerProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<StringProvider> stringProvider;

  // The first get() builds the presenter and caches it for the life of this component, so the
  // seven inputs are read from the dependencies once per component, not once per screen request.
  public Provider<RateUsPresenter> rateUsPresenterProvider;

  // Reached only through Factory.create, which has already rejected a null dependencies object.
  private DaggerRateUsFeatureComponent(RateUsFeatureDependencies rateUsFeatureDependenciesParam) {
    initialize(rateUsFeatureDependenciesParam);
  }

  public static RateUsFeatureComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final RateUsFeatureDependencies rateUsFeatureDependenciesParam) {
    this.statisticsTrackerProvider = new com_calbelor_rateus_RateUsFeatureDependencies_statisticsTracker(rateUsFeatureDependenciesParam);
    this.rateUsAnalyticsProvider = DoubleCheck.provider(RateUsAnalytics_Factory.create(statisticsTrackerProvider));
    this.appRouterProvider = new com_calbelor_rateus_RateUsFeatureDependencies_appRouter(rateUsFeatureDependenciesParam);
    this.configProvider = new com_calbelor_rateus_RateUsFeatureDependencies_config(rateUsFeatureDependenciesParam);
    this.feedbackEmailComposerProvider = new com_calbelor_rateus_RateUsFeatureDependencies_feedbackEmailComposer(rateUsFeatureDependenciesParam);
    this.rateUsConditionsTrackerProvider = new com_calbelor_rateus_RateUsFeatureDependencies_rateUsConditionsTracker(rateUsFeatureDependenciesParam);
    this.rxSchedulersProvider = new com_calbelor_rateus_RateUsFeatureDependencies_rxSchedulers(rateUsFeatureDependenciesParam);
    this.stringProvider = new com_calbelor_rateus_RateUsFeatureDependencies_stringProvider(rateUsFeatureDependenciesParam);
    // Nothing is constructed at this point; DoubleCheck only takes the factory, and construction
    // waits for the first screenPresenter() call.
    this.rateUsPresenterProvider = DoubleCheck.provider(RateUsPresenter_Factory.create(rateUsAnalyticsProvider, appRouterProvider, configProvider, feedbackEmailComposerProvider, rateUsConditionsTrackerProvider, rxSchedulersProvider, stringProvider));
  }

  @Override
  public RateUsPresenter screenPresenter() {
    // The first call builds the presenter, and through it the analytics object, on the calling
    // thread; later calls return the cached instance.
    return rateUsPresenterProvider.get();
  }

  public static final class Factory implements RateUsFeatureComponent.Factory {
    private Factory() {
    }

    @Override
    public RateUsFeatureComponent create(RateUsFeatureDependencies rateUsFeatureDependencies) {
      // A null argument throws NullPointerException here, so the adapters below can store the
      // reference without checking it again.
      Preconditions.checkNotNull(rateUsFeatureDependencies);
      return new DaggerRateUsFeatureComponent(rateUsFeatureDependencies);
    }
  }

  // Adapts statisticsTracker() to a Provider. Each get() calls the accessor again without caching,
  // and a null result throws NullPointerException from checkNotNullFromComponent. The other
  // adapters in this class follow the same pattern.
  public static class com_calbelor_rateus_RateUsFeatureDependencies_statisticsTracker implements Provider<StatisticsTracker> {
    public final RateUsFeatureDependencies rateUsFeatureDependencies;

    public com_calbelor_rateus_RateUsFeatureDependencies_statisticsTracker(RateUsFeatureDependencies rateUsFeatureDependencies) {
      this.rateUsFeatureDependencies = rateUsFeatureDependencies;
    }

    @Override
    public StatisticsTracker get() {
      // Because the analytics provider is cached, this runs once per component unless the public
      // field is read directly.
      StatisticsTracker provided = rateUsFeatureDependencies.statisticsTracker();
      return Preconditions.checkNotNullFromComponent(provided);
    }
  }

  // Same pass-through pattern for appRouter(), with the same null check on every get().
  public static class com_calbelor_rateus_RateUsFeatureDependencies_appRouter implements Provider<AppRouter> {
    public final RateUsFeatureDependencies rateUsFeatureDependencies;

    public com_calbelor_rateus_RateUsFeatureDependencies_appRouter(RateUsFeatureDependencies rateUsFeatureDependencies) {
      this.rateUsFeatureDependencies = rateUsFeatureDependencies;
    }

    @Override
    public AppRouter get() {
      AppRouter provided = rateUsFeatureDependencies.appRouter();
      return Preconditions.checkNotNullFromComponent(provided);
    }
  }

  public static class com_calbelor_rateus_RateUsFeatureDependencies_config implements Provider<RateUsConfig> {
    public final RateUsFeatureDependencies rateUsFeatureDependencies;

    public com_calbelor_rateus_RateUsFeatureDependencies_config(RateUsFeatureDependencies rateUsFeatureDependencies) {
      this.rateUsFeatureDependencies = rateUsFeatureDependencies;
    }

    @Override
    public RateUsConfig get() {
      RateUsConfig provided = rateUsFeatureDependencies.config();
      return Preconditions.checkNotNullFromComponent(provided);
    }
  }

  // Same pass-through pattern for feedbackEmailComposer(). The presenter is its only consumer in
  // this component.
  public static class com_calbelor_rateus_RateUsFeatureDependencies_feedbackEmailComposer implements Provider<FeedbackEmailComposer> {
    public final RateUsFeatureDependencies rateUsFeatureDependencies;

    public com_calbelor_rateus_RateUsFeatureDependencies_feedbackEmailComposer(RateUsFeatureDependencies rateUsFeatureDependencies) {
      this.rateUsFeatureDependencies = rateUsFeatureDependencies;
    }

    @Override
    public FeedbackEmailComposer get() {
      FeedbackEmailComposer provided = rateUsFeatureDependencies.feedbackEmailComposer();
      return Preconditions.checkNotNullFromComponent(provided);
    }
  }

  public static class com_calbelor_rateus_RateUsFeatureDependencies_rateUsConditionsTracker implements Provider<RateUsConditionsTracker> {
    public final RateUsFeatureDependencies rateUsFeatureDependencies;

    public com_calbelor_rateus_RateUsFeatureDependencies_rateUsConditionsTracker(RateUsFeatureDependencies rateUsFeatureDependencies) {
      this.rateUsFeatureDependencies = rateUsFeatureDependencies;
    }

    @Override
    public RateUsConditionsTracker get() {
      RateUsConditionsTracker provided = rateUsFeatureDependencies.rateUsConditionsTracker();
      return Preconditions.checkNotNullFromComponent(provided);
    }
  }

  public static class com_calbelor_rateus_RateUsFeatureDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final RateUsFeatureDependencies rateUsFeatureDependencies;

    public com_calbelor_rateus_RateUsFeatureDependencies_rxSchedulers(RateUsFeatureDependencies rateUsFeatureDependencies) {
      this.rateUsFeatureDependencies = rateUsFeatureDependencies;
    }

    @Override
    public RxSchedulers get() {
      RxSchedulers provided = rateUsFeatureDependencies.rxSchedulers();
      return Preconditions.checkNotNullFromComponent(provided);
    }
  }

  // Same pass-through pattern for stringProvider(); the value is used only when the presenter is
  // built.
  public static class com_calbelor_rateus_RateUsFeatureDependencies_stringProvider implements Provider<StringProvider> {
    public final RateUsFeatureDependencies rateUsFeatureDependencies;

    public com_calbelor_rateus_RateUsFeatureDependencies_stringProvider(RateUsFeatureDependencies rateUsFeatureDependencies) {
      this.rateUsFeatureDependencies = rateUsFeatureDependencies;
    }

    @Override
    public StringProvider get() {
      StringProvider provided = rateUsFeatureDependencies.stringProvider();
      return Preconditions.checkNotNullFromComponent(provided);
    }
  }
}
