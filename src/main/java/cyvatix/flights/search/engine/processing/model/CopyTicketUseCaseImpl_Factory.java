/*
 * A Dagger factory for CopyTicketUseCaseImpl. get reads the ProposalSelector provider when it is
 * called and builds a new use case through newInstance. create and the constructor only store the
 * provider.
 */
package cyvatix.flights.search.engine.processing.model;

import cyvatix.flights.search.engine.processing.proposalselector.ProposalSelector;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CopyTicketUseCaseImpl_Factory implements Factory<CopyTicketUseCaseImpl> {
  public final Provider<ProposalSelector> proposalSelectorProvider;

  public CopyTicketUseCaseImpl_Factory(Provider<ProposalSelector> proposalSelectorProvider) {
    this.proposalSelectorProvider = proposalSelectorProvider;
  }

  @Override
  public CopyTicketUseCaseImpl get() {
    // The selector is taken once per get and kept for the life of the use case built here.
    return newInstance(proposalSelectorProvider.get());
  }

  public static CopyTicketUseCaseImpl_Factory create(Provider<ProposalSelector> proposalSelectorProvider) {
    return new CopyTicketUseCaseImpl_Factory(proposalSelectorProvider);
  }

  public static CopyTicketUseCaseImpl newInstance(ProposalSelector proposalSelector) {
    return new CopyTicketUseCaseImpl(proposalSelector);
  }
}
