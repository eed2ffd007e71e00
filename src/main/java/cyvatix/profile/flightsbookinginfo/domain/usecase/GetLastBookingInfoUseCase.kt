/*
 * Wraps the repository's latest-item read in an invokable use case, so callers write useCase() and
 * receive its Maybe unchanged, with emptiness and errors coming straight from the repository.
 */
package cyvatix.profile.flightsbookinginfo.domain.usecase

import cyvatix.profile.flightsbookinginfo.domain.model.FlightsBookingInfoItem
import cyvatix.profile.flightsbookinginfo.domain.repository.FlightsBookingInfoRepository
import io.reactivex.Maybe

class GetLastBookingInfoUseCase(
  private val flightsBookingInfoRepository: FlightsBookingInfoRepository,
) {
  operator fun invoke(): Maybe<FlightsBookingInfoItem> {
    return flightsBookingInfoRepository.getLastInfo()
  }
}
