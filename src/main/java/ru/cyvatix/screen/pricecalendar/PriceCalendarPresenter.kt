/*
 * Runs a price calendar screen for a one-way or round-trip search. On attach it picks a
 * single-date or range selector from the params, sets the calendar bounds and day factory, and
 * routes view and calendar actions into handleAction. The chosen departDate and returnDate decide,
 * through pricesDepartMode, whether days show depart or return prices and which schedule marks
 * them available. Prices are loaded per month on the io scheduler and applied on the main thread,
 * then the calendar is redrawn and the search button text refreshed. A search click hands the
 * dates to onDatesSelected.
 */
package ru.cyvatix.screen.pricecalendar

import cyvatix.common.date.DateUtils
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.calendar.CalendarViewAction
import com.ixdelia.ui.calendar.selector.CalendarDateSelector
import com.ixdelia.ui.calendar.selector.DepartDateSelector
import com.ixdelia.ui.calendar.selector.RangeDateSelector
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import ru.cyvatix.base.R
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.screen.pricecalendar.calendar.day.PriceCalendarDayItemFactory
import ru.cyvatix.screen.pricecalendar.calendar.day.ScheduleCalendarDayItemFactory
import ru.cyvatix.screen.pricecalendar.model.PriceCalendarParams
import ru.cyvatix.screen.pricecalendar.model.PriceInfo
import ru.cyvatix.source.DeviceDataProvider
import timber.log.Timber

class PriceCalendarPresenter(
	private val params: PriceCalendarParams,
	private val repository: PriceCalendarRepository,
	private val deviceInfo: DeviceDataProvider,
	private val onDatesSelected: (LocalDate, LocalDate?) -> Unit
) : BasePresenter<PriceCalendarView>() {

	/**
	 * Public so the view can push its own actions, such as OnSearchClicked; attachView merges it
	 * with calendarActions.
	 */
	val viewActions: PublishRelay<Any> = PublishRelay.create()
	private val calendarActions: PublishRelay<CalendarViewAction> = PublishRelay.create()
	/**
	 * Null when the param is null or blank, as parseLocalDate returns.
	 */
	private var departDate = parseLocalDate(params.departureDate)
	private var returnDate = parseLocalDate(params.returnDate)
	/**
	 * Assigned only in attachView, so pricesDepartMode, preloadPrices and getPrice throw if called
	 * before attach.
	 */
	private lateinit var dateSelector: CalendarDateSelector

	override fun attachView(view: PriceCalendarView) {
		super.attachView(view)
		dateSelector = if (params.isRoundtrip) {
			RangeDateSelector(departDate, returnDate, calendarActions)
		} else {
			DepartDateSelector(departDate, calendarActions)
		}
		// Schedule bounds apply only if a depart schedule exists and either a return schedule
		// exists or the trip is one-way. Example: depart {Mar 3, Mar 10} and return {Mar 12} give
		// Mar 3 to Mar 12. Empty sets fall back to today and one year ahead.
		if (params.departSchedule != null && (params.returnSchedule != null || !params.isRoundtrip)) {
			val dates = (params.departSchedule ?: setOf())
				.plus(params.returnSchedule ?: setOf())
			val startDate = dates.minOrNull() ?: LocalDate.now()
			val endDate = dates.maxOrNull() ?: LocalDate.now().plusYears(1)
			view.initCalendar(startDate, endDate, dateSelector, ScheduleCalendarDayItemFactory(::getPrice, ::isDateAvailable))
		} else {
			view.initCalendar(LocalDate.now(), LocalDate.now().plusYears(1), dateSelector, PriceCalendarDayItemFactory(::getPrice))
		}
		// An error is logged and, as in any Rx stream, ends this subscription, so later actions
		// are not handled.
		Observable.merge(viewActions, calendarActions)
			.subscribeBy(onError = { Timber.e(it) }, onNext = ::handleAction)
			.addTo(disposables)
		view.setSearchEnabled(true)
		updateSearchText()
		preloadPrices()
	}

	fun handleAction(action: Any) {
		when (action) {
			is CalendarViewAction.OnDateSelected -> {
				departDate = action.date
			}

			is CalendarViewAction.OnRangeSelected -> {
				departDate = action.start
				returnDate = action.end
				// Search stays disabled until the range has an end date.
				view.setSearchEnabled(returnDate != null)
				updateSearchText()
			}

			is CalendarViewAction.OnMonthShown -> {
				if (pricesDepartMode()) {
					loadDepartPrices(action.yearMonth)
				} else {
					loadReturnPrices(action.yearMonth)
				}
			}

			is PriceCalendarView.Action.OnSearchClicked -> {
				departDate?.let { departDate ->
					onDatesSelected(departDate, returnDate)
				}
			}
		}
	}

	// Return prices are shown only while a range selection is waiting for its return date
	fun pricesDepartMode(): Boolean {
		// Example: a round trip with departure picked and no return yet gives false, so days show
		// return prices.
		return if (departDate != null && returnDate == null && dateSelector is RangeDateSelector) {
			false
		} else {
			true
		}
	}

	fun preloadPrices() {
		// Only a range selector with an initial return date preloads, using that date's month.
		if (dateSelector is RangeDateSelector) {
			returnDate?.let { returnDate ->
				val month = YearMonth.from(returnDate)
				loadReturnPrices(month)
			}
		}
	}

	fun loadDepartPrices(month: YearMonth) {
		repository.departPrices(params.originCity, params.destinationCity, month)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeBy(onError = { Timber.e(it) }, onSuccess = { needUpdate ->
				if (needUpdate) {
					view.updateCalendar()
					updateSearchText()
				}
			})
			.addTo(disposables)
	}

	fun loadReturnPrices(month: YearMonth) {
		// Return prices depend on the departure, so nothing loads without one.
		departDate?.let { departDate ->
			repository.returnPrices(params.originCity, params.destinationCity, departDate, month)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeBy(onError = { Timber.e(it) }, onSuccess = { needUpdate ->
					if (needUpdate) {
						view.updateCalendar()
					}
					updateSearchText()
				})
				.addTo(disposables)
		}
	}

	fun getPrice(date: LocalDate): PriceInfo? =
		if (pricesDepartMode()) {
			repository.getDepartPrice(date)
		} else {
			// Return mode implies departDate is set; days on or before departure get no price.
			if (date.isAfter(departDate)) {
				departDate?.let { repository.getReturnPrice(it, date) }
			} else {
				null
			}
		}

	fun isDateAvailable(date: LocalDate): Boolean =
		if (pricesDepartMode()) {
			// A missing schedule marks every date available.
			params.departSchedule?.contains(date) ?: true
		} else {
			params.returnSchedule?.contains(date) ?: true
		}

	fun updateSearchText() {
		// A price appears only with both dates set and a cached return price for that pair;
		// otherwise the plain search text is shown.
		val price = if (departDate != null && returnDate != null) {
			returnDate?.let { departDate?.let { departDate -> repository.getReturnPrice(departDate, it) } }?.priceWithCurrency
		} else {
			null
		}
		if (returnDate == null || price == null) {
			view.setSearchButtonText(deviceInfo.resources.getString(R.string.anywhere_start_search))
		} else {
			view.setSearchButtonText(deviceInfo.resources.getString(R.string.anywhere_start_search_from, price))
		}
	}

	fun parseLocalDate(stringDate: String?) =
		stringDate?.takeIf { it.isNotBlank() }?.let { DateUtils.convertFromServerToLocalDate(it) }
}
