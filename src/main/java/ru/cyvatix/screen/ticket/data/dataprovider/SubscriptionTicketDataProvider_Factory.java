/*
 * Builds SubscriptionTicketDataProvider objects from four providers, one of them a plain String
 * provider for the subscription id. create() only stores the providers. Each get() resolves all
 * four at call time and forwards them to newInstance(), which invokes the constructor. Nothing is
 * cached, so every get() yields a new provider object.
 */
package ru.cyvatix.screen.ticket.data.dataprovider;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;
import ru.cyvatix.screen.ticket.adapter.v1.downgrade.GetOfferSelectionRuleUseCase;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;

public final class SubscriptionTicketDataProvider_Factory implements Factory<SubscriptionTicketDataProvider> {
    public final Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider;

  public final Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider;

  public final Provider<GetOfferSelectionRuleUseCase> getOfferSelectionRuleProvider;

  /**
   * Typed as a bare Provider<String>. Its value is fetched again on every get(), so a provider
   * that returns different ids produces objects bound to different subscriptions.
   */
  public final Provider<String> subscriptionIdProvider;

  public SubscriptionTicketDataProvider_Factory(
      Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider, 
      Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider, 
      Provider<GetOfferSelectionRuleUseCase> getOfferSelectionRuleProvider, 
      Provider<String> subscriptionIdProvider) {
    this.subscriptionsDBHandlerProvider = subscriptionsDBHandlerProvider;
    this.blockingPlacesRepositoryProvider = blockingPlacesRepositoryProvider;
    this.getOfferSelectionRuleProvider = getOfferSelectionRuleProvider;
    this.subscriptionIdProvider = subscriptionIdProvider;
  }

  @Override
  public SubscriptionTicketDataProvider get() {  
    // Resolution follows constructor order: database handler, blocking places repository, rule use
    // case, then subscription id.
    return newInstance(
        subscriptionsDBHandlerProvider.get(), blockingPlacesRepositoryProvider.get(), getOfferSelectionRuleProvider.get(), subscriptionIdProvider.get());
  }

  public static SubscriptionTicketDataProvider_Factory create(
      Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider, 
      Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider, 
      Provider<GetOfferSelectionRuleUseCase> getOfferSelectionRuleProvider, 
      Provider<String> subscriptionIdProvider) {  
    return new SubscriptionTicketDataProvider_Factory(subscriptionsDBHandlerProvider, blockingPlacesRepositoryProvider, getOfferSelectionRuleProvider, subscriptionIdProvider);
  }

  /**
   * Direct construction path for callers holding resolved values. It adds no checks, so a null
   * subscriptionId reaches the constructor as is.
   */
  public static SubscriptionTicketDataProvider newInstance(
      SubscriptionsDBHandler subscriptionsDBHandler,
      BlockingPlacesRepository blockingPlacesRepository,
      GetOfferSelectionRuleUseCase getOfferSelectionRuleUseCase,
      String subscriptionId) {
    return new SubscriptionTicketDataProvider(subscriptionsDBHandler, blockingPlacesRepository, getOfferSelectionRuleUseCase, subscriptionId);
  }
}
