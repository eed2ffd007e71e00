/*
 * Assembles the app-analytics object graph from an externally supplied AppAnalyticsDependencies
 * and a fresh AppAnalyticsModule. Callers get a component through factory().create(...), and its
 * constructor runs initialize once to wire every Provider field. The nested provider classes
 * forward each get() to the matching dependencies method and reject null, with no caching. The
 * AppAnalyticsData, AppAnalytics and AppAnalyticsInteractor providers are wrapped in DoubleCheck,
 * so each is created on first request and then shared. The three accessor methods return from
 * those cached providers.
 */
package com.calbelor.analytics.app.di;

import android.app.Application;

import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.common.statistics.propertytracker.PropertyTracker;

import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.app.AppAnalyticsInteractor;
import com.calbelor.analytics.app.AppAnalyticsInteractor_Factory;
import com.calbelor.analytics.prefererences.AnalyticsPreferences;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.ixdelia.core.dynamiclinks.DynamicLinks;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppAnalyticsComponent implements AppAnalyticsComponent {
  /**
   * Provider fields stay null until initialize assigns them, and each factory call captures
   * whatever value a field holds at that moment.
   */
  public Provider<AnalyticsPreferences> analyticsPreferencesProvider;

  public Provider<AppAnalyticsInteractor> appAnalyticsInteractorProvider;

  public Provider<AppPreferences> appPreferencesProvider;

  public Provider<String> appVersionProvider;

  public Provider<Application> applicationProvider;

  public Provider<BuildInfo> buildInfoProvider;

  public Provider<DynamicLinks> dynamicLinksProvider;

  public Provider<ProfilePreferences> profilePreferencesProvider;

  public Provider<PropertyTracker> propertyTrackerProvider;

  /**
   * One cached instance per component is passed to both the AppAnalytics factory and the
   * interactor factory, so both receive the same AppAnalyticsData object.
   */
  public Provider<AppAnalyticsData> provideAppAnalyticsDataProvider;

  public Provider<AppAnalytics> provideAppAnalyticsProvider;

  public Provider<StatisticsTracker> statisticsTrackerProvider;

  /**
   * Both this and appVersionProvider are Provider<String>, told apart only by which dependencies
   * method they call (token() versus appVersion()), so swapping them at a factory call would still
   * compile.
   */
  public Provider<String> tokenProvider;

  /**
   * Private, so components are only built through Factory.create, which has already rejected a
   * null dependencies object.
   */
  private DaggerAppAnalyticsComponent(AppAnalyticsModule appAnalyticsModuleParam,
      AppAnalyticsDependencies appAnalyticsDependenciesParam) {

    initialize(appAnalyticsModuleParam, appAnalyticsDependenciesParam);

  }

  /**
   * Returns a new stateless Factory on each call, and any instance behaves the same.
   */
  public static AppAnalyticsComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Assignment order matters: a provider passed into a factory must already be set, because Java
   * passes the field's current value. For example, moving the applicationProvider line below the
   * AppAnalytics factory line would hand that factory a null provider.
   */
  public final void initialize(final AppAnalyticsModule appAnalyticsModuleParam,
      final AppAnalyticsDependencies appAnalyticsDependenciesParam) {
    // DoubleCheck memoizes the module's factory: the first get() builds the data object, and later
    // calls from any thread return the same instance.
    this.provideAppAnalyticsDataProvider = DoubleCheck.provider(AppAnalyticsModule_ProvideAppAnalyticsDataFactory.create(appAnalyticsModuleParam));
    // Dependency-backed providers are not cached; every get() calls the dependencies object again
    // and returns whatever it hands back.
    this.applicationProvider = new ApplicationProvider(appAnalyticsDependenciesParam);
    this.buildInfoProvider = new BuildInfoProvider(appAnalyticsDependenciesParam);
    this.propertyTrackerProvider = new PropertyTrackerProvider(appAnalyticsDependenciesParam);
    this.statisticsTrackerProvider = new StatisticsTrackerProvider(appAnalyticsDependenciesParam);
    // Needs the four dependency providers and the cached data provider from the lines above, and
    // DoubleCheck makes AppAnalytics a single instance per component.
    this.provideAppAnalyticsProvider = DoubleCheck.provider(AppAnalyticsModule_ProvideAppAnalyticsFactory.create(appAnalyticsModuleParam, applicationProvider, buildInfoProvider, provideAppAnalyticsDataProvider, propertyTrackerProvider, statisticsTrackerProvider));
    // These six providers are used only by the interactor factory below.
    this.appPreferencesProvider = new AppPreferencesProvider(appAnalyticsDependenciesParam);
    this.profilePreferencesProvider = new ProfilePreferencesProvider(appAnalyticsDependenciesParam);
    this.analyticsPreferencesProvider = new AnalyticsPreferencesProvider(appAnalyticsDependenciesParam);
    this.dynamicLinksProvider = new DynamicLinksProvider(appAnalyticsDependenciesParam);
    this.appVersionProvider = new AppVersionProvider(appAnalyticsDependenciesParam);
    this.tokenProvider = new TokenProvider(appAnalyticsDependenciesParam);
    // The interactor shares the same applicationProvider, buildInfoProvider and cached data and
    // AppAnalytics providers used above, adds the six preference, link, version and token
    // providers, and is also cached per component.
    this.appAnalyticsInteractorProvider = DoubleCheck.provider(AppAnalyticsInteractor_Factory.create(applicationProvider, provideAppAnalyticsDataProvider, provideAppAnalyticsProvider, appPreferencesProvider, profilePreferencesProvider, analyticsPreferencesProvider, dynamicLinksProvider, buildInfoProvider, appVersionProvider, tokenProvider));
  }

  @Override
  public AppAnalyticsData appAnalyticsData() {
    return provideAppAnalyticsDataProvider.get();
  }

  @Override
  public AppAnalytics appAnalytics() {
    // Repeated calls on one component return the same AppAnalytics, while separate components each
    // hold their own.
    return provideAppAnalyticsProvider.get();
  }

  @Override
  public AppAnalyticsInteractor appAnalyticsInteractor() {
    return appAnalyticsInteractorProvider.get();
  }

  public static final class Factory implements AppAnalyticsComponent.Factory {
    private Factory() {
    }

    @Override
    public AppAnalyticsComponent create(AppAnalyticsDependencies appAnalyticsDependencies) {
      // Fails fast here with a NullPointerException rather than at the first provider get().
      Preconditions.checkNotNull(appAnalyticsDependencies);
      // A new module per component means module-provided instances are scoped to this component,
      // not shared across components.
      return new DaggerAppAnalyticsComponent(new AppAnalyticsModule(), appAnalyticsDependencies);
    }
  }

  /**
   * All nested provider classes follow this pattern: keep the dependencies reference and delegate
   * get() to one of its methods.
   */
  public static class ApplicationProvider implements Provider<Application> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public ApplicationProvider(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public Application get() {
      // checkNotNullFromComponent throws a NullPointerException if the dependencies method returns
      // null, so a missing binding surfaces when the value is first requested rather than when the
      // component is created.
      return Preconditions.checkNotNullFromComponent(appAnalyticsDependencies.application());
    }
  }

  public static class BuildInfoProvider implements Provider<BuildInfo> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public BuildInfoProvider(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public BuildInfo get() {
      return Preconditions.checkNotNullFromComponent(appAnalyticsDependencies.buildInfo());
    }
  }

  public static class PropertyTrackerProvider implements Provider<PropertyTracker> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public PropertyTrackerProvider(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public PropertyTracker get() {
      return Preconditions.checkNotNullFromComponent(appAnalyticsDependencies.propertyTracker());
    }
  }

  public static class StatisticsTrackerProvider implements Provider<StatisticsTracker> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public StatisticsTrackerProvider(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public StatisticsTracker get() {
      return Preconditions.checkNotNullFromComponent(appAnalyticsDependencies.statisticsTracker());
    }
  }

  public static class AppPreferencesProvider implements Provider<AppPreferences> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public AppPreferencesProvider(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(appAnalyticsDependencies.appPreferences());
    }
  }

  public static class ProfilePreferencesProvider implements Provider<ProfilePreferences> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public ProfilePreferencesProvider(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public ProfilePreferences get() {
      return Preconditions.checkNotNullFromComponent(appAnalyticsDependencies.profilePreferences());
    }
  }

  public static class AnalyticsPreferencesProvider implements Provider<AnalyticsPreferences> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public AnalyticsPreferencesProvider(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public AnalyticsPreferences get() {
      return Preconditions.checkNotNullFromComponent(appAnalyticsDependencies.analyticsPreferences());
    }
  }

  public static class DynamicLinksProvider implements Provider<DynamicLinks> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public DynamicLinksProvider(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public DynamicLinks get() {
      return Preconditions.checkNotNullFromComponent(appAnalyticsDependencies.dynamicLinks());
    }
  }

  public static class AppVersionProvider implements Provider<String> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public AppVersionProvider(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appAnalyticsDependencies.appVersion());
    }
  }

  public static class TokenProvider implements Provider<String> {
    public final AppAnalyticsDependencies appAnalyticsDependencies;

    public TokenProvider(AppAnalyticsDependencies appAnalyticsDependencies) {
      this.appAnalyticsDependencies = appAnalyticsDependencies;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appAnalyticsDependencies.token());
    }
  }
}
