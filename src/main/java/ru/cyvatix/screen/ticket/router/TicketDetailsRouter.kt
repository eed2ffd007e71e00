/*
 * Turns ticket-details actions into navigation. Overlays, bottom sheets, tab switches and
 * back-stack clears go through AppRouter, dialogs go through the host activity's dialogDelegate,
 * web pages open in BrowserActivity or through an ACTION_VIEW intent, and login goes to
 * AuthRouter. Calls made through activity() do nothing when it returns null, or when
 * dialogDelegate is null. Some methods reset tabs and overlays in a fixed order before opening the
 * next screen.
 */
package ru.cyvatix.screen.ticket.router

import android.content.Intent
import android.net.Uri
import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.profile.auth.api.AuthPrimaryFeature
import cyvatix.profile.auth.api.AuthRouter
import ru.cyvatix.base.R
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.navigation.SubscriptionsTab
import ru.cyvatix.navigation.searchTab
import ru.cyvatix.screen.agencies.fragment.AgenciesFragment
import ru.cyvatix.screen.assisted.AssistedBookingLaunchFragment
import ru.cyvatix.screen.browser.BrowserActivity
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.flightinfo.FlightInfoFragment
import ru.cyvatix.screen.flightinfo.di.FlightInfoComponent
import ru.cyvatix.screen.searchform.SearchFormFragment
import ru.cyvatix.screen.searching.SearchingFragmentFactory
import ru.cyvatix.screen.ticket.adapter.from
import ru.cyvatix.screen.ticket.di.TicketDependencies
import ru.cyvatix.screen.ticket.params.TicketInitialParams
import ru.cyvatix.screen.ticket.presentation.TicketFragment
import ru.cyvatix.screen.ticket.presentation.info.InfoBottomSheetFragment
import ru.cyvatix.ui.dialogs.RemoveSubscriptionConfirmationDialog
import ru.cyvatix.ui.dialogs.tickets.NoBaggageInfoDialog
import ru.cyvatix.ui.dialogs.tickets.OutdatedTicketsDialog
import ru.cyvatix.ui.dialogs.tickets.UnavailableScheduleCombinationDialog

class TicketDetailsRouter(
    private val appRouter: AppRouter,
    activityProvider: BaseActivityProvider,
    private val authRouter: AuthRouter
) : BaseActivityRouter(activityProvider) {

    /**
     * filterOnlyWithBaggage defaults to false, and the arguments go to createAgenciesFragment in a
     * different order from this signature.
     */
    fun showAgenciesScreen(ticketSign: String, fromSubscriptions: Boolean, filterOnlyWithBaggage: Boolean = false) {
        val fragment = createAgenciesFragment(ticketSign, filterOnlyWithBaggage, fromSubscriptions)
        appRouter.openOverlay(fragment)
    }

    fun showCharterBottomSheet() {
        val fragment = InfoBottomSheetFragment.create(R.string.charter_description)
        // If no activity is available the title is null, but the sheet still opens.
        appRouter.openModalBottomSheet(fragment, activity()?.getString(R.string.charter))
    }

    fun showFlightInfoBottomSheet(
        flight: Flight,
        tripClass: String,
        baggageInfo: BaggageInfo?,
        dependencies: FlightInfoComponent.Dependencies
    ) {
        val fragment = FlightInfoFragment.create(flight, tripClass, baggageInfo, dependencies)
        appRouter.openModalBottomSheet(fragment, null, null, false)
    }

    fun openNoBaggageInfoDialog() {
        // If either the activity or its dialogDelegate is null, the dialog is skipped without any
        // error.
        activity()?.dialogDelegate?.createDialog(NoBaggageInfoDialog.create())
    }

    fun openUnavailableInboundDialog(acceptListener: () -> Unit) {
        activity()?.dialogDelegate?.createDialog(
            UnavailableScheduleCombinationDialog.create(
                UnavailableScheduleCombinationDialog.DirectionType.Inbound,
                acceptListener
            )
        )
    }

    /**
     * Shares its dialog class with the inbound case; only the Outbound direction carries
     * destinationIata.
     */
    fun openUnavailableOutboundDialog(destinationIata: String, acceptListener: () -> Unit) {
        activity()?.dialogDelegate?.createDialog(
            UnavailableScheduleCombinationDialog.create(
                UnavailableScheduleCombinationDialog.DirectionType.Outbound(destinationIata),
                acceptListener
            )
        )
    }

    fun showTicket(ticketInitialParams: TicketInitialParams) {
        appRouter.openOverlay(
            fragment = TicketFragment.create(ticketInitialParams, TicketDependencies.from(ticketInitialParams))
        )
    }

    fun openPurchaseBrowser(title: String) {
        activity()?.let { BrowserActivity.createPurchaseBrowser(it, title) }
    }

    fun openBrowser(deeplink: String, title: String?) {
        activity()?.let { BrowserActivity.createDefaultBrowser(it, deeplink, title) }
    }

    /**
     * Hands the URL to whatever app the system resolves for ACTION_VIEW, outside BrowserActivity.
     */
    fun openExternalBrowser(url: String) {
        activity()?.run {
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            })
        }
    }

    fun createOutdatedTicketDialog(onUpdateClicked: () -> Unit) {
        activity()?.dialogDelegate?.createDialog(OutdatedTicketsDialog.create(onUpdateClicked))
    }

    /**
     * Steps run in order: switch to the search tab, pop it to its root, close overlays, then open
     * the form, so the form ends up on a cleared search tab. initialPage may be null and is passed
     * through unchanged.
     */
    fun returnToSearchForm(initialPage: Int?) {
        appRouter.switchTab(searchTab)
        appRouter.backToRoot()
        appRouter.closeAllOverlays()
        // The activity is only a guard here; the form opens through appRouter.
        activity()?.let {
            appRouter.openSearchForm(SearchFormFragment.newInstance(true, initialPage))
        }
    }

    fun showLoginStubDialog() {
        // Opens authentication tagged with source "ticket" and the SUBSCRIPTION feature.
        authRouter.openAuthScreen(
            source = "ticket",
            primaryFeature = AuthPrimaryFeature.SUBSCRIPTION
        )
    }

    fun openSearchingScreen() {
        // Overlays and the search tab stack are cleared before the searching screen opens.
        appRouter.closeAllOverlays()
        appRouter.clearTabBackStack(searchTab)
        appRouter.openScreen(SearchingFragmentFactory.createFragment(), false)
    }

    fun openAssistedScreen(initParams: AssistedBookingInitParams) {
        appRouter.openOverlay(AssistedBookingLaunchFragment.create(initParams))
    }

    fun showRemoveTicketConfirmationDialog(listener: () -> Unit) {
        // Asks for confirmation using the TICKET subscription type; listener is passed to the
        // dialog unchanged.
        activity()?.dialogDelegate?.createDialog(
            RemoveSubscriptionConfirmationDialog.create(
                RemoveSubscriptionConfirmationDialog.SubscriptionType.TICKET,
                listener
            )
        )
    }

    fun clearSubscriptionsTab() {
        appRouter.clearTabBackStack(SubscriptionsTab)
    }

    /**
     * Picks the factory from fromSubscriptions: true gives the subscriptions variant, false the
     * search-results variant; both get the same ticketSign and baggage filter.
     */
    private fun createAgenciesFragment(
        ticketSign: String,
        filterOnlyWithBaggage: Boolean,
        fromSubscriptions: Boolean
    ): AgenciesFragment {
        return if (fromSubscriptions) {
            AgenciesFragment.createAgenciesFromSubscriptions(ticketSign, filterOnlyWithBaggage)
        } else {
            AgenciesFragment.createAgenciesFromResult(ticketSign, filterOnlyWithBaggage)
        }
    }
}
