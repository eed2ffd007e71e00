package cyvatix.explore.direction.offers.view

import cyvatix.common.navigation.AppRouter
import cyvatix.explore.filters.domain.ConvenientFilterExternalNavigator
import cyvatix.explore.filters.layover.convenientlayoverinfo.ConvenientLayoverInfoFragment

class DirectionOffersRouter(
    private val appRouter: AppRouter,
) {

    /**
     * Explains convenient layovers; the navigator applies the filter or just closes the
     * explanation.
     */
    fun openConvenientLayoverInfo(navigator: ConvenientFilterExternalNavigator) {
        appRouter.openOverlay(ConvenientLayoverInfoFragment.create(navigator))
    }

    fun close() {
        appRouter.back()
    }
}
