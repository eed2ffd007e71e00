/*
 * Builds ResultsViewStateMapper objects for Dagger from two injected Providers, one for a
 * ToolbarViewStateMapper and one for a TicketViewStateMapper. create stores both Providers in a
 * new factory; get pulls one value from each and hands them to newInstance, which calls the
 * constructor directly.
 */
package cyvatix.flights.search.results.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ResultsViewStateMapper_Factory implements Factory<ResultsViewStateMapper> {
  public final Provider<ToolbarViewStateMapper> toolbarViewStateMapperProvider;

  public final Provider<TicketViewStateMapper> ticketViewStateMapperProvider;

  public ResultsViewStateMapper_Factory(
      Provider<ToolbarViewStateMapper> toolbarViewStateMapperProvider,
      Provider<TicketViewStateMapper> ticketViewStateMapperProvider) {
    this.toolbarViewStateMapperProvider = toolbarViewStateMapperProvider;
    this.ticketViewStateMapperProvider = ticketViewStateMapperProvider;
  }

  @Override
  public ResultsViewStateMapper get() {
    // The toolbar mapper is fetched first, then the ticket mapper, matching the constructor's
    // parameter order; a new ResultsViewStateMapper is built on every call.
    return newInstance(toolbarViewStateMapperProvider.get(), ticketViewStateMapperProvider.get());
  }

  public static ResultsViewStateMapper_Factory create(
      Provider<ToolbarViewStateMapper> toolbarViewStateMapperProvider,
      Provider<TicketViewStateMapper> ticketViewStateMapperProvider) {
    return new ResultsViewStateMapper_Factory(toolbarViewStateMapperProvider, ticketViewStateMapperProvider);
  }

  public static ResultsViewStateMapper newInstance(ToolbarViewStateMapper toolbarViewStateMapper,
      TicketViewStateMapper ticketViewStateMapper) {
    return new ResultsViewStateMapper(toolbarViewStateMapper, ticketViewStateMapper);
  }
}
