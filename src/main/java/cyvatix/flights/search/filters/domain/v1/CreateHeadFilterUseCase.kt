/*
 * Builds the head filter for the current search results. It reads aircraft data, equipment transit
 * info, search params and cached search data, which falls back to a default SearchData when
 * absent. It picks the proposals either from FilterTicketsByAirportUseCase or from the search data
 * itself. The search type then decides between an open-jaw head filter and a simple-search head
 * filter. Both builders share the same layover checkers, locale repository, baggage-info flag and
 * departure country. Filter presets are fetched anew on each build. Only the simple one also gets
 * route segments, equipment info and the IATA flag.
 */
package cyvatix.flights.search.filters.domain.v1

import cyvatix.common.locale.LocaleRepository
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import cyvatix.flights.search.filters.domain.presets.GetFilterPresetsUseCase
import cyvatix.flights.search.layovers.checkers.SightseeingLayoverChecker
import cyvatix.flights.search.layovers.checkers.VisaRequiredLayoverChecker
import ru.cyvatix.api.mobileintelligence.MobileIntelligenceRepository
import ru.cyvatix.api.planes.model.Aircraft
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.`object`.SearchData
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.baggage.BaggageInfoRepository
import ru.cyvatix.repositories.filters.domain.openjaw.OpenJawHeadFilter
import ru.cyvatix.repositories.filters.domain.simple.SimpleSearchHeadFilter
import ru.cyvatix.repositories.plane.PlanesRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepositoryV1Impl

class CreateHeadFilterUseCase(
    private val searchParamsRepository: SearchParamsRepository,
    private val mobileIntelligenceRepository: MobileIntelligenceRepository,
    private val planesRepository: PlanesRepository,
    private val visaLayoverChecker: VisaRequiredLayoverChecker,
    private val sightseeingLayoverChecker: SightseeingLayoverChecker,
    private val getFilterPresets: GetFilterPresetsUseCase,
    private val baggageInfoRepository: BaggageInfoRepository,
    private val localeRepository: LocaleRepository,
    private val searchParamsRepositoryV1Impl: SearchParamsRepositoryV1Impl,
    private val searchDataRepository: SearchDataRepository,
    private val filterTicketsByAirport: FilterTicketsByAirportUseCase,
) : cyvatix.flights.search.filters.domain.CreateHeadFilterUseCase {

    override operator fun invoke(isShouldFilterByIata: Boolean): HeadFilter<Proposal> {
        val aircrafts = planesRepository.aircrafts
        // Equipment transit info is fetched on every call but is handed on only in the
        // simple-search branch.
        val equipmentTransitInfo = mobileIntelligenceRepository.getEquipmentTransitInfo()
        val searchParams = searchParamsRepository.get()
        // With no cached search data, a default-constructed SearchData supplies gates, airports,
        // flight info and airlines to either builder.
        val searchData = searchDataRepository.getSearchData() ?: SearchData()
        // When filtering by IATA, the proposals come from the airport-filter use case and
        // searchData.proposals is ignored, but all other lookup data still comes from searchData.
        val proposals = if (isShouldFilterByIata) {
            filterTicketsByAirport()
        } else {
            searchData.proposals
        }

        // Only TYPE_OPEN_JAW_SEARCH selects the open-jaw filter; every other type value, including
        // unrecognised ones, falls through to the simple-search filter.
        return if (searchParams.type == SearchParams.TYPE_OPEN_JAW_SEARCH) {
            createOpenJawHeadFilter(searchData, proposals, aircrafts)
        } else {
            createSimpleSearchHeadFilter(
                searchData,
                proposals,
                aircrafts,
                searchParams,
                equipmentTransitInfo,
                isShouldFilterByIata
            )
        }
    }

    /**
     * Unlike the open-jaw builder, this one passes the route segments from searchParams, the
     * equipment transit map and the IATA flag, so the simple filter can know which search legs
     * exist and whether proposals were narrowed by airport.
     */
    @Suppress("ComplexParameterList")
    fun createSimpleSearchHeadFilter(
        searchData: SearchData,
        proposals: List<Proposal>,
        aircrafts: Map<String, Aircraft>,
        searchParams: SearchParams,
        equipment: Map<String, List<String>>,
        isShouldFilterByIata: Boolean
    ): SimpleSearchHeadFilter =
        SimpleSearchHeadFilter(
            proposals = proposals,
            gates = searchData.gatesInfo,
            segments = searchParams.segments,
            presets = getFilterPresets(),
            airports = searchData.airports,
            flightInfos = searchData.flightInfo,
            airlines = searchData.airlines,
            equipment = equipment,
            aircrafts = aircrafts,
            isBaggageInfoAvailable = baggageInfoRepository.isBaggageInfoAvailable,
            visaLayoverChecker = visaLayoverChecker,
            sightseeingLayoverChecker = sightseeingLayoverChecker,
            localeRepository = localeRepository,
            departureCountry = searchParamsRepositoryV1Impl.departureCountry,
            isShouldFilterByIata = isShouldFilterByIata
        )

    /**
     * Takes no search params, equipment map or IATA flag; it still receives the departure country
     * from the V1 params repository, and its presets are fetched anew through getFilterPresets.
     */
    fun createOpenJawHeadFilter(
        searchData: SearchData,
        proposals: List<Proposal>,
        aircrafts: Map<String, Aircraft>,
    ): OpenJawHeadFilter =
        OpenJawHeadFilter(
            proposals = proposals,
            gates = searchData.gatesInfo,
            airports = searchData.airports,
            flightInfos = searchData.flightInfo,
            presets = getFilterPresets(),
            airlines = searchData.airlines,
            aircrafts = aircrafts,
            isBaggageInfoAvailable = baggageInfoRepository.isBaggageInfoAvailable,
            visaLayoverChecker = visaLayoverChecker,
            sightseeingLayoverChecker = sightseeingLayoverChecker,
            departureCountry = searchParamsRepositoryV1Impl.departureCountry,
            localeRepository = localeRepository
        )
}
