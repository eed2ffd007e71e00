/*
 * Builds SubscriptionSearchInfoDataSource objects for Dagger's dependency graph. Each get() asks
 * the four providers held since construction for their values and passes them, in the same order,
 * to newInstance, which calls the data source constructor. create wraps a set of providers in a
 * new factory. newInstance lets callers that already hold the dependencies skip the providers. The
 * factory keeps no state but the providers and caches nothing, so whether instances are shared
 * depends on how the providers are scoped.
 */
package ru.cyvatix.screen.ticket.adapter.v1;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;

public final class SubscriptionSearchInfoDataSource_Factory implements Factory<SubscriptionSearchInfoDataSource> {
  public final Provider<UserIdentificationPrefs> userIdentificationPrefsProvider;

  public final Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider;

  public final Provider<SubscriptionsUpdateRepository> subscriptionsUpdateRepositoryProvider;

  /**
   * The subscription id is a plain String read through a provider, so its value is taken again on
   * every get() rather than fixed when the factory is built.
   */
  public final Provider<String> subscriptionIdProvider;

  public SubscriptionSearchInfoDataSource_Factory(
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider,
      Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider,
      Provider<SubscriptionsUpdateRepository> subscriptionsUpdateRepositoryProvider,
      Provider<String> subscriptionIdProvider) {
    this.userIdentificationPrefsProvider = userIdentificationPrefsProvider;
    this.subscriptionsDBHandlerProvider = subscriptionsDBHandlerProvider;
    this.subscriptionsUpdateRepositoryProvider = subscriptionsUpdateRepositoryProvider;
    this.subscriptionIdProvider = subscriptionIdProvider;
  }

  @Override
  public SubscriptionSearchInfoDataSource get() {
    return newInstance(userIdentificationPrefsProvider.get(), subscriptionsDBHandlerProvider.get(), subscriptionsUpdateRepositoryProvider.get(), subscriptionIdProvider.get());
  }

  public static SubscriptionSearchInfoDataSource_Factory create(
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider,
      Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider,
      Provider<SubscriptionsUpdateRepository> subscriptionsUpdateRepositoryProvider,
      Provider<String> subscriptionIdProvider) {
    return new SubscriptionSearchInfoDataSource_Factory(userIdentificationPrefsProvider, subscriptionsDBHandlerProvider, subscriptionsUpdateRepositoryProvider, subscriptionIdProvider);
  }

  public static SubscriptionSearchInfoDataSource newInstance(
      UserIdentificationPrefs userIdentificationPrefs, SubscriptionsDBHandler subscriptionsDBHandler,
      SubscriptionsUpdateRepository subscriptionsUpdateRepository, String subscriptionId) {
    return new SubscriptionSearchInfoDataSource(userIdentificationPrefs, subscriptionsDBHandler, subscriptionsUpdateRepository, subscriptionId);
  }
}
