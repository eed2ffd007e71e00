/*
 * Builds a sightseeing-layover badge from the first layover the checker accepts, judged against
 * the country of the first search segment's origin, or returns null when none qualifies.
 */
package ru.cyvatix.search.badges.sightseeing

import cyvatix.flights.search.engine.model.Badge
import cyvatix.flights.search.layovers.Layover
import cyvatix.flights.search.layovers.checkers.SightseeingLayoverChecker
import java.util.concurrent.TimeUnit
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository

class CreateSightseeingBadgeUseCase(
	private val searchParamsRepository: SearchParamsRepository,
	private val sightseeingLayoverChecker: SightseeingLayoverChecker,
	private val blockingPlacesRepository: BlockingPlacesRepository,
) {
	operator fun invoke(proposal: Proposal): Badge.Client.SightseeingLayover? {
		val countryCode = blockingPlacesRepository
			.getPlaceForIataSync(searchParamsRepository.get().segments.first().origin.orEmpty())
			.countryCode
			.orEmpty()
		return proposal
			.allLayovers
			.firstOrNull { stopover: Layover -> sightseeingLayoverChecker.isSightseeing(stopover, proposal.allLayovers, countryCode) }
			?.let { layover ->
				Badge.Client.SightseeingLayover(
					cityName = blockingPlacesRepository.getCityForIataSync(layover.departureIata).cityName.orEmpty(),
					hours = layover.duration.toMinutes().let(TimeUnit.MINUTES::toHours).toInt(),
				)
			}
	}
}
