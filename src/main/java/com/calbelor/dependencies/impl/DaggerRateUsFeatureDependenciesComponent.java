/*
 * Provides the rate-us feature with the statistics tracker, app router, its config, the feedback
 * email composer, the rate-us conditions tracker, Rx schedulers and strings. A caller passes the
 * config and the five APIs to factory().create(), which rejects nulls. Every other accessor goes
 * back to its API on each call, and a null returned there throws NullPointerException.
 */
package com.calbelor.dependencies.impl;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.BaseAnalyticsApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.email.CoreFeedbackEmailApi;
import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.calbelor.core.rateus.CoreRateUsApi;
import com.calbelor.core.rateus.config.RateUsConfig;
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

/**
 * Component for the rate-us feature: five upstream APIs plus the config bound as an instance and
 * returned as is; everything else is fetched from the APIs on each call.
 */
public final class DaggerRateUsFeatureDependenciesComponent implements RateUsFeatureDependenciesComponent {
  /**
   * Stored from the create() argument and never replaced, so config() returns that same object for
   * the component's whole life.
   */
  public final RateUsConfig rateUsConfig;

  public final ApplicationApi applicationApi;

  public final BaseAnalyticsApi baseAnalyticsApi;

  public final CoreUtilsApi coreUtilsApi;

  public final CoreFeedbackEmailApi coreFeedbackEmailApi;

  public final CoreRateUsApi coreRateUsApi;

  /**
   * The constructor takes the config last while create() takes it first; create() reorders the
   * arguments, so changing either signature means updating that call too.
   */
  private DaggerRateUsFeatureDependenciesComponent(ApplicationApi applicationApiParam,
      BaseAnalyticsApi baseAnalyticsApiParam, CoreUtilsApi coreUtilsApiParam,
      CoreFeedbackEmailApi coreFeedbackEmailApiParam, CoreRateUsApi coreRateUsApiParam,
      RateUsConfig rateUsConfigParam) {
    this.rateUsConfig = rateUsConfigParam;
    this.applicationApi = applicationApiParam;
    this.baseAnalyticsApi = baseAnalyticsApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.coreFeedbackEmailApi = coreFeedbackEmailApiParam;
    this.coreRateUsApi = coreRateUsApiParam;
  }

  public static RateUsFeatureDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public StatisticsTracker statisticsTracker() {
    return Preconditions.checkNotNullFromComponent(baseAnalyticsApi.statisticsTracker());
  }

  @Override
  public AppRouter appRouter() {
    return Preconditions.checkNotNullFromComponent(applicationApi.appRouter());
  }

  /**
   * No null check needed: create() already rejected a null config.
   */
  @Override
  public RateUsConfig config() {
    return rateUsConfig;
  }

  @Override
  public FeedbackEmailComposer feedbackEmailComposer() {
    return Preconditions.checkNotNullFromComponent(coreFeedbackEmailApi.feedbackEmailComposer());
  }

  @Override
  public RateUsConditionsTracker rateUsConditionsTracker() {
    return Preconditions.checkNotNullFromComponent(coreRateUsApi.rateUsConditionsTracker());
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.stringProvider());
  }

  public static final class Factory implements RateUsFeatureDependenciesComponent.Factory {
    private Factory() {
    }

    /**
     * Checks run in parameter order, so a null config fails before any API is looked at; nothing
     * is built until all six arguments pass.
     */
    @Override
    public RateUsFeatureDependenciesComponent create(RateUsConfig rateUsConfig,
        ApplicationApi applicationApi, BaseAnalyticsApi baseAnalyticsApi, CoreUtilsApi coreUtilsApi,
        CoreFeedbackEmailApi coreFeedbackEmailApi, CoreRateUsApi coreRateUsApi) {
      Preconditions.checkNotNull(rateUsConfig);
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(baseAnalyticsApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(coreFeedbackEmailApi);
      Preconditions.checkNotNull(coreRateUsApi);
      return new DaggerRateUsFeatureDependenciesComponent(applicationApi, baseAnalyticsApi, coreUtilsApi, coreFeedbackEmailApi, coreRateUsApi, rateUsConfig);
    }
  }
}
