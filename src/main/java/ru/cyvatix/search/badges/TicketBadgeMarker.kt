/*
 * Recomputes the client badges shown on search results and stores the winners in
 * ClientBadgesRepository. markTickets clears the stored badges and returns early when the
 * RedesignBadges test is WITHOUT_BADGES, when remote config turns badges off, for SDK builds, or
 * when the ticket list is empty. Otherwise it builds a fresh set of detectors and feeds every
 * ticket to each of them. It then reads one optional candidate per detector, passes the candidates
 * through excludeComfortableStop, and pins what remains. The detectors gather state in detect and
 * report it through candidate, so all tickets must be seen before any candidate is read.
 */
package ru.cyvatix.search.badges

import cyvatix.flights.search.engine.model.Badge
import cyvatix.flights.search.layovers.checkers.ConvenientLayoverChecker
import cyvatix.flights.search.layovers.checkers.SightseeingLayoverChecker
import com.ixdelia.utils.BuildInfo
import ru.cyvatix.abtests.AbTestRepository
import ru.cyvatix.abtests.RedesignBadges
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.core.remoteconfig.Firebase
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.results.badges.ClientBadgesRepository
import ru.cyvatix.repositories.searching.SearchMetricsRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import ru.cyvatix.search.badges.BadgeDetector.BadgeCandidate
import ru.cyvatix.search.badges.detectors.CheapestBadgeDetector
import ru.cyvatix.search.badges.detectors.CheapestDirectBadgeDetector
import ru.cyvatix.search.badges.detectors.CheapestDirectWithBaggageBadgeDetector
import ru.cyvatix.search.badges.detectors.CheapestWithBaggageBadgeDetector
import ru.cyvatix.search.badges.detectors.ComfortableStopBadgeDetector
import ru.cyvatix.search.badges.detectors.ComfortableStopWithBaggageBadgeDetector
import ru.cyvatix.search.badges.detectors.ConvenientBadgeDetector
import ru.cyvatix.search.badges.detectors.FastestBadgeDetector
import ru.cyvatix.search.badges.detectors.MorningEveningBadgeDetector
import ru.cyvatix.search.badges.detectors.PopularBadgeDetector
import ru.cyvatix.search.badges.detectors.PopularDirectBadgeDetector
import ru.cyvatix.search.badges.detectors.SelectedBadgeDetector
import ru.cyvatix.search.badges.detectors.SightseeingBadgeDetector
import ru.cyvatix.search.badges.sightseeing.CreateSightseeingBadgeUseCase
import ru.cyvatix.search.badges.sightseeing.SightseeingBadgeAvailabilityCriteria
import ru.cyvatix.utils.AppBuildInfo

class TicketBadgeMarker(
    private val blockingPlacesRepository: BlockingPlacesRepository,
    @Firebase
    private val remoteConfigRepository: AsRemoteConfigRepository,
    private val convenientLayoverChecker: ConvenientLayoverChecker,
    private val sightseeingLayoverChecker: SightseeingLayoverChecker,
    private val sightseeingCriteria: SightseeingBadgeAvailabilityCriteria,
    private val appBuildInfo: AppBuildInfo,
    @Firebase
    private val abTestRepository: AbTestRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val searchMetricsRepository: SearchMetricsRepository,
    private val badgesRepository: ClientBadgesRepository,
    private val createSightseeingBadgeUseCase: CreateSightseeingBadgeUseCase
) {

    fun markTickets(tickets: List<Proposal>, selectedTicketHash: String?) {
        // Clearing comes before the early returns so that a disabled or empty run leaves no badges
        // from an earlier list.
        badgesRepository.clear()

        if (abTestRepository.getTestState(RedesignBadges) == RedesignBadges.ResultDesignState.WITHOUT_BADGES) return

        if (!remoteConfigRepository.isShouldShowBadges() || appBuildInfo.appType == BuildInfo.AppType.SDK) return

        if (tickets.isEmpty()) return
        var candidates: List<BadgeCandidate> = ArrayList()
        // A null coverage counts as 0. Any non-zero coverage, however small, turns on the three
        // baggage-aware detectors.
        var baggageInfoCoverage = searchMetricsRepository.getBaggageInfoCoverage()
        if (baggageInfoCoverage == null) baggageInfoCoverage = 0f
        val hasBaggageData = baggageInfoCoverage != 0f
        // The origin is the departure of the first flight of segment 0 of the first ticket. Its
        // country code goes only to the sightseeing detector, and it becomes an empty string when
        // the place has no country code.
        val departureIata = tickets.first().getSegmentFlights(0).first().departure
        val originCountryCode = blockingPlacesRepository.getPlaceForIataSync(departureIata).countryCode ?: ""

        // Baggage-aware detectors are only used when baggage info is available
        val badgeDetectors: List<BadgeDetector> = listOfNotNull(
            CheapestBadgeDetector(),
            if (hasBaggageData) CheapestWithBaggageBadgeDetector() else null,
            SelectedBadgeDetector(selectedTicketHash),
            CheapestDirectBadgeDetector(),
            if (hasBaggageData) CheapestDirectWithBaggageBadgeDetector() else null,
            ComfortableStopBadgeDetector(convenientLayoverChecker),
            if (hasBaggageData) ComfortableStopWithBaggageBadgeDetector(
                convenientLayoverChecker
            ) else null,
            FastestBadgeDetector(),
            ConvenientBadgeDetector(),
            SightseeingBadgeDetector(
                originCountryCode,
                sightseeingLayoverChecker,
                sightseeingCriteria,
                createSightseeingBadgeUseCase
            ),
            PopularBadgeDetector(),
            MorningEveningBadgeDetector(searchParamsRepository.get()),
            PopularDirectBadgeDetector()
        )

        // Every ticket passes through every detector before candidates are read. Candidates keep
        // the detector list order, minus the detectors left out for missing baggage data.
        for (ticket in tickets) {
            badgeDetectors.forEach { it.detect(ticket) }
        }
        // A detector that found no winner returns null, and mapNotNull drops it.
        badgeDetectors.mapNotNull {
            it.candidate()
        }.also { candidates = it }

        val badgeCandidates = excludeComfortableStop(candidates)
        pin(badgeCandidates)
    }

    // Drops the comfortable stop badge when its ticket is pricier than the direct or fastest one
    fun excludeComfortableStop(candidates: List<BadgeCandidate>): List<BadgeCandidate> {
        // Both limits start at Long.MAX_VALUE, so a missing direct or fastest candidate never
        // triggers exclusion. For example, comfortable 12000 with direct 10000 removes the
        // comfortable badge. Comfortable 12000 with no direct and fastest 15000 keeps it.
        var directBackoff: Long = Long.MAX_VALUE
        var fastestBackoff: Long = Long.MAX_VALUE
        var result: BadgeCandidate? = null

        // Direct is matched with an is check, so any subtype counts, while Fastest and
        // ComfortableStop are matched by equality. When several candidates match, the last one in
        // the list sets the value.
        candidates.forEach { current ->
            if (current.badge is Badge.Client.Direct) directBackoff = current.ticket.price

            if (current.badge == Badge.Client.Fastest) fastestBackoff = current.ticket.price

            if (current.badge == Badge.Client.ComfortableStop) {
                result = current
            }
        }

        val comfortableBadge = result

        return if (comfortableBadge != null &&
            (comfortableBadge.ticket.price > directBackoff || comfortableBadge.ticket.price > fastestBackoff)
        ) {
            // List minus removes only the first element equal to comfortableBadge and returns a
            // new list, leaving the input unchanged.
            candidates - comfortableBadge
        } else {
            candidates
        }
    }

    /**
     * Pins each remaining candidate's badge, ticket and offer in list order.
     */
    fun pin(candidates: List<BadgeCandidate>) {
        candidates.forEach {
            badgesRepository.pinBadge(it.badge, it.ticket, it.offer)
        }
    }
}
