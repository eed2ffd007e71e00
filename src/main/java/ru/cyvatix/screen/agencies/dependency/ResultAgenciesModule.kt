/*
 * Binds AgenciesInteractor to ResultAgenciesInteractor for the search-results flow. The interactor
 * reads the proposal through the search-params and search-data repositories and the search
 * dashboard, buys through BuyRepository, and builds view models with the composer and the
 * downgraded-gate check.
 */
package ru.cyvatix.screen.agencies.dependency

import dagger.Module
import dagger.Provides
import ru.cyvatix.di.FragmentScope
import ru.cyvatix.repositories.buy.BuyRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.agencies.domain.usecase.IsDowngradedGateUseCase
import ru.cyvatix.screen.agencies.interactor.AgenciesInteractor
import ru.cyvatix.screen.agencies.interactor.AgenciesViewModelComposer
import ru.cyvatix.screen.agencies.interactor.ResultAgenciesInteractor
import ru.cyvatix.search.SearchDashboard

@Module
internal class ResultAgenciesModule {

    /**
     * Under FragmentScope one component reuses a single interactor for its whole life. The
     * arguments are passed positionally, so their order must match the ResultAgenciesInteractor
     * constructor.
     */
    @FragmentScope
    @Provides
    fun provideAgenciesInteractor(
        buyRepository: BuyRepository,
        searchParamsRepository: SearchParamsRepository,
        searchDataRepository: SearchDataRepository,
        searchDashboard: SearchDashboard,
        agenciesComposer: AgenciesViewModelComposer,
        isDowngradeGate: IsDowngradedGateUseCase
    ): AgenciesInteractor =
        ResultAgenciesInteractor(
            buyRepository,
            searchParamsRepository,
            searchDataRepository,
            searchDashboard,
            agenciesComposer,
            isDowngradeGate
        )
}
