/*
 * Shows a calendar for picking a check-in date, a check-out date or a full stay range, and emits
 * each pick as a DatesModel through a relay exposed by selectedDatesObservable. bindTo, from
 * DatesPickerView, sets the calendar's bounds, selection mode and initial selection from a model.
 * The component, picker type and last chosen range live in a Snapshot kept in a view model store,
 * so they outlive configuration changes. create must set the builder and type before the snapshot
 * is first read, because the snapshot's initializer uses both.
 */
package com.calbelor.ui.screen.searchform.nested.calendar

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import cyvatix.common.ui.util.NonConfigurationInstanceHolder
import cyvatix.common.ui.util.NonConfigurationInstanceLazy
import com.calbelor.core.R
import com.calbelor.ui.Toasts
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerView.Companion.INVALID_DATES_MODEL
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerView.DatesModel
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerView.DatesModel.CheckIn
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerView.DatesModel.CheckOut
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerView.DatesModel.Full
import com.calbelor.ui.utils.ViewUtils
import com.calbelor.ui.view.calendar.HLCalendarPickerView
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.utils.kotlin.DateUtils
import io.reactivex.Observable
import kotlinx.android.synthetic.main.hl_fragment_date_picker.*
import org.threeten.bp.LocalDate

class DatesPickerFragment :
    BaseMvpFragment<DatesPickerView, DatesPickerPresenter, Any>(),
    DatesPickerView {

    /**
     * Set only by create and read only inside the snapshot initializer.
     */
    private lateinit var datesPickerComponentBuilder: DatesPickerComponent.Builder

    private lateinit var initialType: DatesPickerType

    /**
     * Retained between configuration changes and stored in a view model.
     */
    val retainedSnapshot: Snapshot by NonConfigurationInstanceLazy(
        {
            // The type module is registered before build so the built component carries the
            // initial type; selectedDates starts empty so bindTo falls back to the model's dates.
            datesPickerComponentBuilder.typeModule(DatesPickerComponent.DatesPickerModule(initialType))
            Snapshot(
                component = datesPickerComponentBuilder.build(),
                type = initialType,
                selectedDates = mutableListOf()
            )
        },
        createViewModelLazy(NonConfigurationInstanceHolder::class, { viewModelStore })
    )

    /**
     * A publish relay replays nothing, so only subscribers present when a date is picked receive
     * it, and it never terminates with an error.
     */
    private val datesRelay = PublishRelay.create<DatesModel>()

    val component: DatesPickerComponent
        get() = retainedSnapshot.component

    val type: DatesPickerType
        get() = retainedSnapshot.type

    val selectedDates: List<LocalDate>
        get() = retainedSnapshot.selectedDates

    override fun getLayoutId(): Int = R.layout.hl_fragment_date_picker

    /**
     * The presenter comes from the retained component, so each recreation asks the same component.
     */
    override fun createPresenter(): DatesPickerPresenter = component.presenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance itself across configuration changes, alongside the retained
        // snapshot.
        retainInstance = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appBarTitle.text = context?.getString(
            when (type) {
                DatesPickerType.CHECK_IN -> R.string.hl_title_check_in
                DatesPickerType.CHECK_OUT -> R.string.hl_title_check_out
                DatesPickerType.FULL -> R.string.hl_title_dates
            }
        )

        ViewUtils.addLeftAndRightPaddingsForWideScreen(calendarView)

        when (type) {
            DatesPickerType.CHECK_IN, DatesPickerType.CHECK_OUT -> setUpSingleDatePicker()
            DatesPickerType.FULL -> setUpFullDatesPicker()
        }
    }

    fun setUpSingleDatePicker() {

        if (type == DatesPickerType.CHECK_OUT) {
            // Only check-out shows the invalid-range toast on an inactive date; check-in sets no
            // such listener here.
            calendarView.setInactiveSelectedListener { Toasts.showCalendarInvalidRange(requireContext()) }
        }

        calendarView.setOnDateSelectedListener(object : HLCalendarPickerView.OnDateSelectedListener {

            override fun onDateSelected(date: LocalDate) {
                // FULL is routed to setUpFullDatesPicker in onViewCreated, so only CHECK_IN and
                // CHECK_OUT are expected to reach this mapping.
                datesRelay.accept(
                    when (type) {
                        DatesPickerType.CHECK_IN -> CheckIn(
                            checkIn = date
                        )
                        DatesPickerType.CHECK_OUT -> CheckOut(
                            checkOut = date
                        )
                        else -> throw IllegalArgumentException("invalid single date type - $type")
                    }
                )
            }

            // Unselecting emits nothing, so subscribers keep the last date they received.
            override fun onDateUnselected(date: LocalDate) {
            }
        })
    }

    fun setUpFullDatesPicker() {

        calendarView.setInactiveSelectedListener { Toasts.showCalendarInvalidRange(requireContext()) }

        calendarView.setOnRangeSelectedListener(object : HLCalendarPickerView.OnRangeSelectedListener {

            override fun onRangeSelected(
                startDate: LocalDate,
                finishDate: LocalDate,
                validRange: Boolean
            ) {

                // A valid range emits Full; an invalid one shows a toast and emits
                // INVALID_DATES_MODEL, so subscribers are told the selection is unusable.
                if (validRange) {

                    // Once a valid range is chosen the calendar swallows further touches
                    calendarView.setOnTouchListener { _, _ -> true }

                    datesRelay.accept(
                        Full(
                            checkIn = startDate,
                            checkOut = finishDate
                        )
                    )

                } else {
                    Toasts.showCalendarInvalidRange(requireContext())
                    datesRelay.accept(INVALID_DATES_MODEL)
                }

                // Stored for valid and invalid ranges alike; after recreation bindTo restores this
                // range in place of the model's dates.
                retainedSnapshot.selectedDates = listOf(startDate, finishDate)
            }
        })
    }

    override fun onDestroyView() {
        // The fragment is retained while its view is not, so these listeners are detached from the
        // calendar before the view goes.
        calendarView.setInactiveSelectedListener(null)
        calendarView.setOnRangeSelectedListener(null)
        super.onDestroyView()
    }

    override fun bindTo(model: DatesModel) {

        // By default dates run from today to one year ahead.
        val today = DateUtils.actualToday()
        val tomorrow = today.plusDays(1)
        var minDate = today

        val maxDate = minDate.plusYears(1)

        val selectionMode = when (model) {
            is CheckIn, is CheckOut -> HLCalendarPickerView.SelectionMode.SINGLE
            is Full -> when {
                // When the previous day is still current somewhere on Earth, range mode makes the
                // first day inactive.
                DateUtils.isPreviousDayActualAnywhereOnThePlanet() -> HLCalendarPickerView.SelectionMode.RANGE_WITH_INACTIVE_FIRST_DAY
                else -> HLCalendarPickerView.SelectionMode.RANGE
            }
        }

        when (model) {
            is CheckOut -> {
                // Check-out starts the day after the model's minDate, or tomorrow if it has none;
                // a minDate of March 10 gives March 11.
                minDate = model.minDate?.plusDays(1) ?: tomorrow
            }
            else -> Unit
        }

        var maxDateWithPossibleCorrection = maxDate
        when (model) {
            is CheckOut -> maxDateWithPossibleCorrection = minDate.plusDays(30)
            else -> Unit
        }

        val calendar = calendarView.init(minDate, maxDateWithPossibleCorrection, selectionMode)
        when (model) {
            is CheckIn -> {
                calendar.withSelectedDates(listOf(model.checkIn))
            }
            is CheckOut -> {
                calendar.withSelectedDates(listOf(model.checkOut))
            }
            is Full -> {
                // A range remembered in the snapshot wins over the model; it is copied into a new
                // ArrayList before being passed on.
                val dates = if (selectedDates.isNotEmpty()) {
                    ArrayList(selectedDates)
                } else {
                    listOf(model.checkIn, model.checkOut)
                }
                calendar.withSelectedDates(dates)
            }
        }
    }

    fun selectDates(dates: List<LocalDate>) {
        // Clears the current selection first, then selects each date in list order.
        calendarView.reset()
        for (date in dates) {
            calendarView.selectDate(date)
        }
    }

    override fun selectedDatesObservable(): Observable<DatesModel> {
        return datesRelay
    }

    /**
     * selectedDates is a var so the range listener can record the last range for use after
     * recreation.
     */
    data class Snapshot(
        val component: DatesPickerComponent,
        val type: DatesPickerType,
        var selectedDates: List<LocalDate>
    )

    companion object {

        /**
         * Sets the builder and type on a fresh instance; both must be in place before
         * retainedSnapshot is first read.
         */
        fun create(
            type: DatesPickerType,
            datesPickerComponentBuilder: DatesPickerComponent.Builder
        ): DatesPickerFragment =
            DatesPickerFragment().apply {
                this.datesPickerComponentBuilder = datesPickerComponentBuilder
                this.initialType = type
            }
    }
}
