/*
 * Opens dev-settings screens as overlays through AppRouter: the payment success settings screen
 * and a host selector preset for the Explore service.
 */
package cyvatix.common.devsettings.ui

import cyvatix.common.devsettings.host.ServiceType
import cyvatix.common.devsettings.host.presentation.HostSelectorArgs
import cyvatix.common.devsettings.host.presentation.HostSelectorFragment
import cyvatix.common.devsettings.ui.payment.PaymentSuccessDevSettingsFragment
import cyvatix.common.navigation.AppRouter

class DevSettingsRouter(private val appRouter: AppRouter) {

    fun openPaymentSuccessSettings() = appRouter.openOverlay(PaymentSuccessDevSettingsFragment.create())

    fun openExploreHostSelector() {
        // The service type chooses ExploreHostRepository through HostSelectorRepositoryModule,
        // while serviceName travels with it in the arguments.
        val args = HostSelectorArgs(serviceName = "Explore", serviceType = ServiceType.EXPLORE)
        appRouter.openOverlay(HostSelectorFragment.create(args))
    }
}
