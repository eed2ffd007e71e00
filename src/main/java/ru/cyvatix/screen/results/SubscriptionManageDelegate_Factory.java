/*
 * Lets Dagger build SubscriptionManageDelegate from eight providers, one per constructor argument.
 * The constructor only stores the providers. get resolves all eight on each call, in constructor
 * order, and passes them to newInstance, so every get yields a fresh delegate with its own view,
 * flags and disposables. create gives the factory through a static call, and newInstance builds
 * the delegate from ready instances.
 */
package ru.cyvatix.screen.results;

import dagger.internal.Factory;
import javax.inject.Provider;

import cyvatix.profile.auth.api.AuthRouter;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor;

public final class SubscriptionManageDelegate_Factory implements Factory<SubscriptionManageDelegate> {
  private final Provider<ResultsInteractor> resultsInteractorProvider;
  /**
   * Supplies the results router, which the delegate uses for the remove confirmation dialog.
   */
  private final Provider<ResultsRouter> routerProvider;
  /**
   * Supplies the router the delegate uses to send logged-out users to the login screen.
   */
  private final Provider<AuthRouter> authRouterProvider;
  /**
   * Supplies the profile storage, read for the login state and observed for auth status changes.
   */
  private final Provider<ProfileStorage> profileStorageProvider;
  /**
   * Supplies the repository the delegate reads the current search params from on every tap and
   * state load.
   */
  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;
  private final Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;
  /**
   * Supplies the interactor that does the repository work for subscribing, unsubscribing and
   * pending subscriptions.
   */
  private final Provider<SubscriptionManageInteractor> interactorProvider;
  /**
   * Supplies the check that decides whether the subscribe button is shown and whether a tap does
   * anything.
   */
  private final Provider<SubscriptionAvailabilityInteractor> subscriptionAvailabilityInteractorProvider;

  /**
   * Only stores the providers; nothing is created until get is called.
   */
  public SubscriptionManageDelegate_Factory(Provider<ResultsInteractor> resultsInteractorProvider, Provider<ResultsRouter> routerProvider, Provider<AuthRouter> authRouterProvider, Provider<ProfileStorage> profileStorageProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider, Provider<SubscriptionManageInteractor> interactorProvider, Provider<SubscriptionAvailabilityInteractor> subscriptionAvailabilityInteractorProvider) {
    this.resultsInteractorProvider = resultsInteractorProvider;
    this.routerProvider = routerProvider;
    this.authRouterProvider = authRouterProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.interactorProvider = interactorProvider;
    this.subscriptionAvailabilityInteractorProvider = subscriptionAvailabilityInteractorProvider;
  }

  @Override
  public SubscriptionManageDelegate get() {
    // Each provider is asked once per call in constructor order, so any scoping is left to the
    // providers themselves.
    return newInstance(resultsInteractorProvider.get(), routerProvider.get(), authRouterProvider.get(), profileStorageProvider.get(), searchParamsRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), interactorProvider.get(), subscriptionAvailabilityInteractorProvider.get());
  }

  public static SubscriptionManageDelegate_Factory create(Provider<ResultsInteractor> resultsInteractorProvider, Provider<ResultsRouter> routerProvider, Provider<AuthRouter> authRouterProvider, Provider<ProfileStorage> profileStorageProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider, Provider<SubscriptionManageInteractor> interactorProvider, Provider<SubscriptionAvailabilityInteractor> subscriptionAvailabilityInteractorProvider) {
    return new SubscriptionManageDelegate_Factory(resultsInteractorProvider, routerProvider, authRouterProvider, profileStorageProvider, searchParamsRepositoryProvider, remoteConfigRepositoryProvider, interactorProvider, subscriptionAvailabilityInteractorProvider);
  }

  /**
   * The same construction the get path uses, open to callers that already hold the dependencies.
   */
  public static SubscriptionManageDelegate newInstance(ResultsInteractor resultsInteractor, ResultsRouter router, AuthRouter authRouter, ProfileStorage profileStorage, SearchParamsRepository searchParamsRepository, AsRemoteConfigRepository remoteConfigRepository, SubscriptionManageInteractor interactor, SubscriptionAvailabilityInteractor subscriptionAvailabilityInteractor) {
    return new SubscriptionManageDelegate(resultsInteractor, router, authRouter, profileStorage, searchParamsRepository, remoteConfigRepository, interactor, subscriptionAvailabilityInteractor);
  }
}
