/*
 * Opens the subscriptions tab and, when launch extras are given, may report a push-open event and
 * show a subscribed ticket. openSubscriptions always launches the tab first, then reads three
 * string ids from the bundle. The direction id gates both the event and the local ticket lookup
 * through SubscriptionsDBHandler. showTicketDetailsFragment builds ticket parameters from the
 * stored proposal and shows a full screen on phones or an overlay otherwise.
 */
package ru.cyvatix.ui.launch

import android.os.Bundle

import cyvatix.common.navigation.AppRouter
import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.search.shared.modelids.TicketSign

import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData
import ru.cyvatix.navigation.SubscriptionsTab
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository
import ru.cyvatix.screen.ticket.adapter.from
import ru.cyvatix.screen.ticket.di.TicketDependencies
import ru.cyvatix.screen.ticket.params.TicketInitialParams
import ru.cyvatix.screen.ticket.params.TicketOpenSource
import ru.cyvatix.screen.ticket.presentation.SubscriptionTicketFragment
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.subscriptions.SubscriptionsDBHandler

import timber.log.Timber

class SubscriptionsLaunchRouter(
    private val appRouter: AppRouter,
    private val deviceDataProvider: DeviceDataProvider,
    private val subscriptionsDBHandler: SubscriptionsDBHandler,
    private val commonSubscriptionsRepository: CommonSubscriptionsRepository
) {

    fun openSubscriptions(subscriptionsBundle: Bundle?) {
        appRouter.launch(SubscriptionsTab)
        // A null bundle means a plain tab open: the tab is already launched, so nothing else
        // happens.
        if (subscriptionsBundle == null) return
        val subscriptionId = subscriptionsBundle.getString("id")
        val directionSubscriptionId = subscriptionsBundle.getString("direction_subscription_id")
        val ticketSubscriptionId = subscriptionsBundle.getString("ticket_subscription_id")
        // The open event needs both the "id" and the direction id, but it sends only the direction
        // id.
        if (subscriptionId != null && directionSubscriptionId != null) {
            if (commonSubscriptionsRepository.haveAccessToSubscriptions()) {
                commonSubscriptionsRepository.sendOpenPushEvent(directionSubscriptionId)
            } else {
                Timber.w("Subscription service unavailable for non-logged users")
            }
        }
        if (directionSubscriptionId != null) {
            // The ticket is shown only if the direction is still stored locally, so a missing
            // direction leaves the user on the tab.
            val currentDirection = subscriptionsDBHandler.getDirection(directionSubscriptionId)
            if (currentDirection != null) {
                val ticketSubscriptionData = subscriptionsDBHandler.getTicket(ticketSubscriptionId)
                if (ticketSubscriptionId != null && ticketSubscriptionData != null) {
                    // A present "id" marks the open as coming from a notification; otherwise it is
                    // treated as a deeplink.
                    showTicketDetailsFragment(ticketSubscriptionData, subscriptionId != null)
                }
            }
        }
    }

    private fun showTicketDetailsFragment(ticketData: TicketSubscriptionDBData, isFromPush: Boolean) {
        val ticketSign = TicketSign(ticketData.proposal.sign)
        // Only the ticket sign comes from the stored proposal; the search sign is a constant
        // literal, and the source string records notification versus deeplink.
        val ticketParams = TicketInitialParams(
            ticketSign = ticketSign,
            searchSign = SearchSign("Legacy subscription search sign"),
            source = TicketOpenSource(
                sourceString = if (isFromPush) {
                    "notification"
                } else {
                    "deeplink"
                }
            )
        )
        val subscriptionFragment = SubscriptionTicketFragment.create(
            ticketData.ticketId,
            ticketParams,
            TicketDependencies.from(ticketParams, ticketData.ticketId)
        )
        // Phones push the fragment onto the back stack; other devices show it as an overlay, with
        // the two flags passed as given.
        if (deviceDataProvider.isPhone()) {
            appRouter.openScreen(subscriptionFragment, addToBackStack = true)
        } else {
            appRouter.openOverlay(subscriptionFragment, true, false)
        }
    }
}
