/*
 * Runs the price chart screen through three BehaviorRelays. selectionState holds the chosen dates
 * and the direct flag. Each new value refreshes the selection view model and reloads prices, and
 * the prices view model receives Loading and then Data or Error. attachView connects the view to
 * the two view-model relays on the main thread and sends view actions to handlers that write a new
 * selectionState. A view that attaches or re-attaches immediately gets the latest cached values.
 * Starting a search chains the interactor checks, statistics and the router.
 */
package ru.cyvatix.screen.pricechart

import cyvatix.common.priceutils.PassengerPriceCalculator

import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.utils.kotlin.coerceAtMost

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.repositories.pricecalendar.model.PriceChartData
import ru.cyvatix.screen.pricechart.chart.PriceChartColumnMapper
import ru.cyvatix.screen.pricechart.model.PriceChartParams
import ru.cyvatix.screen.pricechart.model.toScreenViewModel
import ru.cyvatix.screen.pricechart.model.toSelectionState
import ru.cyvatix.screen.pricechart.model.toSelectionViewModel
import ru.cyvatix.screen.pricechart.statistic.PriceChartStatistics
import ru.cyvatix.screen.pricechart.statistic.SendPriceLoadStatisticsEventUseCase
import ru.cyvatix.screen.pricechart.viewmodel.PriceChartViewAction
import ru.cyvatix.screen.pricechart.viewmodel.PricesViewModel
import ru.cyvatix.screen.pricechart.viewmodel.SelectionState
import ru.cyvatix.screen.pricechart.viewmodel.SelectionViewModel
import ru.cyvatix.utils.PassengerPriceHintFormatter

class PriceChartPresenter(
    private val params: PriceChartParams,
    private val interactor: PriceChartInteractor,
    private val router: PriceChartRouter,
    private val statistics: PriceChartStatistics,
    private val priceCalculator: PassengerPriceCalculator,
    private val priceHintFormatter: PassengerPriceHintFormatter,
    private val priceChartColumnMapper: PriceChartColumnMapper,
    private val searchParams: SearchParams,
    private val sendPriceLoadStatisticsEvent: SendPriceLoadStatisticsEventUseCase
) : BasePresenter<PriceChartMvpView>() {

    /**
     * Holds the latest value and replays it, so a view attached after loading still receives the
     * current selection and prices.
     */
    private val selectionViewModel = BehaviorRelay.create<SelectionViewModel>()
    private val pricesViewModel = BehaviorRelay.create<PricesViewModel>()
    /**
     * Seeded from params, so getCurrentState has a value from construction onward.
     */
    private val selectionState = BehaviorRelay.createDefault<SelectionState>(params.toSelectionState())
    /**
     * Set once a search passes its checks, so that leaving the screen for the search does not also
     * report a close event.
     */
    private var isSearchStarted = false

    init {
        statistics.sendPriceChartOpenEvent()

        // The pipeline starts in the constructor, before any view is attached. doOnNext runs
        // before distinctUntilChanged, so the selection view model is rebuilt even for a repeated
        // state. switchMap drops a load that is still running when the selection changes.
        // onErrorReturn turns a failure into an Error value, so one failed load does not end the
        // stream.
        selectionState
            .doOnNext { selectionViewModel.accept(it.toSelectionViewModel(getFormattedPrice())) }
            .distinctUntilChanged()
            .switchMap { state ->
                interactor.getPrices(state.isDirect)
                    .map<PricesViewModel> { it.toPricesViewModel(state.departureDate, state.returnDate) }
                    .onErrorReturn { toErrorViewModel(it) }
                    .toObservable()
                    .startWith(PricesViewModel.Loading)
            }
            .subscribeBy(onNext = pricesViewModel::accept)
            .addTo(disposables)
    }

    /**
     * Builds one set of chart columns for departure days and one for return days. Both use the
     * data's startDate as their first day, so the two charts line up.
     */
    private fun PriceChartData.toPricesViewModel(
        departureDate: LocalDate,
        returnDate: LocalDate?
    ): PricesViewModel.Data {
        val departFares = mapToUi(departPriceMap)
        // Return fares depend on the selected departure day. If that day has no entry, the return
        // chart gets an empty map.
        val returnFares = mapToUi(returnPriceMap[departureDate.format(DateTimeFormatter.ISO_DATE)] ?: emptyMap())
        val minPricesDate = LocalDate.parse(startDate)
        // This reads the repository cache synchronously and does not trigger a load.
        val hasDirectPrices = interactor.hasDirectPrices()

        val departureDateColumns = priceChartColumnMapper.map(
            startDate = minPricesDate,
            selectedDate = departureDate,
            priceMap = departFares
        )
        val returnDateColumns = priceChartColumnMapper.map(
            startDate = minPricesDate,
            selectedDate = returnDate,
            priceMap = returnFares
        )

        return PricesViewModel.Data(
            departureDate = departureDate,
            returnDate = returnDate,
            departureDateMinPrices = departFares,
            returnDateMinPrices = returnFares,
            departDateColumns = departureDateColumns,
            returnDateColumns = returnDateColumns,
            hasDirectPrices = hasDirectPrices
        )
    }

    /**
     * Returns null whenever getTotalPrice gives 0, which includes a round trip that lacks either
     * the departure or the return price. This lets the selection view show no price instead of
     * zero.
     */
    private fun getFormattedPrice(): String? {
        val state = getCurrentState()
        val totalPrice = interactor.getTotalPrice(state.departureDate, state.returnDate, state.isDirect)

        return if (totalPrice > 0) {
            val priceForSinglePassenger = priceCalculator.perPassengerToTotal(
                totalPrice = totalPrice,
                passengerCount = searchParams.passengers.paidPassengersCount
            )
            priceHintFormatter.formatPrice(priceForSinglePassenger)
        } else {
            null
        }
    }

    /**
     * Values are scaled by the paid passenger count, and ISO date keys are parsed to LocalDate. A
     * malformed key throws a DateTimeParseException inside map in the loading pipeline.
     * onErrorReturn then turns it into Error.Unknown, because it is neither a ConnectException nor
     * an IllegalArgumentException.
     */
    private fun mapToUi(prices: Map<String, Long>): Map<LocalDate, Long> =
        prices
            .mapValues { (_, value) ->
                priceCalculator.perPassengerToTotal(
                    totalPrice = value,
                    passengerCount = searchParams.passengers.paidPassengersCount
                )
            }
            .mapKeys { (key, _) -> LocalDate.parse(key) }

    /**
     * The relay is seeded, so the exception only guards the nullable type of value.
     */
    private fun getCurrentState() = selectionState.value ?: throw IllegalStateException()

    /**
     * Relay subscriptions are observed on the main thread, because view methods may be called from
     * whatever thread the relay emits on. distinctUntilChanged avoids rebinding the view with an
     * equal model.
     */
    override fun attachView(view: PriceChartMvpView) {
        super.attachView(view)

        // The header is bound once per attach and is not recomputed when the selection changes.
        view.bindScreenView(params.toScreenViewModel(interactor::getCityName, priceHintFormatter.getPriceHint()))

        selectionViewModel
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = view::bindSelectionView)
            .addTo(disposables)

        pricesViewModel
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = view::bindPricesView)
            .addTo(disposables)

        view.observeViewActions()
            .subscribeBy(onNext = ::handleAction)
            .addTo(disposables)
    }

    /**
     * The close event is skipped when the instance is retained or a search has started. Only a
     * real dismissal of the screen is reported.
     */
    override fun detachView(retainInstance: Boolean) {
        if (!retainInstance && !isSearchStarted) statistics.sendPriceChartCloseEvent()

        super.detachView(retainInstance)
    }

    private fun handleAction(action: PriceChartViewAction) {
        when (action) {
            is PriceChartViewAction.DepartureDateSelected -> handleDepartureDateSelected(action.date)
            is PriceChartViewAction.ReturnDateSelected -> handleReturnDateSelected(action.date)
            is PriceChartViewAction.OnlyDirectClicked -> handleDirectSwitcherToggle()
            is PriceChartViewAction.StartSearch -> handleStartSearch()
        }
    }

    /**
     * A return date earlier than the new departure is pulled up to it. For example, return on day
     * 10 with departure chosen on day 12 makes the return day 12. A one-way null return date stays
     * null.
     */
    private fun handleDepartureDateSelected(departureDate: LocalDate) {
        val returnDate = getCurrentState().returnDate

        updateSelection(
            departureDate = departureDate,
            returnDate = returnDate?.coerceAtLeast(departureDate)
        )
    }

    /**
     * Return selections are ignored for one-way trips. The current departure date is passed
     * through coerceAtMost with the chosen return date.
     */
    private fun handleReturnDateSelected(returnDate: LocalDate) {
        if (params.isRoundtrip) {
            val currentDepartureDate = getCurrentState().departureDate
            val departureDate = currentDepartureDate.coerceAtMost(returnDate)

            updateSelection(
                departureDate = departureDate,
                returnDate = returnDate
            )
        }
    }

    private fun handleDirectSwitcherToggle() {
        val currentIsDirect = getCurrentState().isDirect

        updateSelection(isDirect = currentIsDirect.not())
    }

    /**
     * The state is captured before the async chain, so later selection changes do not affect this
     * search. If canStartNewSearch fails, statistics and the search are both skipped and the error
     * goes to bindSearchError. No scheduler is set, so the chain runs on the thread that delivered
     * the view action.
     */
    private fun handleStartSearch(): Disposable {
        val state = getCurrentState()
        return interactor.canStartNewSearch()
            .doOnComplete {
                statistics.sendSearchStartEvent(state.departureDate, state.returnDate)
                isSearchStarted = true
            }
            .andThen(interactor.startNewSearch(state.departureDate, state.returnDate, state.isDirect))
            .subscribeBy(
                onError = view::bindSearchError,
                onComplete = router::openSearchingScreen
            )
            .addTo(disposables)
    }

    /**
     * Each default reads the current state separately, so callers can change just one field. Every
     * accept sends a value through the pipeline in init.
     */
    private fun updateSelection(
        departureDate: LocalDate = getCurrentState().departureDate,
        returnDate: LocalDate? = getCurrentState().returnDate,
        isDirect: Boolean = getCurrentState().isDirect
    ) {
        selectionState.accept(SelectionState(departureDate, returnDate, isDirect))
    }

    /**
     * The event is sent on the io scheduler and disposed together with the presenter.
     */
    fun sendPricesLoadStatisticsEvent() {
        sendPriceLoadStatisticsEvent()
            .subscribeOn(Schedulers.io())
            // Statistics failures are ignored
            .subscribeBy(onError = { })
            .addTo(disposables)
    }

    /**
     * Any IllegalArgumentException raised while loading prices is shown as WrongIatas.
     */
    private fun toErrorViewModel(error: Throwable): PricesViewModel.Error =
        when (error) {
            is ConnectException -> PricesViewModel.Error.NoConnection
            is IllegalArgumentException -> PricesViewModel.Error.WrongIatas
            else -> PricesViewModel.Error.Unknown(error)
        }
}
