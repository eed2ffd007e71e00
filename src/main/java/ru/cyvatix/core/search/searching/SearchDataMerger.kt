/*
 * Folds a newly received SearchData chunk into the accumulated one. merge starts from the previous
 * data and combines the lookup maps, the gates and the proposals. Proposals are matched by sign,
 * and each pair goes through updateData, which merges offers, seat counts, transfer tags, the
 * charter flag and tags. Whether the incoming chunk is trusted is read from its first gate. That
 * decides whether its values may replace existing ones and whether it adds flight-number counts.
 */
package ru.cyvatix.core.search.searching

import android.util.Pair

import cyvatix.flights.search.engine.processing.internal.merger.mergeWith
import cyvatix.flights.search.engine.model.TransferTag

import ru.cyvatix.core.search.`object`.Offer
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.core.search.`object`.SearchData

class SearchDataMerger {

    private fun initPossibleFlightInfo(proposalFrom: Proposal, proposalTo: Proposal) {
        // Counting only applies between proposals with the same sign. For each flight index, the
        // incoming flight's (operating carrier, number) pair gets one more vote in the target's
        // map, so a key seen in two trusted chunks ends at 2. Any exception in the loop is caught,
        // and counting stops at that point.
        if (proposalFrom.sign != proposalTo.sign) return

        @Suppress("RunCatchingNotCancellable")
        runCatching {
            for (i in proposalTo.allFlights.indices) {
                val flightFrom = proposalFrom.allFlights[i]
                val possibleMapTo = proposalTo.possibleFlightNumberInfo[i] as MutableMap<Pair<String, String>, Int>
                val key = Pair(flightFrom.operatingCarrier, flightFrom.number)
                possibleMapTo[key] = (possibleMapTo[key] ?: 0) + 1
            }
        }
    }

    private fun isTrustedSearchData(searchData: SearchData): Boolean {
        // An empty gates map counts as untrusted.
        return searchData.gatesInfo.values.firstOrNull()?.isTrusted ?: false
    }

    /**
     * Keys found only in next are always added, while shared keys take next's value only when
     * trusted. For example, prev {A=1} and next {A=2, B=3} give {A=2, B=3} if trusted and {A=1,
     * B=3} otherwise.
     */
    private fun <K, V> mergeMaps(prev: Map<K, V>, next: Map<K, V>, isTrusted: Boolean): Map<K, V> {
        val result = prev.toMutableMap()
        next.forEach { (key, value) ->
            when {
                prev.containsKey(key) && isTrusted -> result[key] = value
                !prev.containsKey(key) -> result[key] = value
            }
        }
        return result
    }

    private fun mergeProposals(
        prevProposals: List<Proposal>,
        nextProposals: List<Proposal>,
        isTrustedData: Boolean
    ): List<Proposal> {
        // If prevProposals repeats a sign, associateBy keeps the last proposal with it.
        val result = prevProposals
            .associateBy { it.sign }
            .toMutableMap()

        for (proposal: Proposal in nextProposals) {
            // A sign not seen before stores the incoming proposal itself, which then also goes
            // through updateData.
            val resultProposal = result.getOrPut(proposal.sign) { proposal }
            resultProposal.updateData(
                proposal = proposal,
                isTrustedData = isTrustedData
            )
        }
        return result.values.toList()
    }

    private fun mergeTerms(
        prev: LinkedHashMap<String, LinkedHashMap<String, Offer>>,
        next: LinkedHashMap<String, LinkedHashMap<String, Offer>>
    ) {
        // Offers under an existing terms key are overwritten by next's entries with the same offer
        // key.
        next.forEach { (terms, offers) ->
            prev.getOrPut(terms) { linkedMapOf() }.putAll(offers)
        }
    }

    private fun ProposalSegment.mergeTransfersWith(proposalSegment: ProposalSegment) {
        for (i in layovers.indices) {
            val transfersFrom = proposalSegment.layovers[i]
            val transfersTo = layovers[i]
            (transfersTo.tags as? MutableList<TransferTag>)?.mergeWith(transfersFrom.tags)
        }
    }

    private fun Proposal.mergeSegmentsWith(fromProposal: Proposal) {
        for (i in segments.indices) {
            val segmentFrom = fromProposal.segments[i]
            val segmentTo = segments[i]
            segmentTo.mergeTransfersWith(segmentFrom)
        }
    }

    private fun Proposal.updateData(proposal: Proposal, isTrustedData: Boolean) {
        if (isTrustedData) {
            // Trusted proposal data is applied only on the first trusted chunk; later trusted
            // chunks only add flight-number counts.
            if (!isTrusted) {
                setTrustedProposalData(proposal)
                isTrusted = true
            }
            initPossibleFlightInfo(proposal, this)
        }
        mergeTerms(pureOffers, proposal.pureOffers)
        // The merged map replaces the previous contents of availableSeatsMap.
        availableSeatsMap = mergeMaps(availableSeatsMap, proposal.availableSeatsMap, isTrustedData)
        mergeSegmentsWith(proposal)
        isCharter = isCharter || proposal.isCharter
        tags.mergeWith(proposal.tags)
    }

    fun merge(prevData: SearchData, nextData: SearchData): SearchData {
        // A chunk without gates is ignored, and the previous data is returned unchanged.
        if (nextData.gatesInfo.isEmpty()) return prevData
        return SearchData(prevData).apply {
            val isTrustedSearchData = isTrustedSearchData(nextData)
            // A searchId that is already set is never replaced.
            if (prevData.searchId == null && nextData.searchId != null) {
                searchId = nextData.searchId
            }
            chunkId = nextData.lastChunkId
            airports = mergeMaps(prevData.airports, nextData.airports, isTrusted = isTrustedSearchData)
            airlines = mergeMaps(prevData.airlines, nextData.airlines, isTrusted = isTrustedSearchData)
            flightInfo = mergeMaps(prevData.flightInfo, nextData.flightInfo, isTrusted = isTrustedSearchData)
            // Gate entries from next always win, whether or not the chunk is trusted.
            gatesInfo = prevData.gatesInfo.toMutableMap().also { it.putAll(nextData.gatesInfo) }
            proposals = mergeProposals(
                prevProposals = prevData.proposals,
                nextProposals = nextData.proposals,
                isTrustedData = isTrustedSearchData
            )
        }
    }
}
