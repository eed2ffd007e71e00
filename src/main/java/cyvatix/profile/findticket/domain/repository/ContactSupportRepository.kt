package cyvatix.profile.findticket.domain.repository

import cyvatix.profile.findticket.domain.model.EventLog
import cyvatix.profile.findticket.domain.model.SupportRedirectCause
import io.reactivex.Completable

/**
 * The help desk: an appeal from the wizard, with the session's log so support sees the user's path.
 */
interface ContactSupportRepository {
    fun sendAppeal(email: String, cause: SupportRedirectCause, eventLogs: List<EventLog>): Completable
}
