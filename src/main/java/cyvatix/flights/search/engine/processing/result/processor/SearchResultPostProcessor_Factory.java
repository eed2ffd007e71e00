/*
 * A Dagger factory for SearchResultPostProcessor, which needs a proposal selector and the client
 * badges use case. The constructor and create only store the two providers. get asks both of them
 * for values when it is called and passes the values to newInstance, which builds a new
 * post-processor every time.
 */
package cyvatix.flights.search.engine.processing.result.processor;

import cyvatix.flights.search.engine.processing.internal.processor.post.CalculateClientBadgesUseCase;
import cyvatix.flights.search.engine.processing.proposalselector.ProposalSelector;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultPostProcessor_Factory implements Factory<SearchResultPostProcessor> {
  // Both provider fields are private, so only get reads them.
  private final Provider<ProposalSelector> proposalSelectorProvider;

  private final Provider<CalculateClientBadgesUseCase> calculateClientBadgesProvider;

  public SearchResultPostProcessor_Factory(Provider<ProposalSelector> proposalSelectorProvider, Provider<CalculateClientBadgesUseCase> calculateClientBadgesProvider) {
    this.proposalSelectorProvider = proposalSelectorProvider;
    this.calculateClientBadgesProvider = calculateClientBadgesProvider;
  }

  @Override
  public SearchResultPostProcessor get() {
    // The selector provider is asked first, then the badges provider. The selector obtained here
    // fixes how that post-processor picks main proposals for its whole life.
    return newInstance(proposalSelectorProvider.get(), calculateClientBadgesProvider.get());
  }

  public static SearchResultPostProcessor_Factory create(Provider<ProposalSelector> proposalSelectorProvider, Provider<CalculateClientBadgesUseCase> calculateClientBadgesProvider) {
    return new SearchResultPostProcessor_Factory(proposalSelectorProvider, calculateClientBadgesProvider);
  }

  public static SearchResultPostProcessor newInstance(ProposalSelector proposalSelector, CalculateClientBadgesUseCase calculateClientBadges) {
    return new SearchResultPostProcessor(proposalSelector, calculateClientBadges);
  }
}
