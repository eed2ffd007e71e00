package ru.cyvatix.search.badges.detectors

import cyvatix.flights.search.engine.model.Badge
import cyvatix.flights.search.engine.model.TicketTag
import cyvatix.flights.search.layovers.checkers.ConvenientLayoverChecker
import cyvatix.flights.search.layovers.checkers.SightseeingLayoverChecker
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.utils.baggageOfferCheaper
import ru.cyvatix.core.utils.cheaperThan
import ru.cyvatix.search.badges.BadgeDetector
import ru.cyvatix.search.badges.BadgeDetector.BadgeCandidate
import ru.cyvatix.search.badges.sightseeing.CreateSightseeingBadgeUseCase
import ru.cyvatix.search.badges.sightseeing.SightseeingBadgeAvailabilityCriteria

/** Keeps the cheapest of the tickets [accepts] lets through. */
abstract class CheapestOfDetector(private val badge: Badge.Client) : BadgeDetector {
    protected var best: Proposal? = null

    protected abstract fun accepts(ticket: Proposal): Boolean

    override fun detect(ticket: Proposal) {
        if (accepts(ticket) && ticket.cheaperThan(best)) best = ticket
    }

    override fun candidate(): BadgeCandidate? = best?.let { BadgeCandidate(badge, it) }
}

/** Keeps the ticket with the cheapest baggage offer among those [accepts] lets through; the badge goes on that offer. */
abstract class CheapestBaggageOfDetector(private val badge: Badge.Client) : BadgeDetector {
    private var best: Proposal? = null

    protected abstract fun accepts(ticket: Proposal): Boolean

    override fun detect(ticket: Proposal) {
        if (accepts(ticket) && ticket.baggageOfferCheaper(best)) best = ticket
    }

    override fun candidate(): BadgeCandidate? = best?.let { BadgeCandidate(badge, it, it.baggageOffer) }
}

class CheapestBadgeDetector : CheapestOfDetector(Badge.Client.Cheapest) {
    override fun accepts(ticket: Proposal) = true
}

class CheapestWithBaggageBadgeDetector : CheapestBaggageOfDetector(Badge.Client.CheapestWithBaggage) {
    override fun accepts(ticket: Proposal) = true
}

/** The cheapest direct ticket; the badge tells whether it is the only direct one. */
class CheapestDirectBadgeDetector : BadgeDetector {
    private var best: Proposal? = null
    private var directCount = 0

    override fun detect(ticket: Proposal) {
        if (!ticket.isDirect) return
        directCount++
        if (ticket.cheaperThan(best)) best = ticket
    }

    override fun candidate(): BadgeCandidate? = best?.let { BadgeCandidate(Badge.Client.Direct(isSingle = directCount == 1), it) }
}

class CheapestDirectWithBaggageBadgeDetector : CheapestBaggageOfDetector(Badge.Client.DirectWithBags) {
    override fun accepts(ticket: Proposal) = ticket.isDirect
}

/** The cheapest ticket with stops whose every layover is convenient. */
class ComfortableStopBadgeDetector(
    private val convenientLayoverChecker: ConvenientLayoverChecker
) : CheapestOfDetector(Badge.Client.ComfortableStop) {
    override fun accepts(ticket: Proposal) = !ticket.isDirect && convenientLayoverChecker.isAllConvenient(ticket.allLayovers)
}

class ComfortableStopWithBaggageBadgeDetector(
    private val convenientLayoverChecker: ConvenientLayoverChecker
) : CheapestBaggageOfDetector(Badge.Client.ComfortableStopBags) {
    override fun accepts(ticket: Proposal) = !ticket.isDirect && convenientLayoverChecker.isAllConvenient(ticket.allLayovers)
}

/** The shortest ticket; on equal durations the cheaper one. */
class FastestBadgeDetector : BadgeDetector {
    private var best: Proposal? = null

    override fun detect(ticket: Proposal) {
        val current = best
        if (current == null || ticket.durationInMinutes < current.durationInMinutes ||
            (ticket.durationInMinutes == current.durationInMinutes && ticket.cheaperThan(current))
        ) best = ticket
    }

    override fun candidate(): BadgeCandidate? = best?.let { BadgeCandidate(Badge.Client.Fastest, it) }
}

/** The cheapest of the tickets the server tagged as convenient. */
class ConvenientBadgeDetector : CheapestOfDetector(Badge.Client.Convenient) {
    override fun accepts(ticket: Proposal) = ticket.tags?.contains(TicketTag.CONVENIENT_TICKET) == true
}

/** The most popular ticket. */
class PopularBadgeDetector : BadgeDetector {
    private var best: Proposal? = null

    override fun detect(ticket: Proposal) {
        if (ticket.popularity > 0.0 && ticket.popularity > (best?.popularity ?: 0.0)) best = ticket
    }

    override fun candidate(): BadgeCandidate? = best?.let { BadgeCandidate(Badge.Client.Popular, it) }
}

/** The most popular direct ticket. */
class PopularDirectBadgeDetector : BadgeDetector {
    private var best: Proposal? = null

    override fun detect(ticket: Proposal) {
        if (ticket.isDirect && ticket.popularity > 0.0 && ticket.popularity > (best?.popularity ?: 0.0)) best = ticket
    }

    override fun candidate(): BadgeCandidate? = best?.let { BadgeCandidate(Badge.Client.PopularDirect, it) }
}

/** The ticket the user opened before the search was restarted, when it is in the result. */
class SelectedBadgeDetector(private val selectedTicketHash: String?) : BadgeDetector {
    private var selected: Proposal? = null

    override fun detect(ticket: Proposal) {
        if (selectedTicketHash != null && selected == null && ticket.sign == selectedTicketHash) selected = ticket
    }

    override fun candidate(): BadgeCandidate? = selected?.let { BadgeCandidate(Badge.Client.Selected, it) }
}

/**
 * The cheapest ticket with a layover worth a city walk (abroad from [originCountryCode]), when
 * the availability criteria let it compete with the cheapest and the fastest tickets.
 */
class SightseeingBadgeDetector(
    private val originCountryCode: String,
    private val sightseeingLayoverChecker: SightseeingLayoverChecker,
    private val criteria: SightseeingBadgeAvailabilityCriteria,
    private val createSightseeingBadgeUseCase: CreateSightseeingBadgeUseCase
) : BadgeDetector {
    private var best: Proposal? = null
    private var cheapest: Proposal? = null
    private var fastest: Proposal? = null

    override fun detect(ticket: Proposal) {
        if (ticket.cheaperThan(cheapest)) cheapest = ticket
        if (fastest?.let { ticket.durationInMinutes < it.durationInMinutes } != false) fastest = ticket
        val layovers = ticket.allLayovers
        val hasSightseeing = layovers.any { sightseeingLayoverChecker.isSightseeing(it, layovers, originCountryCode) }
        if (hasSightseeing && ticket.cheaperThan(best)) best = ticket
    }

    override fun candidate(): BadgeCandidate? {
        val ticket = best ?: return null
        if (!criteria.isAvailable(ticket, cheapest, fastest)) return null
        val badge = createSightseeingBadgeUseCase(ticket) ?: return null
        return BadgeCandidate(badge, ticket)
    }
}
