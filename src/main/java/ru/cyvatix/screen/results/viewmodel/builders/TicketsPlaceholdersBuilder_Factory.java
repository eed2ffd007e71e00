/*
 * Supplies TicketsPlaceholdersBuilder instances to Dagger. It stores one Provider for each of the
 * five constructor arguments: the badge provider, the ticket placeholder provider, the string
 * provider, the colour provider and the search params repository. Each get() resolves all five and
 * passes them through newInstance to the Kotlin constructor, so every call yields a new builder.
 * create() and the constructor only store the Providers.
 */
package ru.cyvatix.screen.results.viewmodel.builders;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.ixdelia.utils.resources.ColorProvider;
import com.ixdelia.utils.resources.StringProvider;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.screen.results.viewmodel.providers.BadgePlaceholderViewModelProvider;
import ru.cyvatix.screen.results.viewmodel.providers.TicketPlaceholderViewModelProvider;

public final class TicketsPlaceholdersBuilder_Factory implements Factory<TicketsPlaceholdersBuilder> {
  /**
   * Each field name is the argument name plus Provider, hence the doubled suffix; this one yields
   * a BadgePlaceholderViewModelProvider.
   */
  private final Provider<BadgePlaceholderViewModelProvider> badgePlaceholderViewModelProviderProvider;
  private final Provider<TicketPlaceholderViewModelProvider> ticketPlaceholderViewModelProviderProvider;
  private final Provider<StringProvider> stringProviderProvider;
  private final Provider<ColorProvider> colorProviderProvider;
  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  /**
   * Only assigns the five fields; no Provider is called here.
   */
  public TicketsPlaceholdersBuilder_Factory(Provider<BadgePlaceholderViewModelProvider> badgePlaceholderViewModelProviderProvider, Provider<TicketPlaceholderViewModelProvider> ticketPlaceholderViewModelProviderProvider, Provider<StringProvider> stringProviderProvider, Provider<ColorProvider> colorProviderProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.badgePlaceholderViewModelProviderProvider = badgePlaceholderViewModelProviderProvider;
    this.ticketPlaceholderViewModelProviderProvider = ticketPlaceholderViewModelProviderProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.colorProviderProvider = colorProviderProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  /**
   * Resolves the five Providers in field order each time it is called.
   */
  @Override
  public TicketsPlaceholdersBuilder get() {
    return newInstance(badgePlaceholderViewModelProviderProvider.get(), ticketPlaceholderViewModelProviderProvider.get(), stringProviderProvider.get(), colorProviderProvider.get(), searchParamsRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static TicketsPlaceholdersBuilder_Factory create(Provider<BadgePlaceholderViewModelProvider> badgePlaceholderViewModelProviderProvider, Provider<TicketPlaceholderViewModelProvider> ticketPlaceholderViewModelProviderProvider, Provider<StringProvider> stringProviderProvider, Provider<ColorProvider> colorProviderProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new TicketsPlaceholdersBuilder_Factory(badgePlaceholderViewModelProviderProvider, ticketPlaceholderViewModelProviderProvider, stringProviderProvider, colorProviderProvider, searchParamsRepositoryProvider);
  }

  /**
   * Lets code that already has the five values build the builder directly; the order must match
   * the Kotlin constructor.
   */
  public static TicketsPlaceholdersBuilder newInstance(BadgePlaceholderViewModelProvider badgePlaceholderViewModelProvider, TicketPlaceholderViewModelProvider ticketPlaceholderViewModelProvider, StringProvider stringProvider, ColorProvider colorProvider, SearchParamsRepository searchParamsRepository) {
    return new TicketsPlaceholdersBuilder(badgePlaceholderViewModelProvider, ticketPlaceholderViewModelProvider, stringProvider, colorProvider, searchParamsRepository);
  }
}
