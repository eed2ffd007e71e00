/*
 * Turns the presenter's navigation requests into AppRouter and AuthRouter calls, and shows removal
 * confirmation dialogs through the current activity. Each screen is built here from the arguments
 * passed in. Methods that need the activity do nothing when activity() returns null.
 */
package ru.cyvatix.screen.subscriptionsall.view

import cyvatix.common.navigation.AppRouter
import cyvatix.explore.direction.offers.domain.DirectionOffersExternalNavigator
import cyvatix.explore.direction.offers.view.DirectionOffersArgs
import cyvatix.explore.direction.offers.view.DirectionOffersFragment
import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.profile.auth.api.AuthPrimaryFeature
import cyvatix.profile.auth.api.AuthRouter
import cyvatix.search.shared.modelids.TicketSign
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.navigation.searchTab
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.searching.SearchingFragmentFactory
import ru.cyvatix.screen.subcriptionoptions.options.SubscriptionOptionsFragment
import ru.cyvatix.screen.ticket.adapter.from
import ru.cyvatix.screen.ticket.di.TicketDependencies
import ru.cyvatix.screen.ticket.params.TicketInitialParams
import ru.cyvatix.screen.ticket.params.TicketOpenSource
import ru.cyvatix.screen.ticket.presentation.SubscriptionTicketFragment
import ru.cyvatix.ui.dialogs.RemoveSubscriptionConfirmationDialog

class AllSubscriptionsRouter(
    activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
    private val authRouter: AuthRouter
) : BaseActivityRouter(activityProvider) {

    fun openFlexibleOffers(
        directionOffersArgs: DirectionOffersArgs,
        offersNavigator: DirectionOffersExternalNavigator
    ) {
        appRouter.openScreen(DirectionOffersFragment.create(directionOffersArgs, offersNavigator))
    }

    fun openTicketDetails(subscription: TicketSubscriptionDBData) {
        // The ticket sign comes from the stored proposal. The open source is tagged "favourites",
        // the same tag openLogin uses.
        val initialParams = TicketInitialParams(
            ticketSign = TicketSign(subscription.proposal.sign),
            searchSign = SearchSign("Legacy subscription search sign"),
            source = TicketOpenSource("favourites")
        )
        val dependencies = TicketDependencies.from(initialParams, subscription.ticketId)
        val ticket = SubscriptionTicketFragment.create(
            subscriptionId = subscription.ticketId,
            initialParams = initialParams,
            dependencies = dependencies,
        )
        // On a phone the ticket is pushed as a screen, and otherwise it opens as an overlay. If
        // there is no activity, the fragment is built but never shown.
        activity()?.run {
            if (isPhone) appRouter.openScreen(ticket) else appRouter.openOverlay(ticket, true, true)
        }
    }

    fun openLogin() {
        authRouter.openAuthScreen("favourites", AuthPrimaryFeature.SUBSCRIPTION)
    }

    /**
     * Overlays and any bottom sheet are closed and the search tab's back stack is cleared before
     * the new searching screen opens in that tab, so it is the only screen there.
     */
    fun openSearchScreen() {
        appRouter.closeAllOverlays()
        appRouter.closeModalBottomSheet()
        appRouter.clearTabBackStack(searchTab)
        appRouter.openScreen(SearchingFragmentFactory.createFragment(), searchTab, false)
    }

    fun openSettingsBottomSheet(directionId: String){
        appRouter.openModalBottomSheet(SubscriptionOptionsFragment.create(directionId))
    }

    fun showRemoveDirectionWarningDialog(listener: () -> Unit) {
        // The dialog appears only when both the activity and its dialogDelegate exist. Otherwise
        // the listener is never called and nothing is removed.
        activity()?.dialogDelegate?.createDialog(
            RemoveSubscriptionConfirmationDialog.create(
                type = RemoveSubscriptionConfirmationDialog.SubscriptionType.DIRECTION,
                onPositiveButtonClicked = listener
            )
        )
    }

    fun showRemoveTicketWarningDialog(listener: () -> Unit) {
        // This works like the direction dialog but uses the TICKET type, with the same null
        // handling.
        activity()?.dialogDelegate?.createDialog(
            RemoveSubscriptionConfirmationDialog.create(
                type = RemoveSubscriptionConfirmationDialog.SubscriptionType.TICKET,
                onPositiveButtonClicked = listener
            )
        )
    }
}
