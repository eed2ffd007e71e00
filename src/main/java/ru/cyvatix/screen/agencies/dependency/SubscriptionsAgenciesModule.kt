/*
 * Binds AgenciesInteractor to SubscriptionsAgenciesInteractor for the favourites flow. Instead of
 * the search repositories, this interactor reads offers through SubscriptionsDBHandler, while
 * sharing the buy repository, search dashboard, composer and downgraded-gate check with the
 * results flow.
 */
package ru.cyvatix.screen.agencies.dependency

import dagger.Module
import dagger.Provides
import ru.cyvatix.di.FragmentScope
import ru.cyvatix.repositories.buy.BuyRepository
import ru.cyvatix.screen.agencies.domain.usecase.IsDowngradedGateUseCase
import ru.cyvatix.screen.agencies.interactor.AgenciesInteractor
import ru.cyvatix.screen.agencies.interactor.AgenciesViewModelComposer
import ru.cyvatix.screen.agencies.interactor.SubscriptionsAgenciesInteractor
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.subscriptions.SubscriptionsDBHandler

@Module
internal class SubscriptionsAgenciesModule {

    /**
     * The parameter order differs from the results module, so these arguments must match the
     * SubscriptionsAgenciesInteractor constructor.
     */
    @FragmentScope
    @Provides
    fun provideAgenciesInteractor(
        agenciesComposer: AgenciesViewModelComposer,
        buyRepository: BuyRepository,
        searchDashboard: SearchDashboard,
        subscriptionsHandler: SubscriptionsDBHandler,
        isDowngradedGateUseCase: IsDowngradedGateUseCase
    ): AgenciesInteractor =
        SubscriptionsAgenciesInteractor(
            agenciesComposer,
            buyRepository,
            searchDashboard,
            subscriptionsHandler,
            isDowngradedGateUseCase
        )
}
