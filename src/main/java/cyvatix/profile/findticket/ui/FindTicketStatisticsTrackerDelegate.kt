package cyvatix.profile.findticket.ui

import cyvatix.profile.findticket.statistics.FindTicketStatisticsEvent
import cyvatix.profile.findticket.statistics.FindTicketStatisticsTracker
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Tracks the events of one wizard screen ([screenName]). [logging] (the event stored in the
 * session log) runs before the statistics; [action] runs on the main thread after both, even
 * when they fail, so navigation never depends on tracking.
 */
class FindTicketStatisticsTrackerDelegate(
    private val tracker: FindTicketStatisticsTracker,
    private val screenName: String,
    private val compositeDisposable: CompositeDisposable,
) {

    fun trackEvent(
        event: FindTicketStatisticsEvent,
        params: Map<String, Any?> = emptyMap(),
        logging: Completable = Completable.complete(),
        action: () -> Unit = {},
    ) {
        logging.onErrorComplete()
            .andThen(tracker.trackEvent(event, screenName, params).onErrorComplete())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(action)
            .addTo(compositeDisposable)
    }
}
