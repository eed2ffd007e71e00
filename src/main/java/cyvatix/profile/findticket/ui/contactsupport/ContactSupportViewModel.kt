/*
 * Keeps the screen state in a BehaviorRelay seeded with a default ContactSupportViewState, exposes
 * it read-only, and changes it only through update. At creation it reads the session's email once.
 * An email marked as a mistake is kept for validation, and any other email fills the field if it
 * is still empty. handleAction sends Back to the router and ScreenShowed to tracking, and it
 * passes Proceed to proceed with the email trimmed. proceed validates the email, marks the state
 * in progress, and has the statistics delegate run send. send reports the redirect cause to
 * support, creates the appeal, and closes the router.
 */
package cyvatix.profile.findticket.ui.contactsupport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.getCompositeDisposable
import com.jakewharton.rxrelay2.BehaviorRelay
import cyvatix.common.util.ContactsUtil
import cyvatix.profile.findticket.domain.model.EventDescription
import cyvatix.profile.findticket.domain.model.EventTag
import cyvatix.profile.findticket.domain.model.LoggingEvent
import cyvatix.profile.findticket.domain.usecase.AddLoggingEventUseCase
import cyvatix.profile.findticket.domain.usecase.ContactSupportUseCase
import cyvatix.profile.findticket.domain.usecase.CreateFindTicketAppealUseCase
import cyvatix.profile.findticket.domain.usecase.GetEmailInfoUseCase
import cyvatix.profile.findticket.domain.usecase.GetSupportRedirectCauseUseCase
import cyvatix.profile.findticket.statistics.FindTicketStatisticsEvent
import cyvatix.profile.findticket.statistics.FindTicketStatisticsTracker
import cyvatix.profile.findticket.ui.FindTicketRouter
import cyvatix.profile.findticket.ui.FindTicketStatisticsTrackerDelegate
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * The wizard's last resort: the user leaves an email and support gets an appeal with the session's
 * log and the cause of the redirect. The form is prefilled with the email the session knows; an
 * email the user said was wrong is refused. After sending, the wizard closes.
 */
class ContactSupportViewModel(
    private val router: FindTicketRouter,
    private val getEmailInfo: GetEmailInfoUseCase,
    private val getSupportRedirectCause: GetSupportRedirectCauseUseCase,
    private val createFindTicketAppeal: CreateFindTicketAppealUseCase,
    private val addLoggingEvent: AddLoggingEventUseCase,
    private val contactSupport: ContactSupportUseCase,
    findTicketStatisticsTracker: FindTicketStatisticsTracker,
) : ViewModel() {

    /**
     * Events are tracked under the screen name contact_support. The delegate shares the composite
     * disposable that this class's own subscriptions are added to.
     */
    private val statisticsTrackerDelegate = FindTicketStatisticsTrackerDelegate(
        tracker = findTicketStatisticsTracker,
        screenName = "contact_support",
        compositeDisposable = getCompositeDisposable()
    )

    /**
     * Seeded with a default, so value is set from the start. The public state hides the relay, so
     * observers can only read it.
     */
    private val stateRelay = BehaviorRelay.createDefault(ContactSupportViewState())
    val state: Observable<ContactSupportViewState> = stateRelay.hide()

    /** The email the user said was wrong, refused as USER_MISTAKE. */
    private var mistakenEmail: String? = null

    /**
     * Runs once for each view model. Errors are ignored, which leaves the field empty and no email
     * refused.
     */
    init {
        getEmailInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (email, isMistake) ->
                if (isMistake) {
                    // Kept only for the comparison in proceed. The field is left untouched, so a
                    // mistaken email is never offered as prefill.
                    mistakenEmail = email
                } else if (email != null && stateRelay.value?.email.isNullOrEmpty()) {
                    // Fills the field only while it is still empty, so text already in state when
                    // this answer arrives is kept. A null email changes nothing.
                    update { it.copy(email = email) }
                }
            }, {})
            .addTo(getCompositeDisposable())
    }

    /**
     * ProceedClicked is trimmed before it reaches proceed, so spaces around the email are neither
     * validated nor sent.
     */
    fun handleAction(viewAction: ContactSupportViewAction) {
        when (viewAction) {
            is ContactSupportViewAction.ScreenShowed -> statisticsTrackerDelegate.trackEvent(
                event = FindTicketStatisticsEvent.Showed,
                logging = addLoggingEvent(
                    LoggingEvent(tag = EventTag.SHOW_SCREEN, description = EventDescription.ContactSupportScreen)
                )
            )
            is ContactSupportViewAction.BackClicked -> router.back()
            is ContactSupportViewAction.ProceedClicked -> proceed(viewAction.email.trim())
        }
    }

    private fun proceed(email: String) {
        // A second tap while a send is running is ignored, so only one send runs at a time.
        if (stateRelay.value?.isInProgress == true) return
        val validationError = when {
            email.isEmpty() -> EmailValidationError.EMPTY
            !ContactsUtil.isValidEmail(email) -> EmailValidationError.PATTERN_MISMATCH
            email.equals(mistakenEmail, ignoreCase = true) -> EmailValidationError.USER_MISTAKE
            else -> null
        }
        if (validationError != null) {
            // Writes the trimmed email back with the error, so the field shows what was checked.
            update { it.copy(email = email, error = ErrorState.Validation(validationError), isSent = false) }
            return
        }
        // Progress is set before tracking starts, so the guard above also covers the time spent
        // tracking, not only the send.
        update { it.copy(email = email, error = null, isInProgress = true, isSent = false) }
        // send is handed to the delegate as its action instead of being called here.
        statisticsTrackerDelegate.trackEvent(
            event = FindTicketStatisticsEvent.Clicked,
            params = mapOf("button" to "send"),
            logging = addLoggingEvent(
                LoggingEvent(tag = EventTag.ACTION_CHOICE, description = EventDescription.ContactSupportButton)
            ),
            action = { send(email) }
        )
    }

    private fun send(email: String) {
        // The cause is read first and passed to contactSupport. The appeal is created only after
        // that completes, and its error is swallowed, so a failed appeal still ends as sent. A
        // failure while reading the cause or contacting support skips the appeal and goes to the
        // error branch.
        getSupportRedirectCause()
            .flatMapCompletable { cause -> contactSupport(email, cause) }
            .andThen(createFindTicketAppeal().onErrorComplete())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    update { it.copy(isInProgress = false, isSent = true) }
                    // The state is marked sent before the router closes.
                    router.close()
                },
                {
                    // Clears progress so that proceed can run again. The email stays as typed and
                    // isSent stays false.
                    update { it.copy(isInProgress = false, error = ErrorState.Unknown) }
                    statisticsTrackerDelegate.trackEvent(event = FindTicketStatisticsEvent.Failed)
                }
            )
            .addTo(getCompositeDisposable())
    }

    private fun update(change: (ContactSupportViewState) -> ContactSupportViewState) {
        // Each change is applied to the current value. The default fallback matters only if the
        // relay has no value, and it is seeded when created.
        stateRelay.accept(change(stateRelay.value ?: ContactSupportViewState()))
    }
}
