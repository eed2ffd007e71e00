/*
 * Assembles the shared analytics objects (statistics and property trackers, Firebase tracker, A/B
 * test repository and analytics preferences) from a module, an outer dependencies object and a
 * ready AppsFlyer instance. The Builder gathers those three inputs, and build() refuses to
 * continue unless every one is set. The constructor keeps the AppsFlyer object and calls
 * initialize(), which links providers in dependency order without creating anything yet. The
 * accessors then call get(): DoubleCheck-wrapped providers build their object on the first call
 * and hand back that same instance afterwards.
 */
package com.calbelor.analytics.di;

import android.app.Application;

import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.common.statistics.appsflyer.AppsFlyer;
import cyvatix.common.statistics.propertytracker.PropertyTracker;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calbelor.analytics.network.FirebaseTracker;
import com.calbelor.analytics.prefererences.AnalyticsPreferences;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.abtests.AbTestLocalConfig;
import ru.cyvatix.abtests.AbTestRepository;

@SuppressWarnings("all")
public final class DaggerBaseAnalyticsComponent implements BaseAnalyticsComponent {
  /**
   * Each provider field is set once, inside initialize() during construction, and the accessors
   * only read it afterwards.
   */
  public Provider<PropertyTracker> providePropertyTrackerProvider;

  public Provider<StatisticsTracker> provideStatisticsTrackerProvider;

  public Provider<Application> applicationProvider;

  public Provider<String> tokenProvider;

  public Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  public Provider<FirebaseTracker> provideDeprecatedFirebaseTrackerProvider;

  public Provider<BuildInfo> buildInfoProvider;

  public Provider<AbTestLocalConfig> provideAbTestLocalConfigProvider;

  public Provider<AbTestRepository> provideFlagrAbTestRepositoryProvider;

  public Provider<AnalyticsPreferences> provideAnalyticsPreferencesProvider;

  /**
   * Held directly rather than behind a provider, so appsFlyer() returns exactly the object given
   * to the builder.
   */
  public final AppsFlyer bindAppsFlyer;

  private DaggerBaseAnalyticsComponent(BaseAnalyticsModule baseAnalyticsModuleParam,
      BaseAnalyticsDependencies baseAnalyticsDependenciesParam, AppsFlyer bindAppsFlyerParam) {
    this.bindAppsFlyer = bindAppsFlyerParam;
    // Only wires providers; module factory methods run later, on the first accessor call that
    // needs them.
    initialize(baseAnalyticsModuleParam, baseAnalyticsDependenciesParam, bindAppsFlyerParam);

  }

  public static BaseAnalyticsComponent.Builder builder() {
    return new DaggerBaseAnalyticsComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final BaseAnalyticsModule baseAnalyticsModuleParam,
      final BaseAnalyticsDependencies baseAnalyticsDependenciesParam,
      final AppsFlyer bindAppsFlyerParam) {
    // Set up first because the property tracker factory below takes this provider, so both
    // accessors share one cached StatisticsTracker.
    this.provideStatisticsTrackerProvider = DoubleCheck.provider(BaseAnalyticsModule_ProvideStatisticsTrackerFactory.create(baseAnalyticsModuleParam));
    this.providePropertyTrackerProvider = DoubleCheck.provider(BaseAnalyticsModule_ProvidePropertyTrackerFactory.create(baseAnalyticsModuleParam, provideStatisticsTrackerProvider));
    // These adapters ask the dependencies object again on every get() and do not cache the result.
    this.applicationProvider = new com_calbelor_analytics_di_BaseAnalyticsDependencies_application(baseAnalyticsDependenciesParam);
    this.tokenProvider = new com_calbelor_analytics_di_BaseAnalyticsDependencies_token(baseAnalyticsDependenciesParam);
    // Cached, so the Firebase tracker on the next line and any later user receive the same
    // FirebaseAnalytics instance.
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(BaseAnalyticsModule_ProvideFirebaseAnalyticsFactory.create(baseAnalyticsModuleParam, applicationProvider, tokenProvider));
    this.provideDeprecatedFirebaseTrackerProvider = DoubleCheck.provider(BaseAnalyticsModule_ProvideDeprecatedFirebaseTrackerFactory.create(baseAnalyticsModuleParam, provideFirebaseAnalyticsProvider, tokenProvider));
    this.buildInfoProvider = new com_calbelor_analytics_di_BaseAnalyticsDependencies_buildInfo(baseAnalyticsDependenciesParam);
    this.provideAbTestLocalConfigProvider = DoubleCheck.provider(BaseAnalyticsModule_ProvideAbTestLocalConfigFactory.create(baseAnalyticsModuleParam, applicationProvider, buildInfoProvider));
    DoubleCheck.provider(BaseAnalyticsModule_ProvideFirebaseAbTestRepositoryFactory.create(baseAnalyticsModuleParam, provideAbTestLocalConfigProvider, provideStatisticsTrackerProvider));
    this.provideFlagrAbTestRepositoryProvider = DoubleCheck.provider(BaseAnalyticsModule_ProvideFlagrAbTestRepositoryFactory.create(baseAnalyticsModuleParam));
    this.provideAnalyticsPreferencesProvider = DoubleCheck.provider(BaseAnalyticsModule_ProvideAnalyticsPreferencesFactory.create(baseAnalyticsModuleParam, applicationProvider));
  }

  @Override
  public PropertyTracker propertyTracker() {
    // The first call creates the tracker, along with the statistics tracker it depends on; later
    // calls return the same object.
    return providePropertyTrackerProvider.get();
  }

  @Override
  public StatisticsTracker statisticsTracker() {
    return provideStatisticsTrackerProvider.get();
  }

  @Override
  public AppsFlyer appsFlyer() {
    return bindAppsFlyer;
  }

  @Override
  public FirebaseTracker firebaseTracker() {
    return provideDeprecatedFirebaseTrackerProvider.get();
  }

  @Override
  public AbTestRepository flagrAbTestRepository() {
    return provideFlagrAbTestRepositoryProvider.get();
  }

  @Override
  public AnalyticsPreferences analyticsPreferences() {
    return provideAnalyticsPreferencesProvider.get();
  }

  /**
   * Adapts one method of the dependencies object to a Provider, and get() throws
   * NullPointerException if that method returns null.
   */
  public static class com_calbelor_analytics_di_BaseAnalyticsDependencies_application implements Provider<Application> {
    public final BaseAnalyticsDependencies baseAnalyticsDependencies;

    public com_calbelor_analytics_di_BaseAnalyticsDependencies_application(BaseAnalyticsDependencies baseAnalyticsDependenciesParam) {
      this.baseAnalyticsDependencies = baseAnalyticsDependenciesParam;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(baseAnalyticsDependencies.application());
    }
  }

  public static class com_calbelor_analytics_di_BaseAnalyticsDependencies_token implements Provider<String> {
    public final BaseAnalyticsDependencies baseAnalyticsDependencies;

    public com_calbelor_analytics_di_BaseAnalyticsDependencies_token(BaseAnalyticsDependencies baseAnalyticsDependenciesParam) {
      this.baseAnalyticsDependencies = baseAnalyticsDependenciesParam;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(baseAnalyticsDependencies.token());
    }
  }

  public static class com_calbelor_analytics_di_BaseAnalyticsDependencies_buildInfo implements Provider<BuildInfo> {
    public final BaseAnalyticsDependencies baseAnalyticsDependencies;

    public com_calbelor_analytics_di_BaseAnalyticsDependencies_buildInfo(BaseAnalyticsDependencies baseAnalyticsDependenciesParam) {
      this.baseAnalyticsDependencies = baseAnalyticsDependenciesParam;
    }

    @Override
    public BuildInfo get() {
      return Preconditions.checkNotNullFromComponent(baseAnalyticsDependencies.buildInfo());
    }
  }

  /**
   * All three setters must be called before build(), and each one rejects null at once.
   */
  public static final class Builder implements BaseAnalyticsComponent.Builder {
    public BaseAnalyticsModule baseAnalyticsModule;

    public BaseAnalyticsDependencies baseAnalyticsDependencies;

    public AppsFlyer bindAppsFlyer;

    private Builder() {
    }

    @Override
    public Builder baseAnalyticsModule(BaseAnalyticsModule baseAnalyticsModuleParam) {
      this.baseAnalyticsModule = Preconditions.checkNotNull(baseAnalyticsModuleParam);
      return this;
    }

    @Override
    public Builder baseAnalyticsDependencies(
        BaseAnalyticsDependencies baseAnalyticsDependenciesParam) {
      this.baseAnalyticsDependencies = Preconditions.checkNotNull(baseAnalyticsDependenciesParam);
      return this;
    }

    @Override
    public Builder bindAppsFlyer(AppsFlyer appsFlyerParam) {
      this.bindAppsFlyer = Preconditions.checkNotNull(appsFlyerParam);
      return this;
    }

    @Override
    public BaseAnalyticsComponent build() {
      // Each missing input throws IllegalStateException naming its class; the dependencies check
      // comes first, so an empty builder reports BaseAnalyticsDependencies.
      Preconditions.checkBuilderRequirement(baseAnalyticsDependencies, BaseAnalyticsDependencies.class);
      Preconditions.checkBuilderRequirement(baseAnalyticsModule, BaseAnalyticsModule.class);
      Preconditions.checkBuilderRequirement(bindAppsFlyer, AppsFlyer.class);
      return new DaggerBaseAnalyticsComponent(baseAnalyticsModule, baseAnalyticsDependencies, bindAppsFlyer);
    }
  }
}
