package cyvatix.profile.common.data

import cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao
import cyvatix.profile.findticket.domain.repository.FindTicketContactSupportHistoryRepository
import io.reactivex.Completable
import io.reactivex.Maybe
import org.threeten.bp.LocalDateTime

/**
 * The wizard's appeals to support, per user: the session that ended with the appeal and when.
 * The DAO declares no queries yet, so the history is kept for the life of the process, shared by
 * every instance of this repository.
 */
class FindTicketContactSupportHistoryRepositoryImpl(
    @Suppress("unused") private val dao: FindTicketContactSupportHistoryDao,
) : FindTicketContactSupportHistoryRepository {

    override fun addAppeal(userId: String, sessionId: String, createdAt: LocalDateTime): Completable =
        Completable.fromAction {
            synchronized(appeals) { appeals.add(Appeal(userId, sessionId, createdAt)) }
        }

    override fun getLastAppealTime(userId: String): Maybe<LocalDateTime> =
        Maybe.fromCallable {
            synchronized(appeals) {
                appeals.filter { it.userId == userId }.maxByOrNull { it.createdAt }?.createdAt
            }
        }

    private data class Appeal(val userId: String, val sessionId: String, val createdAt: LocalDateTime)

    private companion object {
        val appeals = mutableListOf<Appeal>()
    }
}
