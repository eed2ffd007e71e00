package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.ui.binding.TaFragmentHotelsCalendarBinding
import com.welvono.sdk.R
import com.welvono.sdk.hotels.di.HotelsComponent
import com.welvono.sdk.hotels.ui.viewmodels.HotelDatesViewModel
import com.welvono.sdk.hotels.ui.viewmodels.HotelDatesViewModel.HotelDatesWish
import com.welvono.sdk.hotels.ui.viewmodels.HotelDatesViewModel.SideEffect
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates.HotelDates
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.utils.CalendarDateUtils
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.cleverpumpkin.calendar.CalendarDate
import ru.cleverpumpkin.calendar.CalendarView

/**
 * Check-in and check-out picker of the hotel search (H5). The chosen range goes back to the search
 * form under [SearchHotelsFragment.DATES_REQUEST_KEY]; a range longer than the allowed stay is
 * refused by the view model.
 */
internal class CalendarFragment : BaseFragment(R.layout.ta_fragment_hotels_calendar) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: HotelDatesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[HotelDatesViewModel::class.java]
    }

    override fun inject() {
        HotelsComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = TaFragmentHotelsCalendarBinding.bind(view)
        val dates = if (savedInstanceState == null) {
            HotelDates(
                checkIn = arguments?.getSerializable(SearchHotelsFragment.CHECK_IN_KEY) as? LocalDate,
                checkOut = arguments?.getSerializable(SearchHotelsFragment.CHECK_OUT_KEY) as? LocalDate,
            ).also { viewModel.intentions.trySend(HotelDatesWish.ManualDatesUpdated(it)) }
        } else {
            viewModel.state.value.selectedDates
        }
        val selected = listOfNotNull(
            CalendarDateUtils.toCalendarDate(dates.checkIn),
            CalendarDateUtils.toCalendarDate(dates.checkOut),
        )
        val today = CalendarDate.b.a()

        with(binding) {
            title.setText(R.string.ta_calendar_title)
            selectButton.setText(R.string.ta_hotels_calendar_select_button)
            calendar.setupCalendar(
                initialDate = selected.firstOrNull() ?: today,
                minDate = today,
                maxDate = today.F(DAYS_AHEAD),
                selectionMode = CalendarView.SelectionMode.RANGE,
                selectedDates = selected,
            )
            calendar.onDateClickListener = { _ ->
                viewModel.intentions.trySend(HotelDatesWish.CalendarDatesSelected(calendar.selectedDates))
            }
            selectButton.setOnClickListener { viewModel.intentions.trySend(HotelDatesWish.ConfirmDates) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect { state ->
                        binding.selectButton.isEnabled =
                            state.selectedDates.checkIn != null && state.selectedDates.checkOut != null
                    }
                }
                launch {
                    viewModel.sideEffectFlow.collect { effect ->
                        when (effect) {
                            is SideEffect.DatesSelectedEffect -> {
                                setFragmentResult(
                                    SearchHotelsFragment.DATES_REQUEST_KEY,
                                    bundleOf(
                                        SearchHotelsFragment.CHECK_IN_KEY to effect.selectedDates.checkIn,
                                        SearchHotelsFragment.CHECK_OUT_KEY to effect.selectedDates.checkOut,
                                    ),
                                )
                                findNavController().navigateUp()
                            }
                            SideEffect.MaxRangeExceededEffect -> Toast.makeText(
                                requireContext(),
                                R.string.ta_hotels_calendar_information_dialog_message,
                                Toast.LENGTH_SHORT,
                            ).show()
                        }
                    }
                }
            }
        }
    }

    private companion object {
        const val DAYS_AHEAD = 365
    }
}
