/*
 * Shows a price chart screen with a departure chart and, on round trips, a return chart. User
 * input (date picks, the direct-only switch and the search button) goes into a relay that the
 * presenter reads through observeViewActions. The presenter sends back screen, selection, price
 * and error models through the bind methods. bindScreenView must run before bindSelectionView,
 * because it stores the button hint and sets the return chart's visibility, and both are read
 * later. The presenter is built by Dagger from params stored in arguments, so instances must come
 * from create.
 */
package ru.cyvatix.screen.pricechart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.hannesdorfmann.mosby.mvp.MvpFragment
import com.calbelor.utils.kotlin.withArguments
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.utils.kotlin.DateUtils
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_price_chart.*
import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.pricechart.di.DaggerPriceChartComponent
import ru.cyvatix.screen.pricechart.model.PriceChartParams
import ru.cyvatix.screen.pricechart.viewmodel.PriceChartViewAction
import ru.cyvatix.screen.pricechart.viewmodel.PricesViewModel
import ru.cyvatix.screen.pricechart.viewmodel.ScreenViewModel
import ru.cyvatix.screen.pricechart.viewmodel.SelectionViewModel
import ru.cyvatix.ui.toast.Toasts

class PriceChartFragment : MvpFragment<PriceChartMvpView, PriceChartPresenter>(), PriceChartMvpView {

    /**
     * A PublishRelay does not buffer, so actions sent before the presenter subscribes are lost.
     */
    private val actionRelay = PublishRelay.create<PriceChartViewAction>()
    /**
     * Set by bindScreenView and shown under the search button only while a price is displayed.
     */
    private var buttonHint: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        departureChart.onDateSelected = { date ->
            actionRelay.accept(PriceChartViewAction.DepartureDateSelected(date))
        }
        returnChart.onDateSelected = { date ->
            actionRelay.accept(PriceChartViewAction.ReturnDateSelected(date))
        }
        switcherDirectOnly.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                actionRelay.accept(PriceChartViewAction.OnlyDirectClicked)
            }
        })
        btnStartSearch.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                actionRelay.accept(PriceChartViewAction.StartSearch)
            }
        })
    }

    override fun observeViewActions(): Observable<PriceChartViewAction> {
        return actionRelay
    }

    /**
     * This throws when the arguments are missing or do not hold PriceChartParams, for example when
     * the fragment is built with its constructor instead of create.
     */
    override fun createPresenter(): PriceChartPresenter =
        DaggerPriceChartComponent.factory().create(
            appComponent = AppComponent.get(),
            params = arguments?.getSerializable(EXTRA_PARAMS) as? PriceChartParams
                ?: throw IllegalStateException("$this nas no arguments. Instantiate fragment with 'create() factory method")
        ).presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment instance, and with it the presenter, is kept across configuration changes.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_price_chart, container, false)
    }

    override fun bindScreenView(viewModel: ScreenViewModel) {
        returnChart.isVisible = viewModel.isRoundtrip
        returnHeader.isVisible = viewModel.isRoundtrip
        returnSubheader.isVisible = viewModel.isRoundtrip
        departureHeader.text = getString(R.string.price_chart_header_there, viewModel.destinationName)
        returnHeader.text = getString(R.string.price_chart_header_back, viewModel.originName)

        buttonHint = viewModel.passengersCountHint
    }

    override fun bindSelectionView(viewModel: SelectionViewModel) {
        // The pattern gives text such as "5 March, Tue". A trip duration of 7 appends the plural
        // form for 7. A duration of 0 or null appends nothing.
        var departureSubHeaderText = viewModel.departureDate.format(DateUtils.fromPattern("d MMMM, EE"))
        val duration = viewModel.tripDuration?.takeIf { it > 0 }
        if (duration != null) {
            departureSubHeaderText += " " +
                    resources.getQuantityString(R.plurals.price_chart_days_duration, duration, duration)
        }
        departureSubheader.text = departureSubHeaderText
        // A null return date clears the subheader.
        returnSubheader.text = viewModel.returnDate
            ?.format(DateUtils.fromPattern("d MMMM, EE"))
        departureChart.apply {
            setSelectedDate(viewModel.departureDate)
        }
        returnChart.apply {
            // The return date is only passed to the chart when the chart is visible, which
            // bindScreenView sets for round trips only.
            if (returnChart.isVisible) {
                viewModel.returnDate?.let(this::setSelectedDate)
            }
        }
        switcherDirectOnly.isChecked = viewModel.isDirectChecked
        updateButton(viewModel.formattedPrice)
    }

    override fun bindPricesView(viewModel: PricesViewModel) {
        // Applying exhaustive makes this when an expression, so adding a new PricesViewModel
        // subtype without a branch fails to compile.
        when (viewModel) {
            is PricesViewModel.Data -> updatePriceChart(viewModel)
            is PricesViewModel.Loading -> {
                // The switch stays hidden until Data reports whether any direct prices exist.
                departureChart.showProgress(true)
                returnChart.showProgress(true)
                switcherDirectOnly.isVisible = false
            }
            is PricesViewModel.Error -> handleError(viewModel)
        }.exhaustive
    }

    /**
     * Search failures reuse the generic unknown-error toast.
     */
    override fun bindSearchError(throwable: Throwable) {
        handleError(PricesViewModel.Error.Unknown(throwable))
    }

    private fun updateButton(price: String?) {
        // A null price shows the plain label. Otherwise the formatted price is placed into the
        // label.
        btnStartSearch.text = if (price == null) {
            getString(R.string.price_chart_search_button)
        } else {
            getString(R.string.price_chart_search_button_price, price)
        }
        // The hint is cleared (set to null) whenever no price is shown.
        btnStartSearch.setHintText(buttonHint.takeIf { price != null })
    }

    private fun updatePriceChart(viewModel: PricesViewModel.Data) {
        departureChart.apply {
            showProgress(false)
            setPrices(viewModel.pricesDeparture, viewModel.departureColumnItems)
            setSelectedDate(viewModel.selectedDepartureDate)
        }
        returnChart.apply {
            showProgress(false)
            val selectedReturnDate = viewModel.selectedReturnDate
            val prices = viewModel.pricesReturn
            // Progress is hidden either way, but the return chart keeps its previous prices unless
            // both a return date and return prices are present.
            if (selectedReturnDate != null && prices != null) {
                setPrices(prices, viewModel.returnColumnItems)
                setSelectedDate(selectedReturnDate)
            }
        }
        switcherDirectOnly.isVisible = viewModel.hasDirectPrices
    }

    private fun handleError(error: PricesViewModel.Error) {
        when (error) {
            is PricesViewModel.Error.NoConnection -> Toasts.showNoInternet(context)
            is PricesViewModel.Error.WrongIatas -> Toasts.showToastIatasTheSame(context)
            is PricesViewModel.Error.Unknown -> Toasts.showUnknownError(context, error.throwable)
        }.exhaustive
    }

    companion object {
        /**
         * The params are stored under EXTRA_PARAMS, and createPresenter reads them back from
         * there.
         */
        fun create(params: PriceChartParams): PriceChartFragment =
            PriceChartFragment().apply {
                withArguments(EXTRA_PARAMS to params)
            }
    }
}

private const val EXTRA_PARAMS = "extra_params"

/**
 * Returns its receiver unchanged. Its only use is to force a when to be an expression, so that the
 * compiler checks every branch of a sealed type.
 */
val <T : Any?> T.exhaustive
    get() = this
