/*
 * Fills the analytics field of a ShareDialog. injectMembers takes the object from its provider and
 * writes it through injectAnalytics, which callers can also use directly.
 */
package com.welvono.sdk.flights.ui.fragments;

import com.welvono.sdk.internal.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareDialogInjector implements MembersInjector<ShareDialog> {
  private final Provider<Analytics> analyticsProvider;

  public ShareDialogInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(ShareDialog instance) {
    // The provider is resolved on each injection, so each dialog instance gets whatever the
    // binding returns at that moment.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<ShareDialog> create(Provider<Analytics> analyticsProvider) {
    return new ShareDialogInjector(analyticsProvider);
  }

  public static void injectAnalytics(ShareDialog instance, Analytics analytics) {
    // Direct field write. The dialog's field must be non-private and non-final.
    instance.analytics = analytics;
  }
}
