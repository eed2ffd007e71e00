/*
 * Builds AppAnalyticsInteractor for Dagger from ten providers. The constructor only stores them
 * and reads nothing; get() takes one value from each provider in the constructor's parameter order
 * and hands them to newInstance. create builds the factory from the same providers, and
 * newInstance calls the interactor's constructor with plain values, so it can be used without a
 * Dagger graph.
 */
package com.calbelor.analytics.app;

import android.app.Application;
import com.calbelor.analytics.prefererences.AnalyticsPreferences;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.ixdelia.core.dynamiclinks.DynamicLinks;
import com.ixdelia.utils.BuildInfo;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new AppAnalyticsInteractor on every get(), reading its constructor arguments from their providers.
 */
public final class AppAnalyticsInteractor_Factory implements Factory<AppAnalyticsInteractor> {
  /**
   * Each provider stays unresolved until get(), so building the factory creates none of the
   * dependencies.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<AppAnalyticsData> analyticsDataProvider;
  private final Provider<AppAnalytics> analyticsProvider;
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<ProfilePreferences> profilePreferencesProvider;
  private final Provider<AnalyticsPreferences> analyticsPreferencesProvider;
  private final Provider<DynamicLinks> dynamicLinksProvider;
  private final Provider<BuildInfo> buildInfoProvider;
  /**
   * This and tokenProvider have the same type, Provider<String>, so only their position tells them
   * apart; swapping them at a call site still compiles and hands the token over as the app
   * version.
   */
  private final Provider<String> appVersionProvider;
  private final Provider<String> tokenProvider;

  public AppAnalyticsInteractor_Factory(Provider<Application> applicationProvider, Provider<AppAnalyticsData> analyticsDataProvider, Provider<AppAnalytics> analyticsProvider, Provider<AppPreferences> appPreferencesProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<AnalyticsPreferences> analyticsPreferencesProvider, Provider<DynamicLinks> dynamicLinksProvider, Provider<BuildInfo> buildInfoProvider, Provider<String> appVersionProvider, Provider<String> tokenProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsDataProvider = analyticsDataProvider;
    this.analyticsProvider = analyticsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.analyticsPreferencesProvider = analyticsPreferencesProvider;
    this.dynamicLinksProvider = dynamicLinksProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.appVersionProvider = appVersionProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public AppAnalyticsInteractor get() {
    // Every provider is read on each call, so whether the interactor's dependencies are shared or
    // new depends on how each provider is scoped; the argument order has to stay in step with
    // newInstance.
    return newInstance(applicationProvider.get(), analyticsDataProvider.get(), analyticsProvider.get(), appPreferencesProvider.get(), profilePreferencesProvider.get(), analyticsPreferencesProvider.get(), dynamicLinksProvider.get(), buildInfoProvider.get(), appVersionProvider.get(), tokenProvider.get());
  }

  /**
   * Static way to obtain the factory; it does the same as the constructor and nothing more.
   */
  public static AppAnalyticsInteractor_Factory create(Provider<Application> applicationProvider, Provider<AppAnalyticsData> analyticsDataProvider, Provider<AppAnalytics> analyticsProvider, Provider<AppPreferences> appPreferencesProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<AnalyticsPreferences> analyticsPreferencesProvider, Provider<DynamicLinks> dynamicLinksProvider, Provider<BuildInfo> buildInfoProvider, Provider<String> appVersionProvider, Provider<String> tokenProvider) {
    return new AppAnalyticsInteractor_Factory(applicationProvider, analyticsDataProvider, analyticsProvider, appPreferencesProvider, profilePreferencesProvider, analyticsPreferencesProvider, dynamicLinksProvider, buildInfoProvider, appVersionProvider, tokenProvider);
  }

  /**
   * Takes resolved values rather than providers; get() funnels through here, so get() and direct
   * callers share one construction path.
   */
  public static AppAnalyticsInteractor newInstance(Application application, AppAnalyticsData analyticsData, AppAnalytics analytics, AppPreferences appPreferences, ProfilePreferences profilePreferences, AnalyticsPreferences analyticsPreferences, DynamicLinks dynamicLinks, BuildInfo buildInfo, String appVersion, String token) {
    return new AppAnalyticsInteractor(application, analyticsData, analytics, appPreferences, profilePreferences, analyticsPreferences, dynamicLinks, buildInfo, appVersion, token);
  }
}
