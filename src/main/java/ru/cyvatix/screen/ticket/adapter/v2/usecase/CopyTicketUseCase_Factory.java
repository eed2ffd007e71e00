/*
 * Builds this package's CopyTicketUseCase from three dependencies: the search engine's
 * CopyTicketUseCase, GetProposalSelectorUseCase from the downgrade package, and
 * ExtractBaggageProposalsUseCase. Providers arrive through create and are kept in fields. Each
 * get() resolves all three and passes them to newInstance, which invokes the constructor.
 */
package ru.cyvatix.screen.ticket.adapter.v2.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.ticket.adapter.v2.downgrade.GetProposalSelectorUseCase;

public final class CopyTicketUseCase_Factory implements Factory<CopyTicketUseCase> {
  /**
   * Written with its full package name because the class being built here is also called
   * CopyTicketUseCase.
   */
  public final Provider<cyvatix.flights.search.engine.usecase.model.CopyTicketUseCase> copyTicketProvider;

  public final Provider<GetProposalSelectorUseCase> getProposalSelectorProvider;

  /**
   * Supplies ExtractBaggageProposalsUseCase, which its factory in this package builds with no
   * arguments.
   */
  public final Provider<ExtractBaggageProposalsUseCase> getBaggageProposalsProvider;

  public CopyTicketUseCase_Factory(
      Provider<cyvatix.flights.search.engine.usecase.model.CopyTicketUseCase> copyTicketProvider,
      Provider<GetProposalSelectorUseCase> getProposalSelectorProvider,
      Provider<ExtractBaggageProposalsUseCase> getBaggageProposalsProvider) {
    this.copyTicketProvider = copyTicketProvider;
    this.getProposalSelectorProvider = getProposalSelectorProvider;
    this.getBaggageProposalsProvider = getBaggageProposalsProvider;
  }

  /**
   * Each call asks every provider again, in parameter order, and constructs a new use case.
   */
  @Override
  public CopyTicketUseCase get() {
    return newInstance(copyTicketProvider.get(), getProposalSelectorProvider.get(), getBaggageProposalsProvider.get());
  }

  public static CopyTicketUseCase_Factory create(
      Provider<cyvatix.flights.search.engine.usecase.model.CopyTicketUseCase> copyTicketProvider,
      Provider<GetProposalSelectorUseCase> getProposalSelectorProvider,
      Provider<ExtractBaggageProposalsUseCase> getBaggageProposalsProvider) {
    return new CopyTicketUseCase_Factory(copyTicketProvider, getProposalSelectorProvider, getBaggageProposalsProvider);
  }

  public static CopyTicketUseCase newInstance(
      cyvatix.flights.search.engine.usecase.model.CopyTicketUseCase copyTicketUseCase,
      GetProposalSelectorUseCase getProposalSelectorUseCase,
      ExtractBaggageProposalsUseCase getBaggageProposalsUseCase) {
    return new CopyTicketUseCase(copyTicketUseCase, getProposalSelectorUseCase, getBaggageProposalsUseCase);
  }
}
