/*
 * Sets only the analytics field of a FavoritesFragment; the fragment takes no view-model factory,
 * matching what InfoComponent injects for it.
 */
package com.welvono.sdk.feature.info.ui.fragments;

import com.welvono.sdk.internal.analytics.Analytics;
import dagger.MembersInjector;

public final class FavoritesFragmentMembersInjector implements MembersInjector<FavoritesFragment> {
  private final javax.inject.Provider<Analytics> analyticsProvider;

  public FavoritesFragmentMembersInjector(javax.inject.Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // Requests a value from the provider on every call rather than holding one.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<FavoritesFragment> create(
      javax.inject.Provider<Analytics> analyticsProvider) {
    return new FavoritesFragmentMembersInjector(analyticsProvider);
  }

  /**
   * Direct field assignment; the field must be non-private.
   */
  public static void injectAnalytics(FavoritesFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
