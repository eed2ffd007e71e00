package com.calbelor.navigator

import cyvatix.common.navigation.AppRouter
import com.calbelor.dependencies.rateUsFeatureDependencies
import com.calbelor.rateus.RateUsFragment

/**
 * Opens the rate-us screen as a modal bottom sheet.
 */
class RateUsScreenNavigatorImpl(private val appRouter: AppRouter) : RateUsScreenNavigator {

    override fun openRateUsScreen() {
        appRouter.openModalBottomSheet(RateUsFragment.create(rateUsFeatureDependencies()))
    }
}
