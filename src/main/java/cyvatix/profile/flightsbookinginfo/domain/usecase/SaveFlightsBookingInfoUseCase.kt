package cyvatix.profile.flightsbookinginfo.domain.usecase

import cyvatix.profile.flightsbookinginfo.domain.model.FlightsBookingInfoItem
import cyvatix.profile.flightsbookinginfo.domain.repository.FlightsBookingInfoRepository
import io.reactivex.Completable
import ru.cyvatix.repositories.date.LocalDateRepository
import ru.cyvatix.source.DeviceDataProvider

/**
 * Stores the email of a flights booking just made, stamped with the current local time, so the
 * find-ticket wizard can offer it later (see [GetLastBookingInfoUseCase]).
 */
class SaveFlightsBookingInfoUseCase(
  private val flightsBookingInfoRepository: FlightsBookingInfoRepository,
  private val deviceDataProvider: DeviceDataProvider,
  private val localDateRepository: LocalDateRepository,
) {
  /**
   * A blank email is not worth keeping: the use case then completes without storing anything.
   * The time is read when the Completable is subscribed, not when it is built.
   */
  operator fun invoke(email: String): Completable {
    return Completable.defer {
      val trimmedEmail = email.trim()
      if (trimmedEmail.isEmpty()) {
        Completable.complete()
      } else {
        flightsBookingInfoRepository.addInfo(
          FlightsBookingInfoItem(
            email = trimmedEmail,
            createdAt = localDateRepository.getCurrentLocalDateTime(),
          )
        )
      }
    }
  }
}
