/*
 * First wizard step's view model. It holds the suggested email, replays it to the screen, and
 * turns each user action into navigation, optionally preceded by session-log entries and a
 * statistics event sent through FindTicketStatisticsTrackerDelegate. The two answers log
 * differently: the correct-email path removes earlier SUPPORT_REDIRECT_CAUSE entries before
 * logging its choice. The incorrect path logs PAID_BOOKINGS_MISTAKE as a new cause, which
 * GetSupportRedirectCauseUseCase later reads back.
 */
package cyvatix.profile.findticket.ui.checksuggestedemail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.getCompositeDisposable
import com.jakewharton.rxrelay2.BehaviorRelay
import cyvatix.profile.findticket.domain.model.EventDescription
import cyvatix.profile.findticket.domain.model.EventTag
import cyvatix.profile.findticket.domain.model.LoggingEvent
import cyvatix.profile.findticket.domain.usecase.AddLoggingEventUseCase
import cyvatix.profile.findticket.domain.usecase.GetEmailInfoUseCase
import cyvatix.profile.findticket.domain.usecase.RemoveEventLogUseCase
import cyvatix.profile.findticket.statistics.FindTicketStatisticsEvent
import cyvatix.profile.findticket.statistics.FindTicketStatisticsTracker
import cyvatix.profile.findticket.ui.FindTicketRouter
import cyvatix.profile.findticket.ui.FindTicketStatisticsTrackerDelegate
import io.reactivex.Observable

/**
 * The wizard asks whether [email] (the one the tickets were sent to) is the user's. A correct
 * email drops the earlier redirect causes and goes on to the seller question; an incorrect one
 * leads to support.
 */
class CheckSuggestedEmailViewModel(
    private val email: String,
    private val router: FindTicketRouter,
    private val addLoggingEvent: AddLoggingEventUseCase,
    private val removeEventLog: RemoveEventLogUseCase,
    findTicketStatisticsTracker: FindTicketStatisticsTracker,
) : ViewModel() {

    /**
     * The email is the only argument the caller passes, and the implementation must supply the
     * rest.
     */
    interface Factory {
        fun create(email: String): CheckSuggestedEmailViewModel
    }

    /**
     * Every event from this view model is sent with screen "1_check_suggested_email" and disposed
     * with the view model's composite disposable.
     */
    private val statisticsTrackerDelegate = FindTicketStatisticsTrackerDelegate(
        tracker = findTicketStatisticsTracker,
        screenName = "1_check_suggested_email",
        compositeDisposable = getCompositeDisposable()
    )

    /**
     * Created with the email, so a subscriber gets it at once, and nothing in this class pushes
     * another value.
     */
    private val stateRelay = BehaviorRelay.createDefault(email)

    /** The suggested email. */
    val state: Observable<String> = stateRelay.hide()

    fun handleAction(viewAction: CheckSuggestedEmailViewAction) {
        // Only ScreenShowed, the two answers and close go through the delegate, while email and
        // back navigate at once without tracking. Because the delegate turns logging and tracking
        // errors into completion, each answer still navigates if logging fails. Worked case: after
        // IncorrectEmailClicked the log ends with the incorrect choice, the email entry and
        // SUPPORT_REDIRECT_CAUSE Plain("PAID_BOOKINGS_MISTAKE"). GetSupportRedirectCauseUseCase
        // scans from the end, matches that text to the enum name and returns
        // PAID_BOOKINGS_MISTAKE. After CorrectEmailClicked the removal runs first, then both
        // entries are added, and only then does the seller question open.
        when (viewAction) {
            is CheckSuggestedEmailViewAction.ScreenShowed -> statisticsTrackerDelegate.trackEvent(
                event = FindTicketStatisticsEvent.Showed,
                logging = addLoggingEvent(
                    LoggingEvent(tag = EventTag.SHOW_SCREEN, description = EventDescription.SuggestedEmailScreen)
                )
            )
            is CheckSuggestedEmailViewAction.EmailClicked -> router.sendEmail(email)
            is CheckSuggestedEmailViewAction.BackClicked -> router.back()
            is CheckSuggestedEmailViewAction.CloseClicked -> statisticsTrackerDelegate.trackEvent(
                event = FindTicketStatisticsEvent.Closed,
                action = router::close
            )
            is CheckSuggestedEmailViewAction.CorrectEmailClicked -> statisticsTrackerDelegate.trackEvent(
                event = FindTicketStatisticsEvent.Clicked,
                params = mapOf("button" to "1_email_is_correct"),
                logging = removeEventLog(EventTag.SUPPORT_REDIRECT_CAUSE).andThen(
                    addLoggingEvent(
                        listOf(
                            LoggingEvent(tag = EventTag.ACTION_CHOICE, description = EventDescription.SuggestedEmailCorrect),
                            emailEvent(),
                        )
                    )
                ),
                action = router::openAskSellerNameScreen
            )
            is CheckSuggestedEmailViewAction.IncorrectEmailClicked -> statisticsTrackerDelegate.trackEvent(
                event = FindTicketStatisticsEvent.Clicked,
                params = mapOf("button" to "1_email_is_incorrect"),
                logging = addLoggingEvent(
                    listOf(
                        LoggingEvent(tag = EventTag.ACTION_CHOICE, description = EventDescription.SuggestedEmailIncorrect),
                        emailEvent(),
                        LoggingEvent(
                            tag = EventTag.SUPPORT_REDIRECT_CAUSE,
                            description = EventDescription.Plain(
                                cyvatix.profile.findticket.domain.model.SupportRedirectCause.PAID_BOOKINGS_MISTAKE.name
                            )
                        ),
                    )
                ),
                action = router::openContactSupportScreen
            )
        }
    }

    /** The email, logged so the support form can fill it in (GetEmailInfoUseCase). */
    private fun emailEvent() = LoggingEvent(
        tag = EventTag.ACTION_CHOICE,
        description = EventDescription.Plain(GetEmailInfoUseCase.EMAIL_PREFIX + " " + email),
    )
}
