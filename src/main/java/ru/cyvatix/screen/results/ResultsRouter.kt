/*
 * Turns actions from the flight search results screen into navigation through AppRouter: ticket
 * details, in-app and external browsers, dialogs, bottom sheets, date pickers and the searching
 * screen. Ticket screens open as full screens on phones and as overlays on other devices. Several
 * methods read the current search from SearchParamsRepository to fill dialog, calendar or chart
 * parameters, and turn IATA codes into city names through BlockingPlacesRepository. Dialogs and
 * browsers need the current activity to be a BaseActivity; when it is absent, the call quietly
 * does nothing. A few read-only properties expose router and search state to callers.
 */
package ru.cyvatix.screen.results

import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import cyvatix.common.date.DateUtils
import cyvatix.common.navigation.AppRouter
import cyvatix.common.priceutils.PassengerPriceCalculator
import cyvatix.explore.direction.offers.view.DirectionOffersArgs
import cyvatix.explore.direction.offers.view.DirectionOffersFragment
import cyvatix.explore.direction.offers.view.DirectionOffersType
import cyvatix.flights.search.filters.presentation.GlobalFiltersRouter
import cyvatix.flights.search.informer.presentation.EmergencyInformerModel
import cyvatix.flights.search.informer.ui.EmergencyInformerDetailsDetailsFragment
import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.search.shared.modelids.TicketSign
import com.calbelor.analytics.Constants.SearchStartSource
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Completable
import java.util.Date
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import cyvatix.explore.direction.offers.domain.model.OffersDirection
import ru.cyvatix.api.directflights.DirectFlightsData
import ru.cyvatix.base.R
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.utils.destinationIata
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.navigation.searchTab
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.browser.BrowserActivity
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import ru.cyvatix.screen.pricecalendar.PriceCalendarFragment
import ru.cyvatix.screen.pricecalendar.model.PriceCalendarParams
import ru.cyvatix.screen.pricechart.PriceChartFragment
import ru.cyvatix.screen.pricechart.model.PriceChartParams
import ru.cyvatix.screen.pricechart.model.PriceChartSource
import ru.cyvatix.screen.results.tips.AlternativeFlightInteractor
import ru.cyvatix.screen.sapsanticket.SapsanTrainFragment
import ru.cyvatix.screen.searchform.SearchFormFragment
import ru.cyvatix.screen.searching.SearchingFragmentFactory
import ru.cyvatix.screen.subcriptionoptions.confirmation.SubscriptionConfirmationFragment
import ru.cyvatix.screen.ticket.adapter.from
import ru.cyvatix.screen.ticket.di.TicketDependencies
import ru.cyvatix.screen.ticket.params.TicketInitialParams
import ru.cyvatix.screen.ticket.params.TicketOpenSource
import ru.cyvatix.screen.ticket.presentation.TicketFragment
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.ui.activity.BaseActivity
import ru.cyvatix.ui.dialogs.RemoveSubscriptionConfirmationDialog
import ru.cyvatix.ui.dialogs.error.ErrorDialog
import ru.cyvatix.ui.dialogs.results.AlternativeRouteDialog
import ru.cyvatix.ui.dialogs.results.InvalidFiltersDialog
import ru.cyvatix.utils.PassengerPriceHintFormatter

/**
 * Holds no state of its own; every call reads the router, repositories or device data at the
 * moment it runs.
 */
class ResultsRouter(
    private val appRouter: AppRouter,
    private val alternativeFlightInteractor: AlternativeFlightInteractor,
    private val hotelsSearchInteractor: HotelsSearchInteractor,
    private val blockingPlacesRepository: BlockingPlacesRepository,
    private val priceCalculator: PassengerPriceCalculator,
    private val priceHintFormatter: PassengerPriceHintFormatter,
    private val searchParamsRepository: SearchParamsRepository,
    private val deviceDataProvider: DeviceDataProvider,
    private val stringProvider: StringProvider,
    private val globalFiltersRouter: GlobalFiltersRouter,
) {

    /**
     * Wraps the raw ticket sign in TicketSign and builds the ticket's dependencies from the same
     * initial params, so the fragment and its dependencies always describe the same ticket.
     */
    fun showTicket(
        ticketSign: String,
        searchSign: SearchSign,
        ticketOpenSource: TicketOpenSource,
    ) {
        val ticketInitialParams = TicketInitialParams(
            ticketSign = TicketSign(ticketSign),
            searchSign = searchSign,
            source = ticketOpenSource
        )
        val dependencies = TicketDependencies.from(ticketInitialParams)
        val ticketFragment = TicketFragment.create(ticketInitialParams, dependencies)

        val deviceDataProvider = deviceDataProvider
        // On phones the ticket replaces the current screen; on other devices it is laid over the
        // results so the list stays visible.
        if (deviceDataProvider.isPhone()) {
            appRouter.openScreen(ticketFragment)
        } else {
            appRouter.openOverlay(ticketFragment)
        }
    }

    /**
     * Follows the same path as showTicket, but the open source is always Results carrying the
     * item's list position, and a SapsanTrainFragment is shown instead of a TicketFragment.
     */
    fun showSapsanTrainTickets(
        ticketSign: String,
        searchSign: SearchSign,
        position: Int
    ) {
        val ticketInitialParams = TicketInitialParams(
            ticketSign = TicketSign(ticketSign),
            searchSign = searchSign,
            source = TicketOpenSource.Results(position),
        )
        val dependencies = TicketDependencies.from(ticketInitialParams)
        val sapsanTrainFragment = SapsanTrainFragment.create(ticketInitialParams, dependencies)
        val deviceDataProvider = deviceDataProvider
        if (deviceDataProvider.isPhone()) {
            appRouter.openScreen(sapsanTrainFragment)
        } else {
            appRouter.openOverlay(sapsanTrainFragment)
        }
    }

    fun openBrowser(title: String, url: String) {
        // The nullable cast followed by return means nothing opens when there is no current
        // BaseActivity.
        val activity = appRouter.activity as BaseActivity? ?: return
        BrowserActivity.createDefaultBrowser(activity, url, title)
    }

    fun openBrowser(deeplink: String) {
        val activity = appRouter.activity as BaseActivity? ?: return
        // The deeplink is passed in the url position with a null title.
        BrowserActivity.createDefaultBrowser(activity, deeplink, null)
    }

    fun openExternalBrowser(url: String) {
        // ACTION_VIEW with the parsed URI leaves the choice of app to the system; nothing is
        // started when the activity is null.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)

        (appRouter.activity as BaseActivity?)?.startActivity(intent)
    }

    fun openInternalPurchaseBrowser(agencyName: String?) {
        val activity = appRouter.activity as BaseActivity? ?: return
        // A null agency name is passed on as an empty string.
        BrowserActivity.createPurchaseBrowser(activity, agencyName.orEmpty())
    }

    fun openSearchForm(fromBack: Boolean) {
        // The search form opens only when a BaseActivity is present; fromBack is passed through
        // unchanged.
        if ((appRouter.activity as BaseActivity?) != null) {
            appRouter.openSearchForm(SearchFormFragment.newInstance(true), fromBack)
        }
    }

    fun showCheaperRouteConfirmDialog(
        originIata: String,
        destinationIata: String,
        onConfirm: () -> Unit
    ) {
        // Both city names are looked up synchronously before the dialog is built.
        val originCityName = blockingPlacesRepository.getCityNameForIataSync(originIata)
        val destinationCityName = blockingPlacesRepository.getCityNameForIataSync(destinationIata)
        // Takes the first segment's date as an ISO date. first() throws when the search has no
        // segments, so a search must be loaded before this is called.
        val departDate = searchParamsRepository.get().segments.first().date.let(LocalDate::parse)
        // A return date exists only with more than one segment and comes from the last one: two
        // segments give the second date, one segment gives null.
        val returnDate = searchParamsRepository.get()
            .let { params -> params.segments.takeIf { it.size > 1 }?.last() }
            ?.date
            ?.let(LocalDate::parse)

        (appRouter.activity as BaseActivity?)?.dialogDelegate?.createDialog(
            AlternativeRouteDialog.create(originCityName, destinationCityName, departDate, returnDate, onConfirm)
        )
    }

    /**
     * Every error dialog from this screen uses the warning title; only the message varies.
     */
    fun showErrorDialog(@StringRes messageId: Int) {
        (appRouter.activity as BaseActivity?)?.dialogDelegate?.createDialog(
            ErrorDialog.Factory.create(messageId, titleRes = R.string.dialog_title_warning)
        )
    }

    fun showNoMetropolyResultsDialog() {
        (appRouter.activity as BaseActivity?)?.dialogDelegate?.createDialog(InvalidFiltersDialog())
    }

    fun showRemoveDirectionConfirmationDialog(listener: () -> Unit) {
        (appRouter.activity as BaseActivity?)?.dialogDelegate?.createDialog(RemoveSubscriptionConfirmationDialog.Factory.create(
            RemoveSubscriptionConfirmationDialog.SubscriptionType.DIRECTION,
            listener
        ))
    }

    fun showCheaperDatesSelectorFragment(
        originIata: String,
        destinationIata: String,
        tripClass: String,
        onDatesSelected: (LocalDate, LocalDate?) -> Unit
    ) {
        // A missing price hint becomes an empty string; the type ALL is passed to the offers
        // screen.
        val args = DirectionOffersArgs(
            title = stringProvider.getString(R.string.cheaper_flights_nearest_dates_dialog_title),
            baggageHint = priceHintFormatter.getPriceHint().orEmpty(),
            type = DirectionOffersType.ALL
        )
        // The navigator keeps this router and the callback, so a pick on the offers screen can
        // reach onDatesSelected.
        val offersNavigator = createOffersNavigator(originIata, destinationIata, tripClass, onDatesSelected)
        val fragment = DirectionOffersFragment.create(args, offersNavigator)
        appRouter.openScreen(fragment)
    }

    /**
     * Kept separate so the offers navigator is created in one place with the route and trip class
     * it needs.
     */
    private fun createOffersNavigator(
        originIata: String,
        destinationIata: String,
        tripClass: String,
        onDatesSelected: (LocalDate, LocalDate?) -> Unit
    ): OffersNavigator =
        OffersNavigator(this, originIata, destinationIata, tripClass, onDatesSelected)

    fun showSelectDirectFlightsDateFragment(
        originIata: String,
        destinationIata: String,
        isRoundtrip: Boolean,
        directFlightsSchedule: DirectFlightsData?,
        onDatesSelected: (LocalDate, LocalDate?) -> Unit
    ) {

        // Returns without opening anything when the schedule is null or has no depart dates.
        if (directFlightsSchedule?.departDates.isNullOrEmpty()) return

        // No dates are preselected. Only schedule dates are highlighted, converted with
        // toLocalDate; a schedule without return dates leaves the return highlights null.
        val params = PriceCalendarParams(
            origin = originIata,
            destination = destinationIata,
            departDate = null,
            returnDate = null,
            isRoundTrip = isRoundtrip,
            highlightedDepartDates = directFlightsSchedule?.departDates?.map(::toLocalDate)?.toSet(),
            highlightedReturnDates = directFlightsSchedule?.returnDates?.map(::toLocalDate)?.toSet()
        )
        appRouter.openOverlay(PriceCalendarFragment.create(params, onDatesSelected))
    }

    /**
     * The order matters. The bottom sheet and overlays close first, then the search tab's back
     * stack is cleared, so the new searching screen is pushed onto an empty search tab.
     */
    fun openSearchingScreen() {
        appRouter.closeModalBottomSheet()
        appRouter.closeAllOverlays()
        appRouter.clearTabBackStack(searchTab)
        appRouter.openScreen(SearchingFragmentFactory.createFragment(), searchTab, addToBackStack = true)
    }

    /**
     * Read from the repository on each access, so it follows the latest search parameters.
     */
    val passengersCount: Int
        get() = searchParamsRepository.get().passengers.paidPassengersCount

    /**
     * Passes on the router's nullable answer unchanged.
     */
    val isSearchFormOpened: Boolean?
        get() = appRouter.isSearchFormOpen()

    val isBottomSheetOpened: Boolean?
        get() = appRouter.isModalBottomSheetOpen()

    fun openHotelsTabWithSearch(
        iata: String,
        checkIn: LocalDate,
        checkOut: LocalDate,
        passengers: Passengers
    ): Completable {
        // Starts a hotel city search tagged with the TICKETS_RESULTS source; the caller receives
        // the interactor's Completable.
        return hotelsSearchInteractor.startHotelsCitySearch(
            iata = iata,
            checkIn = checkIn,
            checkOut = checkOut,
            passengers = passengers,
            source = SearchStartSource.TICKETS_RESULTS
        )
    }

    fun returnToSearchForm() {
        appRouter.backToRoot()
    }

    fun openFilters() {
        globalFiltersRouter.open()
    }

    fun back() {
        appRouter.back()
    }

    /**
     * The segment list is read once here, but the destination and round-trip flag below read the
     * repository again.
     */
    fun showPriceChart(isDirect: Boolean) {
        val segments = searchParamsRepository.get().segments
        // The origin falls back to an empty string when the first segment has none. The return
        // date follows the same rule as in the cheaper-route dialog.
        appRouter.openModalBottomSheet(
            PriceChartFragment.create(
                PriceChartParams(
                    origin = segments.first().origin.orEmpty(),
                    destination = searchParamsRepository.get().destinationIata,
                    departureDate = segments.first().date
                        .let(LocalDate::parse),
                    returnDate = segments
                        .takeIf { it.size > 1 }
                        ?.last()
                        ?.date
                        ?.let(LocalDate::parse),
                    // type 0 is the plain round trip search
                    isRoundtrip = searchParamsRepository.get()
                        .let { params -> params.segments.size == 2 && params.type == SearchParams.TYPE_SIMPLE_SEARCH },
                    isDirectFilterApplied = isDirect,
                    source = PriceChartSource.RESULTS,
                )
            )
        )
    }

    fun showSubscriptionConfirmation() {
        // The two nulls and false fill the remaining positional parameters of
        // openModalBottomSheet.
        appRouter.openModalBottomSheet(
            SubscriptionConfirmationFragment.create(
                referringScreen = "search results",
                source = "search_results"
            ),
            null,
            null,
            false
        )
    }

    fun closeBottomSheet() =
        appRouter.closeModalBottomSheet()

    fun openEmergencyInformerDetails(model: EmergencyInformerModel) {
        // Only the fragment is passed, so the other parameters keep their defaults.
        appRouter.openModalBottomSheet(
            fragment = EmergencyInformerDetailsDetailsFragment.create(model)
        )
    }

    /**
     * The cheaper dates of the searched route as direction offers; origin and destination names
     * are the cities of the airports.
     */
    fun cheaperDatesOffers(originIata: String, destinationIata: String, tripClass: String): List<OffersDirection> {
        // The city names are resolved once for the searched route, and every offer gets the same
        // pair of names.
        val originName = blockingPlacesRepository.getCityNameForIataSync(originIata)
        val destinationName = blockingPlacesRepository.getCityNameForIataSync(destinationIata)
        // Maps each cheaper-date flight to one offer, keeping its own codes, dates, price and
        // direct flag and adding the given trip class. An empty list gives an empty result.
        return alternativeFlightInteractor.cheaperDates.map { flight ->
            OffersDirection(
                origin = flight.origin,
                originName = originName,
                destination = flight.destination,
                destinationName = destinationName,
                departDate = flight.departDate,
                returnDate = flight.returnDate,
                price = flight.price,
                isDirect = flight.isDirect,
                tripClass = tripClass,
            )
        }
    }

    /**
     * Converts through an Instant in the device's default time zone. The same Date can fall on
     * different calendar days in different zones, for example an instant just before midnight UTC.
     */
    private fun toLocalDate(date: Date): LocalDate =
        DateTimeUtils.toInstant(date).atZone(ZoneId.systemDefault()).toLocalDate()
}
