/*
 * Runs the date picker sheet through a view model. On first creation it seeds the view model with
 * the argument dates, and it builds the calendar widget on every view creation. Each day click
 * sends the route and the widget's whole current selection as search params. State updates set the
 * price indicators and the select button's label, price and enabled flag. The Confirm side effect
 * returns the confirmed dates under REQUEST_KEY and closes the sheet.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.binding.CalendarBinding
import com.welvono.sdk.R
import com.welvono.sdk.flights.di.FlightsComponent
import com.welvono.sdk.flights.ui.viewmodels.CalendarViewModel
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.utils.CalendarDateUtils
import com.welvono.sdk.internal.utils.getParcelableCompat
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.cleverpumpkin.calendar.CalendarDate
import ru.cleverpumpkin.calendar.CalendarView

/**
 * Sheet with the date picker of the flights search: a year of months from today with the cheapest
 * price under each day. The chosen dates go back to the search screen as a fragment result.
 */
internal class CalendarFragment : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the injected factory must be set before the first read.
     */
    override val viewModel: CalendarViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CalendarViewModel::class.java]
    }

    /**
     * Set only between onViewCreated and onDestroyView; render returns early while it is null.
     */
    private var binding: CalendarBinding? = null

    /**
     * Read once from the arguments. A missing parcel gives a default TicketsInfo.
     */
    private val ticketsInfo: TicketsInfo by lazy {
        requireArguments().getParcelableCompat(ARG_TICKETS_INFO, TicketsInfo::class.java) ?: TicketsInfo()
    }

    override fun inject() {
        FlightsComponent.instance.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ta_fragment_calendar, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = CalendarBinding.bind(view).also { binding = it }

        // The wish is reduced later, so the first setup reads the dates from the arguments.
        val dates = if (savedInstanceState == null) {
            sendWish(CalendarViewModel.Wish.SetSelectedDates(ticketsInfo.dates))
            ticketsInfo.dates
        } else {
            // The view model survives recreation, so its dates include any picked since the sheet
            // opened.
            viewModel.state.value.selectedDates
        }
        // A date that is null, or that converts to null, is dropped, so the list has zero, one or
        // two entries. With none, the calendar opens at today.
        val selected = listOfNotNull(
            CalendarDateUtils.toCalendarDate(dates.departDate),
            CalendarDateUtils.toCalendarDate(dates.returnDate)
        )
        val today = CalendarDate.b.a()

        with(binding) {
            title.setText(R.string.ta_calendar_title)
            // A round trip picks a range; without it only the departure day is chosen.
            val mode = if (requireArguments().getBoolean(ARG_TICKETS_ONLY, true)) {
                CalendarView.SelectionMode.RANGE
            } else {
                CalendarView.SelectionMode.SINGLE
            }
            calendar.setupCalendar(
                initialDate = selected.firstOrNull() ?: today,
                minDate = today,
                maxDate = today.F(DAYS_AHEAD),
                selectionMode = mode,
                selectedDates = selected
            )
            // The clicked date is ignored; the whole current selection is sent, so a click on a
            // range end re-sends both ends.
            calendar.onDateClickListener = { _ -> sendSearchParams(calendar.selectedDates) }
            selectButton.setOnClickListener { sendWish(CalendarViewModel.Wish.Confirm) }
        }
        // Loads the prices for the route, and the button price for the dates already chosen.
        sendSearchParams(binding.calendar.selectedDates)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Price indicators and the button follow every state emission while the view is at
                // least STARTED.
                launch { viewModel.state.collect { render(it) } }
                launch {
                    viewModel.sideEffectFlow.collect { effect ->
                        when (effect) {
                            is CalendarViewModel.SideEffect.SelectedDatesEffect -> onConfirmed(effect.selectedDates)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun sendWish(wish: CalendarViewModel.Wish) {
        viewModel.intentions.trySend(wish)
    }

    private fun sendSearchParams(dates: List<CalendarDate>) {
        sendWish(CalendarViewModel.Wish.SetSearchParams(ticketsInfo.from, ticketsInfo.to, dates))
    }

    private fun render(state: CalendarViewModel.State) {
        val binding = binding ?: return
        // An equal list is not set on the widget again.
        if (binding.calendar.datesIndicators != state.calendarPriceItems) {
            binding.calendar.datesIndicators = state.calendarPriceItems
        }
        val dates = state.selectedDates
        // With no departure, the empty label shows and the button is disabled. With only a
        // departure, the one-date label shows; with both dates, the two-date label. A non-blank
        // price is appended after one space.
        val label = getString(
            when {
                dates.departDate == null -> R.string.ta_calendar_select_btn_empty
                dates.returnDate == null -> R.string.ta_calendar_select_btn_one_date
                else -> R.string.ta_calendar_select_btn_two_dates
            }
        )
        binding.selectButton.text = if (state.price.isBlank()) label else "$label ${state.price}"
        binding.selectButton.isEnabled = dates.departDate != null
    }

    private fun onConfirmed(dates: SelectedDates.FlightDates) {
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_DATES to dates))
        // Allows closing even after state was saved, at the cost of the dismissal not surviving a
        // restore.
        dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "CalendarFragment"
        const val REQUEST_KEY = "flights_calendar_request"
        const val RESULT_DATES = "selectedDates"
        private const val ARG_TICKETS_INFO = "ticketsInfo"
        private const val ARG_TICKETS_ONLY = "ticketsOnly"
        private const val DAYS_AHEAD = 365

        /**
         * ticketsOnly true gives range selection, false gives single-day selection.
         */
        fun newInstance(ticketsInfo: TicketsInfo, ticketsOnly: Boolean) = CalendarFragment().apply {
            arguments = bundleOf(ARG_TICKETS_INFO to ticketsInfo, ARG_TICKETS_ONLY to ticketsOnly)
        }
    }
}
