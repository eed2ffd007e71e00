package cyvatix.profile.findticket.domain.usecase

import cyvatix.profile.findticket.domain.model.EventTag
import cyvatix.profile.findticket.domain.repository.EventLogsRepository
import io.reactivex.Completable

/**
 * Asks the event log repository to delete the events that carry a given tag.
 */
class RemoveEventLogUseCase(
    private val eventLogRepository: EventLogsRepository
) {

    operator fun invoke(tag: EventTag): Completable {
        return eventLogRepository
            .removeEventsWithTag(tag)
            .onErrorComplete()
    }
}
