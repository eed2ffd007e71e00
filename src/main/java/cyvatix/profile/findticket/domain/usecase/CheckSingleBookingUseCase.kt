package cyvatix.profile.findticket.domain.usecase

import cyvatix.profile.findticket.domain.model.Booking
import cyvatix.profile.findticket.domain.model.EventDescription
import cyvatix.profile.findticket.domain.model.EventLog
import cyvatix.profile.findticket.domain.model.EventTag
import cyvatix.profile.findticket.domain.model.SupportRedirectCause
import cyvatix.profile.findticket.domain.repository.EventLogsRepository
import io.reactivex.Single
import ru.cyvatix.repositories.date.LocalDateRepository
import ru.cyvatix.repositories.profile.ProfileStorage

/**
 * Picks the one paid booking with the gate that an instruction can name. When there is none, or
 * the user is not logged in, the cause is logged (tag SUPPORT_REDIRECT_CAUSE) so support sees why
 * the instruction is generic, and the result is null.
 */
class CheckSingleBookingUseCase(
    private val localDateRepository: LocalDateRepository,
    private val eventLogsRepository: EventLogsRepository,
    private val profileStorage: ProfileStorage,
) {
    operator fun invoke(bookings: List<Booking>): Single<Optional> {
        val cause = when {
            !profileStorage.isLoggedIn() || bookings.isEmpty() -> SupportRedirectCause.NO_PAID_BOOKINGS
            bookings.size > 1 -> SupportRedirectCause.PAID_BOOKINGS_NO_ACCOUNT
            bookings.single().orderNumber.isNullOrEmpty() -> SupportRedirectCause.BOOKING_WITHOUT_ORDER_NUMBER
            else -> null
        }
        if (cause == null) {
            return Single.just(Optional(bookings.single()))
        }
        val log = EventLog(
            sessionId = eventLogsRepository.getCurrentSessionId(),
            tag = EventTag.SUPPORT_REDIRECT_CAUSE,
            description = EventDescription.Plain(cause.name),
            createdAt = localDateRepository.getCurrentLocalDateTime(),
        )
        return eventLogsRepository.addEventLogs(listOf(log))
            .onErrorComplete()
            .andThen(Single.just(Optional(null)))
    }

    /** Rx cannot carry null, so the booking travels wrapped. */
    data class Optional(val booking: Booking?)
}
