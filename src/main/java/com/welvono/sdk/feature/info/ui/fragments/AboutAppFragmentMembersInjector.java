/*
 * Sets the analytics field of an AboutAppFragment, either from a provider through create and
 * injectMembers or directly through the static injectAnalytics, which InfoComponent calls.
 */
package com.welvono.sdk.feature.info.ui.fragments;

import com.welvono.sdk.internal.analytics.Analytics;
import dagger.MembersInjector;

public final class AboutAppFragmentMembersInjector implements MembersInjector<AboutAppFragment> {
  private final javax.inject.Provider<Analytics> analyticsProvider;

  public AboutAppFragmentMembersInjector(javax.inject.Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(AboutAppFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<AboutAppFragment> create(
      javax.inject.Provider<Analytics> analyticsProvider) {
    return new AboutAppFragmentMembersInjector(analyticsProvider);
  }

  /**
   * Plain field write, so AboutAppFragment.analytics must stay non-private; null is stored as
   * given.
   */
  public static void injectAnalytics(AboutAppFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
