/*
 * Shows departure-day and return-day prices for a route as two horizontal bar lists. The route
 * comes from the TicketsInfo argument, and the two switches filter by direct flights and included
 * luggage. Bar taps send date intentions to PriceChartViewModel, and each state is redrawn by
 * render, including the price printed on the find button. The two flags live in this fragment, not
 * the view model. They are saved across recreation, and every switch change requests prices again
 * with the current route. The find button sends the chosen dates and both flags to the REQUEST_KEY
 * listener and closes the sheet.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.flights.di.FlightsComponent
import com.welvono.sdk.flights.ui.items.PriceChartItem
import com.welvono.sdk.flights.ui.items.delegates.priceChartAdapterDelegate
import com.welvono.sdk.flights.ui.viewmodels.CurrencyProvider
import com.welvono.sdk.flights.ui.viewmodels.PriceChartViewModel
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.utils.PriceFormatter
import com.welvono.sdk.internal.utils.getParcelableCompat
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Price chart of a route: one bar per departure day and, for a round trip, one bar per return
 * day for the chosen departure. The chosen dates and the two search flags go back to the caller as
 * a fragment result when the find button is tapped.
 */
internal class PriceChartDialogFragment : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val viewModel: PriceChartViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PriceChartViewModel::class.java]
    }

    /**
     * Created once per fragment and reused if the view is recreated. A tap sends only the tapped
     * bar's date.
     */
    private val departAdapter by lazy { createAdapter { sendWish(PriceChartViewModel.Intention.DepartDateSelected(it.date)) } }

    private val returnAdapter by lazy { createAdapter { sendWish(PriceChartViewModel.Intention.ReturnDateSelected(it.date)) } }

    /**
     * The arguments are read again on every access. A missing entry yields a default TicketsInfo()
     * rather than an error.
     */
    private val ticketsInfo: TicketsInfo
        get() = requireArguments().getParcelableCompat(ARG_TICKETS_INFO, TicketsInfo::class.java) ?: TicketsInfo()

    /**
     * These are plain fields, so onSaveInstanceState is what carries them across recreation.
     */
    private var directOnly = false
    private var withLuggage = false

    override fun inject() {
        FlightsComponent.instance.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ta_dialog_price_chart, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved values take precedence over the arguments. A missing key reads as false.
        directOnly = savedInstanceState?.getBoolean(ARG_DIRECT_ONLY) ?: requireArguments().getBoolean(ARG_DIRECT_ONLY)
        withLuggage = savedInstanceState?.getBoolean(ARG_WITH_LUGGAGE) ?: requireArguments().getBoolean(ARG_WITH_LUGGAGE)
        // Prices are requested only on first creation because the view model still holds them
        // after recreation.
        if (savedInstanceState == null) requestPrices()

        view.findViewById<RecyclerView>(R.id.departPrices).setup(departAdapter)
        view.findViewById<RecyclerView>(R.id.returnPrices).setup(returnAdapter)
        view.findViewById<CompoundButton>(R.id.directOnlySwitch).apply {
            // isChecked is set before the listener is attached, so restoring the switch does not
            // trigger another request.
            isChecked = directOnly
            setOnCheckedChangeListener { _, checked ->
                directOnly = checked
                requestPrices()
            }
        }
        view.findViewById<CompoundButton>(R.id.withLuggageSwitch).apply {
            isChecked = withLuggage
            setOnCheckedChangeListener { _, checked ->
                withLuggage = checked
                requestPrices()
            }
        }
        view.findViewById<View>(R.id.findButton).setOnClickListener { onFindClick() }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The view passed to render is the one this collector was started for. Each lookup
                // inside render goes through findViewById.
                viewModel.state.collect { render(view, it) }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(ARG_DIRECT_ONLY, directOnly)
        outState.putBoolean(ARG_WITH_LUGGAGE, withLuggage)
    }

    private fun render(view: View, state: PriceChartViewModel.State) {
        // Whether this is a round trip depends on the state's returnDate, not on the argument's
        // TicketsInfo.
        val roundTrip = state.returnDate != null
        view.findViewById<View>(R.id.returnPricesTitle).visibility = if (roundTrip) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.returnPrices).visibility = if (roundTrip) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.priceChartError).visibility =
            if (state.error != null) View.VISIBLE else View.GONE
        // The commit callback runs after the async diff has applied the new list, so
        // snapToDeparture sees the items that were just set.
        departAdapter.setItems(state.toItems) { snapToDeparture(view) }
        returnAdapter.items = state.fromItems
        // A round trip costs its departure bar's share plus its return bar's: one passenger's price, said so under it.
        val departPrice = state.toItems.priceOn(state.departDate)
        // For example, a departure bar at 120.0 and a return bar at 95.5 give 215.5. If either bar
        // is missing or is a DUMMY, the price is null and the button shows the no-price text.
        val price = if (roundTrip) departPrice?.let { there -> state.fromItems.priceOn(state.returnDate)?.plus(there) } else departPrice
        // With a price, the button shows two lines: the "from" text with the formatted amount and
        // currency sign, then the single-flight caption.
        view.findViewById<TextView>(R.id.findButton).text = if (price == null) {
            getString(R.string.ta_price_chart_find_no_price)
        } else {
            "${getString(R.string.ta_price_chart_find_from)} ${PriceFormatter.formatPrice(price)} ${CurrencyProvider.currency()?.sign.orEmpty()}\n${getString(R.string.ta_price_display_flight_single)}"
        }
    }

    /** The departure list is scrolled to the chosen day once, when its first items are in the list. */
    private fun snapToDeparture(view: View) {
        val state = viewModel.state.value
        val items = departAdapter.items.orEmpty()
        // An empty list returns without sending anything, so the first non-empty commit is the one
        // that snaps.
        if (state.snappedToDepartureDate || items.isEmpty()) return
        // If the chosen day has no bar, the list does not scroll, but SnapToDeparture is still
        // sent. That means no later commit tries again.
        val position = items.indexOfFirst { it.date == state.departDate }
        if (position >= 0) view.findViewById<RecyclerView>(R.id.departPrices).scrollToPosition(position)
        // This lets the view model record the snap; the guard above reads that record back through
        // snappedToDepartureDate.
        sendWish(PriceChartViewModel.Intention.SnapToDeparture)
    }

    /** The price of the bar of [date]; none for a day without a price. */
    private fun List<PriceChartItem>.priceOn(date: LocalDate?): Double? =
        firstOrNull { it.date == date && it.state != PriceChartItem.State.DUMMY }?.price

    private fun requestPrices() {
        // Each call sends the flags as they are at that moment. Toggling a switch off and on sends
        // two requests.
        sendWish(PriceChartViewModel.Intention.SearchRequested(ticketsInfo, directOnly, withLuggage))
    }

    private fun onFindClick() {
        val state = viewModel.state.value
        // The dates come from the view model's current selection, not from the argument.
        // returnDate stays null for a one-way trip.
        val dates = SelectedDates.FlightDates(state.departDate, state.returnDate)
        analytics.trackEvent(
            AnalyticsEvent.SearchFromPriceChartEvent(
                leaveDate = dates.departDate?.toString(),
                returnDate = dates.returnDate?.toString(),
                isDirectFlightOnly = directOnly,
                includeBaggage = withLuggage
            )
        )
        // The flags are returned under the same ARG_ key names that the caller used to pass them
        // in.
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(RESULT_DATES to dates, ARG_DIRECT_ONLY to directOnly, ARG_WITH_LUGGAGE to withLuggage)
        )
        dismissAllowingStateLoss()
    }

    private fun sendWish(wish: PriceChartViewModel.Intention) {
        viewModel.intentions.trySend(wish)
    }

    /**
     * Each list gets its own delegates manager, so departure and return taps reach different
     * intentions.
     */
    private fun createAdapter(onClick: (PriceChartItem) -> Unit): AsyncListDifferDelegationAdapter<PriceChartItem> {
        val manager = AdapterDelegatesManager<List<PriceChartItem>>()
        manager.addDelegate(priceChartAdapterDelegate { _, item -> onClick(item) })
        return AsyncListDifferDelegationAdapter(PriceChartDiffCallback, manager)
    }

    private fun RecyclerView.setup(adapter: RecyclerView.Adapter<*>) {
        // The bars scroll horizontally and start from the left, not reversed.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        this.adapter = adapter
    }

    /**
     * The chart rows diff themselves like every other row; this only narrows the type.
     */
    private object PriceChartDiffCallback : DiffUtil.ItemCallback<PriceChartItem>() {
        /**
         * All three methods forward to CommonDiffutilCallback so that PriceChartItem lists can use
         * the shared rules with a typed AsyncListDiffer.
         */
        override fun areItemsTheSame(oldItem: PriceChartItem, newItem: PriceChartItem): Boolean =
            CommonDiffutilCallback.areItemsTheSame(oldItem, newItem)

        override fun areContentsTheSame(oldItem: PriceChartItem, newItem: PriceChartItem): Boolean =
            CommonDiffutilCallback.areContentsTheSame(oldItem, newItem)

        override fun getChangePayload(oldItem: PriceChartItem, newItem: PriceChartItem): Any? =
            CommonDiffutilCallback.getChangePayload(oldItem, newItem)
    }

    companion object {
        const val REQUEST_KEY = "flights_price_chart_request"
        const val RESULT_DATES = "dates"
        /**
         * These keys are public because the caller builds the arguments bundle itself, as
         * SearchResultsFragment does.
         */
        const val ARG_TICKETS_INFO = "ticketsInfo"
        const val ARG_DIRECT_ONLY = "directOnly"
        const val ARG_WITH_LUGGAGE = "withLuggage"
    }
}
