package cyvatix.profile.findticket.domain.repository

import io.reactivex.Completable
import io.reactivex.Maybe
import org.threeten.bp.LocalDateTime

/**
 * When the user last wrote to support from the wizard, kept per user so the profile can tell that
 * an appeal is in progress.
 */
interface FindTicketContactSupportHistoryRepository {
    fun addAppeal(userId: String, sessionId: String, createdAt: LocalDateTime): Completable

    /**
     * When [userId] last wrote to support from the wizard; empty when never.
     */
    fun getLastAppealTime(userId: String): Maybe<LocalDateTime>
}
