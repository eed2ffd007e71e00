/*
 * Supplies HackedTipCardsProvider, which queues up to four tips at item positions 0, 3, 6 and 10.
 * It hands each tip out at the first plain ticket at or after its position. The four providers
 * feed it the cheaper-dates, cheaper-routes, direct-dates and hotels suggestion providers. get
 * resolves all four on each call and passes them to newInstance, so each call builds an object
 * with its own empty queue. reset and getTipItemForPosition must therefore be called on the same
 * instance, since two objects from two get calls share no placements.
 */
package ru.cyvatix.screen.results.tips;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.cyvatix.screen.results.tips.delegates.CheaperDatesSuggestionProvider;
import ru.cyvatix.screen.results.tips.delegates.CheaperRoutesSuggestionProvider;
import ru.cyvatix.screen.results.tips.delegates.DirectDatesSuggestionProvider;
import ru.cyvatix.screen.results.tips.delegates.HotelsSearchSuggestionProvider;

public final class HackedTipCardsProvider_Factory implements Factory<HackedTipCardsProvider> {
  private final Provider<CheaperDatesSuggestionProvider> cheaperDatesSuggestionProviderProvider;
  private final Provider<CheaperRoutesSuggestionProvider> cheaperRoutesSuggestionProviderProvider;
  private final Provider<DirectDatesSuggestionProvider> directDatesSuggestionProviderProvider;
  private final Provider<HotelsSearchSuggestionProvider> hotelsSearchSuggestionProviderProvider;

  public HackedTipCardsProvider_Factory(Provider<CheaperDatesSuggestionProvider> cheaperDatesSuggestionProviderProvider, Provider<CheaperRoutesSuggestionProvider> cheaperRoutesSuggestionProviderProvider, Provider<DirectDatesSuggestionProvider> directDatesSuggestionProviderProvider, Provider<HotelsSearchSuggestionProvider> hotelsSearchSuggestionProviderProvider) {
    this.cheaperDatesSuggestionProviderProvider = cheaperDatesSuggestionProviderProvider;
    this.cheaperRoutesSuggestionProviderProvider = cheaperRoutesSuggestionProviderProvider;
    this.directDatesSuggestionProviderProvider = directDatesSuggestionProviderProvider;
    this.hotelsSearchSuggestionProviderProvider = hotelsSearchSuggestionProviderProvider;
  }

  @Override
  public HackedTipCardsProvider get() {
    // The order here is cheaper dates, cheaper routes, direct dates, then hotels; that is the
    // constructor's order, not the order the tips are placed in, which reset decides.
    return newInstance(cheaperDatesSuggestionProviderProvider.get(), cheaperRoutesSuggestionProviderProvider.get(), directDatesSuggestionProviderProvider.get(), hotelsSearchSuggestionProviderProvider.get());
  }

  public static HackedTipCardsProvider_Factory create(Provider<CheaperDatesSuggestionProvider> cheaperDatesSuggestionProviderProvider, Provider<CheaperRoutesSuggestionProvider> cheaperRoutesSuggestionProviderProvider, Provider<DirectDatesSuggestionProvider> directDatesSuggestionProviderProvider, Provider<HotelsSearchSuggestionProvider> hotelsSearchSuggestionProviderProvider) {
    return new HackedTipCardsProvider_Factory(cheaperDatesSuggestionProviderProvider, cheaperRoutesSuggestionProviderProvider, directDatesSuggestionProviderProvider, hotelsSearchSuggestionProviderProvider);
  }

  /**
   * For example, if the item at position 0 has a badge and the one at 1 does not, the direct-dates
   * tip comes out at 1 and the routes tip at the first plain ticket from position 3 on.
   */
  public static HackedTipCardsProvider newInstance(CheaperDatesSuggestionProvider cheaperDatesSuggestionProvider, CheaperRoutesSuggestionProvider cheaperRoutesSuggestionProvider, DirectDatesSuggestionProvider directDatesSuggestionProvider, HotelsSearchSuggestionProvider hotelsSearchSuggestionProvider) {
    return new HackedTipCardsProvider(cheaperDatesSuggestionProvider, cheaperRoutesSuggestionProvider, directDatesSuggestionProvider, hotelsSearchSuggestionProvider);
  }
}
