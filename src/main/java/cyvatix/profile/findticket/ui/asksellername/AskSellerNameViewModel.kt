/*
 * Drives the screen that asks who sold the ticket: the view posts actions to handleAction, which
 * routes each one to a private handler. Every handler except back passes a statistics event, plus
 * optional button params, a logging result or a navigation callback, to one delegate bound to
 * screen name "2_who_sold_ticket". View state is seeded once with the build's app name and exposed
 * read-only.
 */
package cyvatix.profile.findticket.ui.asksellername

import androidx.lifecycle.ViewModel
import androidx.lifecycle.getCompositeDisposable

import cyvatix.profile.findticket.domain.model.EventDescription
import cyvatix.profile.findticket.domain.model.EventTag
import cyvatix.profile.findticket.domain.model.LoggingEvent
import cyvatix.profile.findticket.domain.usecase.AddLoggingEventUseCase
import cyvatix.profile.findticket.statistics.FindTicketStatisticsEvent
import cyvatix.profile.findticket.statistics.FindTicketStatisticsTracker
import cyvatix.profile.findticket.ui.FindTicketRouter
import cyvatix.profile.findticket.ui.FindTicketStatisticsTrackerDelegate

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable

import ru.cyvatix.utils.AppBuildInfo

class AskSellerNameViewModel(
    private val router: FindTicketRouter,
    private val addLoggingEvent: AddLoggingEventUseCase,
    private val buildInfo: AppBuildInfo,
    findTicketStatisticsTracker: FindTicketStatisticsTracker
) : ViewModel() {

    /**
     * Shared by every tracked handler, so all events carry the same screen name; its disposables
     * come from getCompositeDisposable().
     */
    private val statisticsTrackerDelegate = FindTicketStatisticsTrackerDelegate(
        tracker = findTicketStatisticsTracker,
        screenName = "2_who_sold_ticket",
        compositeDisposable = getCompositeDisposable()
    )

    /**
     * A BehaviorRelay keeps the latest state and replays it to each new subscriber, so a view that
     * subscribes late still gets the app name.
     */
    private val stateRelay: BehaviorRelay<AskSellerViewState> = BehaviorRelay.create()
    /**
     * hide() exposes only the Observable side, so views can observe state but cannot push it.
     */
    val state: Observable<AskSellerViewState> = stateRelay.hide()

    /**
     * Runs after stateRelay is initialized because initializers execute top to bottom; this is the
     * only state this class ever pushes.
     */
    init {
        stateRelay.accept(AskSellerViewState(applicationName = buildInfo.appName))
    }

    /**
     * Each action has its own branch; RememberClicked and DoNotRememberClicked share one handler
     * and differ only by the flag.
     */
    fun handleAction(viewAction: AskSellerNameViewAction) {
        when (viewAction) {
            is AskSellerNameViewAction.ScreenShowed -> screenShowed()
            is AskSellerNameViewAction.BackClicked -> backClicked()
            is AskSellerNameViewAction.CloseClicked -> closeClicked()
            is AskSellerNameViewAction.RememberClicked -> openChooseSellerScreen(unknownSeller = false)
            is AskSellerNameViewAction.DoNotRememberClicked -> openChooseSellerScreen(unknownSeller = true)
            is AskSellerNameViewAction.FromCyvatixClicked -> openSellerWarningScreen()
        }
    }

    /**
     * addLoggingEvent is invoked here, while the argument is built, not inside the delegate; no
     * navigation callback is passed.
     */
    private fun screenShowed() {
        statisticsTrackerDelegate.trackEvent(
            event = FindTicketStatisticsEvent.Showed,
            logging = addLoggingEvent(
                LoggingEvent(
                    tag = EventTag.SHOW_SCREEN,
                    description = EventDescription.AskSellerNameScreen
                )
            )
        )
    }

    private fun backClicked() {
        router.back()
    }

    /**
     * router::close is passed as a reference, so the router is not called here; when it runs
     * depends on the delegate.
     */
    private fun closeClicked() {
        statisticsTrackerDelegate.trackEvent(
            event = FindTicketStatisticsEvent.Closed,
            action = router::close
        )
    }

    /**
     * unknownSeller = true gives button 2_gate_is_unknown, description AskSellerDoNotKnow and
     * openChooseSellerScreen(true); false gives 2_I_know_gate, AskSellerNameKnow and false.
     */
    private fun openChooseSellerScreen(unknownSeller: Boolean) {
        statisticsTrackerDelegate.trackEvent(
            event = FindTicketStatisticsEvent.Clicked,
            params = mapOf("button" to if (unknownSeller) "2_gate_is_unknown" else "2_I_know_gate"),
            logging = addLoggingEvent(
                LoggingEvent(
                    tag = EventTag.ACTION_CHOICE,
                    description = if (unknownSeller) {
                        EventDescription.AskSellerDoNotKnow
                    } else {
                        EventDescription.AskSellerNameKnow
                    }
                )
            ),
            action = { router.openChooseSellerScreen(unknownSeller) }
        )
    }

    /**
     * Picks the warning screen rather than the seller list, tagged with the "2_not_cyvatix"
     * button.
     */
    private fun openSellerWarningScreen() {
        // Unlike the choose-seller path, the button and description are fixed because this action
        // carries no flag.
        statisticsTrackerDelegate.trackEvent(
            event = FindTicketStatisticsEvent.Clicked,
            params = mapOf("button" to "2_not_cyvatix"),
            logging = addLoggingEvent(
                LoggingEvent(
                    tag = EventTag.ACTION_CHOICE,
                    description = EventDescription.AskSellerNameCyvatix
                )
            ),
            action = router::openSellerWarningScreen
        )
    }
}
