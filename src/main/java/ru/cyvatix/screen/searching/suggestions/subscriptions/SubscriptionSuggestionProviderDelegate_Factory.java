/*
 * A Dagger Factory for SubscriptionSuggestionProviderDelegate. It holds providers for the history
 * repository, the search params repository, the direction subscriptions repository and the
 * subscription availability interactor. get reads all four and passes them through newInstance to
 * the delegate's constructor, while create only wraps the providers.
 */
package ru.cyvatix.screen.searching.suggestions.subscriptions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.history.HistoryRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor;
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository;

public final class SubscriptionSuggestionProviderDelegate_Factory implements Factory<SubscriptionSuggestionProviderDelegate> {
  /**
   * There is one public provider per constructor argument, declared in the order the constructor
   * takes them.
   */
  public final Provider<HistoryRepository> historyRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider;

  public final Provider<SubscriptionAvailabilityInteractor> subscriptionAvailabilityInteractorProvider;

  public SubscriptionSuggestionProviderDelegate_Factory(
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider,
      Provider<SubscriptionAvailabilityInteractor> subscriptionAvailabilityInteractorProvider) {
    // The providers are only stored here; none is read while the factory is being built.
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.directionSubscriptionsRepositoryProvider = directionSubscriptionsRepositoryProvider;
    this.subscriptionAvailabilityInteractorProvider = subscriptionAvailabilityInteractorProvider;
  }

  @Override
  public SubscriptionSuggestionProviderDelegate get() {
    // Every call asks all four providers again, so each call yields a new delegate; nothing is
    // cached in the factory.
    return newInstance(historyRepositoryProvider.get(), searchParamsRepositoryProvider.get(), directionSubscriptionsRepositoryProvider.get(), subscriptionAvailabilityInteractorProvider.get());
  }

  public static SubscriptionSuggestionProviderDelegate_Factory create(
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider,
      Provider<SubscriptionAvailabilityInteractor> subscriptionAvailabilityInteractorProvider) {
    // Does the same as the constructor: a static way to get the factory from the providers alone.
    return new SubscriptionSuggestionProviderDelegate_Factory(historyRepositoryProvider, searchParamsRepositoryProvider, directionSubscriptionsRepositoryProvider, subscriptionAvailabilityInteractorProvider);
  }

  public static SubscriptionSuggestionProviderDelegate newInstance(
      HistoryRepository historyRepository, SearchParamsRepository searchParamsRepository,
      DirectionSubscriptionsRepository directionSubscriptionsRepository,
      SubscriptionAvailabilityInteractor subscriptionAvailabilityInteractor) {
    // Arguments are passed by position, in the constructor's order: history, search params,
    // direction subscriptions, availability.
    return new SubscriptionSuggestionProviderDelegate(historyRepository, searchParamsRepository, directionSubscriptionsRepository, subscriptionAvailabilityInteractor);
  }
}
