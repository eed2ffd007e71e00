/*
 * Hosts the price calendar screen. The presenter comes from a component built with the params read
 * from the arguments and a lambda that forwards picked dates to the listener given to create. The
 * presenter then drives the view through initCalendar, updateCalendar and the two search button
 * setters, and a search button click goes back to it as OnSearchClicked on viewActions. The
 * fragment must be made with create, since createPresenter throws when the params argument is
 * absent.
 */
package ru.cyvatix.screen.pricecalendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import com.hannesdorfmann.mosby.mvp.MvpFragment
import com.ixdelia.ui.calendar.CalendarView
import com.ixdelia.ui.calendar.factory.CalendarDayItemFactory
import com.ixdelia.ui.calendar.selector.CalendarDateSelector
import org.threeten.bp.LocalDate
import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.pricecalendar.di.DaggerPriceCalendarComponent
import ru.cyvatix.screen.pricecalendar.di.PriceCalendarModule
import ru.cyvatix.screen.pricecalendar.model.PriceCalendarParams

/**
 * Calendar with the lowest price of each day; picking the dates and tapping search hands them to
 * the callback given to [create].
 */
class PriceCalendarFragment : MvpFragment<PriceCalendarView, PriceCalendarPresenter>(), PriceCalendarView {

    /**
     * Set only by create and kept in no bundle, so it is null when the system recreates the
     * fragment from saved state; the forwarding lambda then calls nothing.
     */
    private var onDatesSelected: ((LocalDate, LocalDate?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback lives only in this instance, so the instance is kept over configuration
        // changes.
        retainInstance = true
    }

    override fun createPresenter(): PriceCalendarPresenter {
        // The as? cast turns a missing or wrongly typed argument into null, and that throws here.
        val params = arguments?.getSerializable(EXTRA_PARAMS) as? PriceCalendarParams
            ?: throw IllegalStateException("$this has no arguments. Instantiate fragment with 'create()' factory method")
        // The module's lambda reads onDatesSelected each time it runs, not when the component is
        // built, so it always calls whatever callback the field holds at that moment.
        return DaggerPriceCalendarComponent.builder()
            .appComponent(AppComponent.get())
            .priceCalendarModule(PriceCalendarModule(params) { departDate, returnDate ->
                onDatesSelected?.invoke(departDate, returnDate)
            })
            .build()
            .presenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_price_calendar, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click is only passed on as an action; the presenter handles it and sets the button
        // state through setSearchEnabled and setSearchButtonText.
        view.findViewById<Button>(R.id.priceCalendarSearchButton).setOnClickListener {
            presenter.viewActions.accept(PriceCalendarView.Action.OnSearchClicked)
        }
    }

    override fun initCalendar(
        startDate: LocalDate,
        endDate: LocalDate,
        dateSelector: CalendarDateSelector,
        dayItemFactory: CalendarDayItemFactory<*, *>,
    ) {
        // requireView throws before onCreateView and after the view is destroyed, so the presenter
        // may call this only while the view exists.
        requireView().findViewById<CalendarView>(R.id.priceCalendarView).init(
            startDate = startDate,
            endDate = endDate,
            unavailableDate = endDate,
            calendarDateSelector = dateSelector,
            dayItemFactory = dayItemFactory,
        )
    }

    override fun updateCalendar() {
        // Unlike the other view methods this uses the nullable view, so a redraw requested when
        // there is no view does nothing instead of throwing.
        view?.findViewById<CalendarView>(R.id.priceCalendarView)?.update()
    }

    override fun setSearchEnabled(isEnabled: Boolean) {
        requireView().findViewById<Button>(R.id.priceCalendarSearchButton).isEnabled = isEnabled
    }

    override fun setSearchButtonText(text: String) {
        requireView().findViewById<Button>(R.id.priceCalendarSearchButton).text = text
    }

    companion object {
        private const val EXTRA_PARAMS = "extra_params"

        /**
         * The params go into the arguments, which Android restores on recreation; the callback
         * goes into a field, which it does not restore.
         */
        fun create(
            params: PriceCalendarParams,
            onDatesSelected: (LocalDate, LocalDate?) -> Unit,
        ): PriceCalendarFragment =
            PriceCalendarFragment().apply {
                arguments = bundleOf(EXTRA_PARAMS to params)
                this.onDatesSelected = onDatesSelected
            }
    }
}
