/*
 * Dagger factory that gets a ProposalSelector by calling ProcessingModule.provideProposalSelector
 * with the GetProposalSelectorUseCase from its provider. The factory keeps no instance of its own:
 * each get() resolves the use case and invokes it again.
 */
package cyvatix.flights.search.engine.configuration.internal.di;

import cyvatix.flights.search.engine.processing.proposalselector.GetProposalSelectorUseCase;
import cyvatix.flights.search.engine.processing.proposalselector.ProposalSelector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessingModule_ProvideProposalSelectorFactory implements Factory<ProposalSelector> {
  private final ProcessingModule module;

  private final Provider<GetProposalSelectorUseCase> getProposalSelectorProvider;

  public ProcessingModule_ProvideProposalSelectorFactory(ProcessingModule module,
      Provider<GetProposalSelectorUseCase> getProposalSelectorProvider) {
    this.module = module;
    this.getProposalSelectorProvider = getProposalSelectorProvider;
  }

  @Override
  public ProposalSelector get() {
    return provideProposalSelector(module, getProposalSelectorProvider.get());
  }

  public static ProcessingModule_ProvideProposalSelectorFactory create(ProcessingModule module,
      Provider<GetProposalSelectorUseCase> getProposalSelectorProvider) {
    return new ProcessingModule_ProvideProposalSelectorFactory(module, getProposalSelectorProvider);
  }

  public static ProposalSelector provideProposalSelector(ProcessingModule instance,
      GetProposalSelectorUseCase getProposalSelector) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null selector.
    return Preconditions.checkNotNullFromProvides(instance.provideProposalSelector(getProposalSelector));
  }
}
