/*
 * Maps each action on the email question to a router step. Every action except back goes through
 * the statistics delegate, which receives the event, an optional button param, a logging step and
 * the navigation action. The log stays consistent for support. The correct and not-sure answers
 * first remove any earlier SUPPORT_REDIRECT_CAUSE entry and then add their choice, while the
 * wrong-email answer adds its choice and a PAID_BOOKINGS_MISTAKE cause together. Back goes
 * straight to the router, with no tracking or logging.
 */
package cyvatix.profile.findticket.ui.emailaccuracy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.getCompositeDisposable
import cyvatix.profile.findticket.domain.model.EventDescription
import cyvatix.profile.findticket.domain.model.EventTag
import cyvatix.profile.findticket.domain.model.LoggingEvent
import cyvatix.profile.findticket.domain.model.SupportRedirectCause
import cyvatix.profile.findticket.domain.usecase.AddLoggingEventUseCase
import cyvatix.profile.findticket.domain.usecase.RemoveEventLogUseCase
import cyvatix.profile.findticket.statistics.FindTicketStatisticsEvent
import cyvatix.profile.findticket.statistics.FindTicketStatisticsTracker
import cyvatix.profile.findticket.ui.FindTicketRouter
import cyvatix.profile.findticket.ui.FindTicketStatisticsTrackerDelegate

/**
 * "Is the email in your booking right?": a right email goes on to the seller question; a wrong
 * one sends the user to support with the mistake as the cause; "not sure" goes on as well, the
 * doubt logged for support.
 */
class EmailAccuracyViewModel(
    private val router: FindTicketRouter,
    private val addLoggingEvent: AddLoggingEventUseCase,
    private val removeEventLog: RemoveEventLogUseCase,
    findTicketStatisticsTracker: FindTicketStatisticsTracker,
) : ViewModel() {

    /**
     * The screen name and each button param below share the prefix 1_. The delegate uses the view
     * model's composite disposable.
     */
    private val statisticsTrackerDelegate = FindTicketStatisticsTrackerDelegate(
        tracker = findTicketStatisticsTracker,
        screenName = "1_email_accuracy",
        compositeDisposable = getCompositeDisposable()
    )

    /**
     * Close is tracked with no logging step and then closes the router. ScreenShowed logs a
     * SHOW_SCREEN entry and has no navigation.
     */
    fun handleAction(viewAction: EmailAccuracyViewAction) {
        // With andThen, the removal finishes before the new choice is logged. If the user picked
        // the wrong email, went back, and then picked correct or not sure, the stale cause is
        // dropped and support never sees it.
        when (viewAction) {
            is EmailAccuracyViewAction.ScreenShowed -> statisticsTrackerDelegate.trackEvent(
                event = FindTicketStatisticsEvent.Showed,
                logging = addLoggingEvent(LoggingEvent(tag = EventTag.SHOW_SCREEN, description = EventDescription.EmailAccuracyScreen))
            )
            is EmailAccuracyViewAction.BackClicked -> router.back()
            is EmailAccuracyViewAction.CloseClicked -> statisticsTrackerDelegate.trackEvent(
                event = FindTicketStatisticsEvent.Closed,
                action = router::close
            )
            is EmailAccuracyViewAction.CorrectEmailClicked -> statisticsTrackerDelegate.trackEvent(
                event = FindTicketStatisticsEvent.Clicked,
                params = mapOf("button" to "1_email_is_correct"),
                logging = removeEventLog(EventTag.SUPPORT_REDIRECT_CAUSE).andThen(
                    addLoggingEvent(LoggingEvent(tag = EventTag.ACTION_CHOICE, description = EventDescription.EmailAccuracyCorrectEmail))
                ),
                action = router::openAskSellerNameScreen
            )
            is EmailAccuracyViewAction.WrongEmailClicked -> statisticsTrackerDelegate.trackEvent(
                event = FindTicketStatisticsEvent.Clicked,
                params = mapOf("button" to "1_email_is_incorrect"),
                logging = addLoggingEvent(
                    listOf(
                        LoggingEvent(tag = EventTag.ACTION_CHOICE, description = EventDescription.EmailAccuracyIncorrectEmail),
                        LoggingEvent(
                            tag = EventTag.SUPPORT_REDIRECT_CAUSE,
                            description = EventDescription.Plain(SupportRedirectCause.PAID_BOOKINGS_MISTAKE.name)
                        ),
                    )
                ),
                action = router::openContactSupportScreen
            )
            is EmailAccuracyViewAction.NotSureClicked -> statisticsTrackerDelegate.trackEvent(
                event = FindTicketStatisticsEvent.Clicked,
                params = mapOf("button" to "1_email_not_sure"),
                logging = removeEventLog(EventTag.SUPPORT_REDIRECT_CAUSE).andThen(
                    addLoggingEvent(LoggingEvent(tag = EventTag.ACTION_CHOICE, description = EventDescription.EmailAccuracyNotSure))
                ),
                action = router::openAskSellerNameScreen
            )
        }
    }
}
