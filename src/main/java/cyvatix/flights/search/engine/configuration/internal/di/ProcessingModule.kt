package cyvatix.flights.search.engine.configuration.internal.di

import cyvatix.flights.search.engine.processing.proposalselector.GetProposalSelectorUseCase
import cyvatix.flights.search.engine.processing.proposalselector.ProposalSelector
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/** The proposal selector of the engine, built once per component from the remote config. */
@Module
class ProcessingModule {

    @Provides
    @Singleton
    fun provideProposalSelector(getProposalSelector: GetProposalSelectorUseCase): ProposalSelector = getProposalSelector()
}
