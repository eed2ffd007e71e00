/*
 * Supplies AdvertTicketViewModelProvider instances to Dagger. The factory stores Providers for the
 * search params repository, the ticket view state provider, the brand ticket repository and the
 * badges interactor. get() resolves all four and passes them through newInstance to the Kotlin
 * constructor. create() and the public constructor only keep the Providers, and no instance is
 * cached between get() calls.
 */
package ru.cyvatix.screen.results.viewmodel.providers;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.cyvatix.ads.brandticket.BrandTicketRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.search.badges.BadgesInteractor;

public final class AdvertTicketViewModelProvider_Factory implements Factory<AdvertTicketViewModelProvider> {
  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;
  private final Provider<TicketViewStateProvider> ticketViewStateProviderProvider;
  private final Provider<BrandTicketRepository> brandTicketRepositoryProvider;
  private final Provider<BadgesInteractor> badgesInteractorProvider;

  /**
   * Stores the Providers without calling them.
   */
  public AdvertTicketViewModelProvider_Factory(Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<TicketViewStateProvider> ticketViewStateProviderProvider, Provider<BrandTicketRepository> brandTicketRepositoryProvider, Provider<BadgesInteractor> badgesInteractorProvider) {
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.ticketViewStateProviderProvider = ticketViewStateProviderProvider;
    this.brandTicketRepositoryProvider = brandTicketRepositoryProvider;
    this.badgesInteractorProvider = badgesInteractorProvider;
  }

  /**
   * Each call resolves the four Providers in field order and returns a new provider object.
   */
  @Override
  public AdvertTicketViewModelProvider get() {
    return newInstance(searchParamsRepositoryProvider.get(), ticketViewStateProviderProvider.get(), brandTicketRepositoryProvider.get(), badgesInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static AdvertTicketViewModelProvider_Factory create(Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<TicketViewStateProvider> ticketViewStateProviderProvider, Provider<BrandTicketRepository> brandTicketRepositoryProvider, Provider<BadgesInteractor> badgesInteractorProvider) {
    return new AdvertTicketViewModelProvider_Factory(searchParamsRepositoryProvider, ticketViewStateProviderProvider, brandTicketRepositoryProvider, badgesInteractorProvider);
  }

  /**
   * Arguments follow the constructor order: params repository, view state provider, brand ticket
   * repository, badges interactor.
   */
  public static AdvertTicketViewModelProvider newInstance(SearchParamsRepository searchParamsRepository, TicketViewStateProvider ticketViewStateProvider, BrandTicketRepository brandTicketRepository, BadgesInteractor badgesInteractor) {
    return new AdvertTicketViewModelProvider(searchParamsRepository, ticketViewStateProvider, brandTicketRepository, badgesInteractor);
  }
}
