/*
 * Builds the head filter for the most recently started flight search. invoke reads the last
 * started search sign once and uses it to fetch both the search result and the search params, so
 * both describe the same search. When asked, the result is first replaced by what copySearchResult
 * returns for the airport IATA filters. The search type then picks the builder: COMPLEX searches
 * get an OpenJawHeadFilter and every other type gets a SimpleSearchHeadFilter. Both builders
 * receive the same presets, ticket copier, hint detectors and locale repository.
 */
package cyvatix.flights.search.filters.domain.v2

import cyvatix.common.locale.LocaleRepository
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.usecase.model.CopySearchResultUseCase
import cyvatix.flights.search.engine.usecase.model.CopyTicketUseCase
import cyvatix.flights.search.engine.usecase.params.GetSearchParamsUseCase
import cyvatix.flights.search.engine.usecase.result.GetSearchResultUseCase
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import cyvatix.flights.search.filters.domain.filters.openjaw.OpenJawHeadFilter
import cyvatix.flights.search.filters.domain.filters.simple.SimpleSearchHeadFilter
import cyvatix.flights.search.filters.domain.presets.GetFilterPresetsUseCase
import cyvatix.flights.search.shared.searchparams.SearchParams
import cyvatix.flights.search.shared.searchparams.SearchType
import cyvatix.flights.search.transferhints.detector.OvernightTransferHintDetector
import cyvatix.flights.search.transferhints.detector.SightseeingTransferHintDetector
import cyvatix.flights.search.transferhints.detector.VisaRequiredHintDetector
import cyvatix.flights.search.filters.domain.CreateHeadFilterUseCase as CyvatixCreateHeadFilterUseCase

/**
 * The sign repository, result and params use cases, presets use case, airport filter and result
 * copier are used only to gather input. The ticket copier, the three hint detectors and the locale
 * repository are handed on unchanged to whichever filter is built.
 */
internal class CreateHeadFilterUseCase(
    private val getFilterPresets: GetFilterPresetsUseCase,
    private val copyTicket: CopyTicketUseCase,
    private val getSearchResult: GetSearchResultUseCase,
    private val getSearchParams: GetSearchParamsUseCase,
    private val lastStartedSearchSignRepository: LastStartedSearchSignRepository,
    private val visaRequiredHintDetector: VisaRequiredHintDetector,
    private val sightseeingTransferHintDetector: SightseeingTransferHintDetector,
    private val overnightTransferHintDetector: OvernightTransferHintDetector,
    private val localeRepository: LocaleRepository,
    private val filterTicketsByAirport: FilterTicketsByAirportUseCase,
    private val copySearchResult: CopySearchResultUseCase,
) : CyvatixCreateHeadFilterUseCase {

    /**
     * The flag has two effects. It decides whether the result is narrowed by airport before any
     * filter is built, and for simple searches it is also passed into the filter. The open-jaw
     * filter gets the narrowed result but never the flag itself.
     */
    override operator fun invoke(isShouldFilterByIata: Boolean): HeadFilter<Ticket> {
        val sign = lastStartedSearchSignRepository.get()
        var searchResult = getSearchResult(sign)
        if (isShouldFilterByIata) {
            searchResult = filterByAirportIatasAndCopy(searchResult = searchResult)
        }
        // Params are fetched with the same sign as the result, so the segments handed to the
        // simple filter belong to the search whose tickets are being filtered.
        val searchParams = getSearchParams(sign)
        val filterPresets = getFilterPresets()

        // Only SearchType.COMPLEX selects the open-jaw filter. The else branch sends every other
        // type to the simple filter, so a new enum value lands there without a compile error.
        return when (searchParams.searchType) {
            SearchType.COMPLEX -> createOpenJawFilters(searchResult, filterPresets)
            else -> createSimpleSearchFilters(
                searchResult = searchResult,
                searchParams = searchParams,
                presets = filterPresets,
                isShouldFilterByIata
            )
        }
    }

    /**
     * Asks filterTicketsByAirport for the IATA filters and returns whatever copySearchResult gives
     * back for the passed result and those filters; the caller uses this return value in place of
     * its own result.
     */
    fun filterByAirportIatasAndCopy(searchResult: SearchResult) =
        copySearchResult(
            searchResult = searchResult,
            airportIataFilters = filterTicketsByAirport()
        )

    /**
     * Unlike the open-jaw builder, this one also takes the search segments from the params and the
     * airport-filtering flag.
     */
    fun createSimpleSearchFilters(
        searchResult: SearchResult,
        searchParams: SearchParams,
        presets: Map<String, String>,
        isShouldFilterByIata: Boolean,
    ): SimpleSearchHeadFilter {
        return SimpleSearchHeadFilter(
            searchResult = searchResult,
            copyTicket = copyTicket,
            isBaggageInfoAvailable = isBaggageInfoAvailable(),
            segments = searchParams.segments,
            presets = presets,
            visaLayoverChecker = visaRequiredHintDetector,
            sightseeingLayoverChecker = sightseeingTransferHintDetector,
            overnightTransferHintDetector = overnightTransferHintDetector,
            localeRepository = localeRepository,
            isShouldFilterByAirportIata = isShouldFilterByIata,
        )
    }

    fun createOpenJawFilters(
        searchResult: SearchResult,
        presets: Map<String, String>,
    ) =
        OpenJawHeadFilter(
            searchResult = searchResult,
            overnightTransferHintDetector = overnightTransferHintDetector,
            copyTicket = copyTicket,
            isBaggageInfoAvailable = isBaggageInfoAvailable(),
            presets = presets,
            visaLayoverChecker = visaRequiredHintDetector,
            sightseeingLayoverChecker = sightseeingTransferHintDetector,
            localeRepository = localeRepository
        )

    /**
     * Returns true unconditionally, so both filter types are always built as if baggage
     * information were present.
     */
    fun isBaggageInfoAvailable() = true
}
