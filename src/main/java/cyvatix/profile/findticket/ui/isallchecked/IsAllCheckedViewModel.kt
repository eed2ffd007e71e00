/*
 * Loads the last booking once, on creation, and turns each screen action into a statistics event
 * plus optional log entries and a navigation step. Every action goes through one tracker delegate
 * under this step's screen name. The booking load and the delegate's work share the view model's
 * composite disposable. The log entry tagged as the support-redirect cause is written by the
 * wrong-email choice and removed by the got-nothing choice.
 */
package cyvatix.profile.findticket.ui.isallchecked

import androidx.lifecycle.ViewModel
import androidx.lifecycle.getCompositeDisposable
import com.jakewharton.rxrelay2.BehaviorRelay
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
import cyvatix.profile.flightsbookinginfo.domain.model.FlightsBookingInfoItem
import cyvatix.profile.flightsbookinginfo.domain.usecase.GetLastBookingInfoUseCase
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The wizard's first step, "Have you checked everything?": the last booking made in the app is
 * shown; an itinerary receipt means the ticket is found and the wizard closes, "got nothing" goes
 * on to the seller question, a wrong email goes to support with the mistake as the cause.
 */
class IsAllCheckedViewModel(
    getLastBookingInfo: GetLastBookingInfoUseCase,
    private val router: FindTicketRouter,
    private val addLoggingEvent: AddLoggingEventUseCase,
    private val removeEventLog: RemoveEventLogUseCase,
    findTicketStatisticsTracker: FindTicketStatisticsTracker,
) : ViewModel() {

    /**
     * Tags every event of this screen with the name 1_is_all_checked; it subscribes through the
     * same composite disposable as the booking load.
     */
    private val statisticsTrackerDelegate = FindTicketStatisticsTrackerDelegate(
        tracker = findTicketStatisticsTracker,
        screenName = "1_is_all_checked",
        compositeDisposable = getCompositeDisposable()
    )

    /**
     * Has no initial value, so lastBooking emits nothing until the load ends, then replays the
     * latest list to each new subscriber.
     */
    private val lastBookingRelay: BehaviorRelay<List<FlightsBookingInfoItem>> = BehaviorRelay.create()

    /** The last booking made in the app, as a list of none or one. */
    val lastBooking: Observable<List<FlightsBookingInfoItem>> = lastBookingRelay.hide()

    init {
        // An empty Maybe becomes an empty list through toSingle, so with no stored booking
        // lastBooking emits an empty list; a failed load is only logged and emits nothing. There
        // is no observeOn, so the relay is fed on the io thread.
        getLastBookingInfo()
            .map { listOf(it) }
            .toSingle(emptyList())
            .subscribeOn(Schedulers.io())
            .subscribe(lastBookingRelay::accept, Timber::e)
            .addTo(getCompositeDisposable())
    }

    /**
     * Close and itinerary receipt both end in router.close and differ only in the button
     * parameter; the screen-shown event has no navigation.
     */
    fun handleAction(viewAction: IsAllCheckedViewAction) {
        // For got nothing, andThen removes any logged redirect cause before adding the action
        // choice, so a cause logged by an earlier wrong-email pick does not remain; wrong email
        // logs the choice and the cause PAID_BOOKINGS_MISTAKE by name in one call.
        when (viewAction) {
            is IsAllCheckedViewAction.ScreenShowed -> statisticsTrackerDelegate.trackEvent(
                event = FindTicketStatisticsEvent.Showed,
                logging = addLoggingEvent(LoggingEvent(tag = EventTag.SHOW_SCREEN, description = EventDescription.IsAllCheckedScreen))
            )
            is IsAllCheckedViewAction.CloseClicked -> statisticsTrackerDelegate.trackEvent(
                event = FindTicketStatisticsEvent.Closed,
                action = router::close
            )
            is IsAllCheckedViewAction.ItineraryReceiptClicked -> statisticsTrackerDelegate.trackEvent(
                event = FindTicketStatisticsEvent.Clicked,
                params = mapOf("button" to "1_got_itinerary_receipt"),
                action = router::close
            )
            is IsAllCheckedViewAction.GotNothingClicked -> statisticsTrackerDelegate.trackEvent(
                event = FindTicketStatisticsEvent.Clicked,
                params = mapOf("button" to "1_got_nothing"),
                logging = removeEventLog(EventTag.SUPPORT_REDIRECT_CAUSE).andThen(
                    addLoggingEvent(LoggingEvent(tag = EventTag.ACTION_CHOICE, description = EventDescription.IsAllCheckedGotNothing))
                ),
                action = router::openAskSellerNameScreen
            )
            is IsAllCheckedViewAction.WrongEmailClicked -> statisticsTrackerDelegate.trackEvent(
                event = FindTicketStatisticsEvent.Clicked,
                params = mapOf("button" to "1_wrong_email"),
                logging = addLoggingEvent(
                    listOf(
                        LoggingEvent(tag = EventTag.ACTION_CHOICE, description = EventDescription.IsAllCheckedIncorrectEmail),
                        LoggingEvent(
                            tag = EventTag.SUPPORT_REDIRECT_CAUSE,
                            description = EventDescription.Plain(SupportRedirectCause.PAID_BOOKINGS_MISTAKE.name)
                        ),
                    )
                ),
                action = router::openContactSupportScreen
            )
        }
    }
}
