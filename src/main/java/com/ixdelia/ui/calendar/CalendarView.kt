/*
 * Shows a vertically scrolling list of months, each built as rows of weeks, under a fixed row of
 * weekday labels. After construction, init() must be called: it sizes day cells from the screen
 * width, stores them in CalendarSettings, fills the weekday labels and builds the adapter items.
 * Refreshes arrive two ways: update() without arguments goes through a relay debounced by 300 ms
 * and only redraws when the list is idle, while date or range selections from the selector redraw
 * at once. A scroll listener switches the header's background and elevation depending on whether
 * the list is scrolled away from the top, and reports that state to canCalendarScrollListener.
 */
package com.ixdelia.ui.calendar

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.R.bool
import cyvatix.common.ui.util.ScreenUtils
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.R
import com.ixdelia.ui.calendar.factory.CalendarDayItemFactory
import com.ixdelia.ui.calendar.factory.DefaultCalendarDayItemFactory
import com.ixdelia.ui.calendar.factory.DefaultMonthHeaderItemFactory
import com.ixdelia.ui.calendar.factory.MonthHeaderItemFactory
import com.ixdelia.ui.calendar.model.CalendarViewItem
import com.ixdelia.ui.calendar.model.MonthHeaderItem
import com.ixdelia.ui.calendar.model.MonthItem
import com.ixdelia.ui.calendar.model.WeekItem
import com.ixdelia.ui.calendar.selector.CalendarDateSelector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.android.synthetic.main.view_calendar.view.*
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.WeekFields
import timber.log.Timber

/**
 * A view representing a month calendar.
 *
 * Sample usage within layout:
 *
 *    <com.ixdelia.ui.calendar.CalendarView
 *          android:id="@+id/calendarView"
 *          android:layout_width="match_parent"
 *          android:layout_height="match_parent"
 *          android:layout_margin="8dp"
 *          android:background="@color/tone1"
 *          app:cv_paddingStart="5dp"
 *          app:cv_paddingEnd="5dp"
 *          app:cv_paddingBottom="60dp" />
 *
 */
class CalendarView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Acts only when the "scrolled away from top" state changes, so the callback and the drawable
     * transitions run once per change and not on every scroll pixel.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        // Null until the first onScrolled, which lets the first header state be applied with no
        // animation.
        private var savedScrollState: Boolean? = null
        private val transitionDrawable = ContextCompat.getDrawable(
            getContext(),
            R.drawable.bg_calendar_day_of_week_transition
        ) as TransitionDrawable

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // True whenever the list is not at its very top.
            val isScrolled = recyclerView.canScrollVertically(-1)

            if (savedScrollState != null && savedScrollState == isScrolled) {
                return
            }

            canCalendarScrollListener.invoke(isScrolled)
            if (isScrolled) {
                showWeekContainerElevated()
            } else {
                showWeekContainerAsBackground()
            }

            savedScrollState = isScrolled
        }

        private fun showWeekContainerElevated() {
            // With no earlier state the transition jumps straight to its end layer; later changes
            // animate over 250 ms.
            val transitionDuration = if (savedScrollState == null) {
                0
            } else {
                250
            }

            transitionDrawable.startTransition(transitionDuration)
            daysOfWeekContainer.background = transitionDrawable

            // The header is raised only while content scrolls beneath it;
            // showWeekContainerAsBackground sets it back to 0.
            daysOfWeekContainer.elevation = resources.getDimensionPixelSize(R.dimen.elevation_s).toFloat()
        }

        private fun showWeekContainerAsBackground() {
            // The first call resets to the first layer at once; later calls animate back over 250
            // ms.
            if (savedScrollState == null) {
                transitionDrawable.resetTransition()
            } else {
                transitionDrawable.reverseTransition(250)
            }
            daysOfWeekContainer.background = transitionDrawable

            daysOfWeekContainer.elevation = 0f
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // Goes through the debounced relay, so a refresh lands about 300 ms after scrolling
            // stops.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                update()
            }
            // The debounced subscriber in init reads this value and skips its refresh while the
            // list is moving. A later idle state posts a new request.
            currentScrollState.set(newState)
        }
    }

    /**
     * Every assignment reapplies the list padding, including the one made from XML attributes in
     * the constructor.
     */
    var calendarPaddingBottom: Int = 0
    set(value) {
        field = value
        updatePadding()
    }

    private var calendarPaddingStart: Int = 0
    private var calendarPaddingEnd: Int = 0
    /**
     * A value of 0 makes cells square, using the computed cell width as their height.
     */
    private var dayCellHeight: Int = 0

    /**
     * Set only by init(). initDaysOfWeek and prepareItems read it, so both fail if init() has not
     * run.
     */
    lateinit var calendarSettings: CalendarSettings

    var monthsAdapter: CalendarAdapter? = null

    var canCalendarScrollListener: (Boolean) -> Unit = { }

    val updateEventStream: PublishRelay<Unit> = PublishRelay.create()

    val disposables = CompositeDisposable()

    /**
     * Starts at 0, which equals RecyclerView.SCROLL_STATE_IDLE, so debounced updates go through
     * before any scroll has happened.
     */
    private val currentScrollState = AtomicInteger(0)

    init {
        inflate(context, R.layout.view_calendar, this)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CalendarView, 0, 0)

        calendarPaddingStart = attributes.getDimensionPixelSize(R.styleable.CalendarView_cv_paddingStart, 0)
        calendarPaddingEnd = attributes.getDimensionPixelSize(R.styleable.CalendarView_cv_paddingEnd, 0)
        calendarPaddingBottom = attributes.getDimensionPixelSize(R.styleable.CalendarView_cv_paddingBottom, 0)

        dayCellHeight = attributes.getDimensionPixelSize(R.styleable.CalendarView_cv_dayCellHeight, 0)

        attributes.recycle()

        // The header gets the same extra start and end padding that updatePadding gives the list,
        // so the labels line up with the day columns.
        daysOfWeekContainer.setPaddingRelative(
            daysOfWeekContainer.paddingStart + calendarPaddingStart,
            daysOfWeekContainer.paddingTop,
            daysOfWeekContainer.paddingEnd + calendarPaddingEnd,
            daysOfWeekContainer.paddingBottom
        )

        updatePadding()
        calendarRecyclerView.addOnScrollListener(onScrollListener)
    }

    fun init(
        startDate: LocalDate = LocalDate.now(),
        endDate: LocalDate = LocalDate.now().plusMonths(12),
        unavailableDate: LocalDate = LocalDate.now().plusMonths(12),
        startDayOfWeek: DayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek,
        calendarDateSelector: CalendarDateSelector,
        dayItemFactory: CalendarDayItemFactory<*, *> = DefaultCalendarDayItemFactory(),
        monthHeaderItemFactory: MonthHeaderItemFactory<*> = DefaultMonthHeaderItemFactory()
    ) {
        // Drops subscriptions from an earlier call, so calling init() again does not stack
        // duplicate update streams.
        disposables.clear()

        val screenWidth = ScreenUtils.getScreenWidth(context)
        // Example: on a 1080 px screen with 20 px calendar paddings and 16 px margins on each
        // side, the width is 1008. With no padding on the view itself, 1008 / 7 gives 144 px
        // cells. Integer division drops any remainder.
        val calendarWidth = screenWidth -
                calendarPaddingStart -
                calendarPaddingEnd -
                marginStart -
                marginEnd
        val dayCellWidth = (calendarWidth - this.paddingStart - this.paddingEnd) / 7
        val cellHeight = if (dayCellHeight == 0) dayCellWidth else dayCellHeight

        val isRtl = context.resources.getBoolean(bool.is_rtl)

        calendarSettings = CalendarSettings(
            calendarDateSelector,
            startDayOfWeek,
            startDate,
            endDate,
            unavailableDate,
            dayCellWidth,
            cellHeight,
            isRtl
        )

        initDaysOfWeek()
        initMonths(dayItemFactory, monthHeaderItemFactory)

        // A burst of update() calls produces one notifyDataSetChanged after 300 ms of quiet.
        // Errors are logged and end the stream until init() runs again.
        updateEventStream
            .debounce(300, TimeUnit.MILLISECONDS, Schedulers.computation())
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { Timber.w(it) }) {
                if (currentScrollState.get() == RecyclerView.SCROLL_STATE_IDLE) {
                    update(true)
                }
            }
            .addTo(disposables)

        // Other selector actions are ignored; only a completed date or range selection forces an
        // immediate redraw.
        calendarDateSelector.externalActions
            .filter { it is CalendarViewAction.OnDateSelected || it is CalendarViewAction.OnRangeSelected }
            .subscribeBy(
                onError = { Timber.w(it) },
                onNext = { update(true) }
            )
            .addTo(disposables)
    }

    /**
     * Label i shows startDayOfWeek plus i, and DayOfWeek.plus wraps around, so SUNDAY plus 1 is
     * MONDAY. In RTL layouts the children are filled from the last one backward, so i = 0 goes to
     * child 6.
     */
    fun initDaysOfWeek() {
        (0 until 7).forEach { i ->
            val dayOfWeekTextView =
                daysOfWeekContainer.getChildAt(if (context.resources.getBoolean(bool.is_rtl)) 6 - i else i) as TextView
            val dayOfWeek = calendarSettings.startDayOfWeek.plus(i.toLong())

            dayOfWeekTextView.text = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()).toString()
        }
    }

    private fun updatePadding() {
        calendarRecyclerView.setPaddingRelative(
            calendarPaddingStart,
            calendarRecyclerView.paddingTop,
            calendarPaddingEnd,
            calendarPaddingBottom
        )
    }

    /**
     * Does nothing when there is no adapter yet. The debounced path is also what the scroll
     * listener uses when the list comes to rest.
     */
    fun update(immediately: Boolean = false) {
        if (immediately) {
            monthsAdapter?.notifyDataSetChanged()
        } else {
            updateEventStream.accept(Unit)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Removing the listener first prevents a second registration, because the constructor has
        // already added it.
        calendarRecyclerView.removeOnScrollListener(onScrollListener)
        calendarRecyclerView.addOnScrollListener(onScrollListener)
    }

    /**
     * The scroll listener and subscriptions are released on detach; the listener is added again on
     * attach, and init must be called again to restore the update streams.
     */
    override fun onDetachedFromWindow() {
        calendarRecyclerView.removeOnScrollListener(onScrollListener)
        disposables.clear()

        super.onDetachedFromWindow()
    }

    private fun initMonths(
        dayItemFactory: CalendarDayItemFactory<*, *>,
        monthHeaderItemFactory: MonthHeaderItemFactory<*>
    ) {
        // The apply block runs before the assignment, so inside prepareItems monthsAdapter still
        // refers to the previous adapter, or null on the first call.
        monthsAdapter = CalendarAdapter(calendarSettings, dayItemFactory, monthHeaderItemFactory).apply {
            items = prepareItems()
        }

        calendarRecyclerView.adapter = monthsAdapter
    }

    private fun prepareItems(): List<CalendarViewItem> {
        val items = mutableListOf<CalendarViewItem>()

        val startMonthDate = YearMonth.from(calendarSettings.startDate)
        val lastMonthDate = YearMonth.from(calendarSettings.lastVisibleDate)
        // Only the first selected date is used to choose the starting scroll position. The value
        // is null when nothing is selected.
        val selectedDate = calendarSettings.calendarDateSelector.getSelectedDates().takeIf { it.isNotEmpty() }?.first()

        var currentMonth = startMonthDate
        // Inclusive loop: one MonthItem for every month from the start date's month through the
        // month of lastVisibleDate.
        while (currentMonth <= lastMonthDate) {
            val weeks = currentMonth.atDay(1).let { firstDayOfMonth ->
                prepareMonth(firstDayOfMonth)
            }

            // Building Month with same type,
            // so we can call adapter notifyDataChange()
            // later, when data is updated
            items.add(
                MonthItem(
                    monthHeader = MonthHeaderItem(currentMonth),
                    weeks = weeks
                )
            )
            currentMonth = currentMonth.plusMonths(1)
        }

        // Scrolls only on the first build, or when the previous adapter had no items.
        val shouldScrollToMonth = monthsAdapter?.items?.isEmpty() ?: true
        if (shouldScrollToMonth) {
            // jump to selected month
            val startDateMonth = YearMonth.from(calendarSettings.startDate)
            val selectedDateEvaluatedMonth = selectedDate?.run {
                // Each year between the start month and the selected date adds 12 to its month
                // value. Example: start Nov 2022, selected Feb 2023 gives 14 - 11 = 3, the
                // position of February.
                val addedMonthsDiff = (selectedDate.year - startDateMonth.year) * 12
                addedMonthsDiff + selectedDate.month.value
            }

            // With no selection the target equals the start month's value, giving position 0, the
            // first month.
            val targetPosition = selectedDateEvaluatedMonth
                ?: startDateMonth.month.value
            val dateMonthsDiff = targetPosition - startDateMonth.month.value

            calendarRecyclerView.scrollToPosition(dateMonthsDiff)
        } else {
            val layoutManagerState = calendarRecyclerView.layoutManager?.onSaveInstanceState()
            calendarRecyclerView.layoutManager?.onRestoreInstanceState(layoutManagerState)
        }

        return items
    }

    private fun prepareMonth(startDate: LocalDate): List<WeekItem> {
        val weekItems = mutableListOf<WeekItem>()
        // Steps back from the first of the month to the first cell of the grid. The distance is
        // the weekday's zero-based ISO index plus an entry from DAY_OFFSETS chosen by the start
        // weekday, reduced modulo 7.
        val startOfCalendarDate = startDate
            .minusDays(((startDate.dayOfWeek.value - 1L) + DAY_OFFSETS[calendarSettings.startDayOfWeek.value - 1]) % 7)

        var weekDate = startOfCalendarDate

        // One WeekItem for every 7 days until the first day of the next month is reached. Example:
        // if February 2021 starts its grid on Monday the 1st, the rows begin on the 1st, 8th, 15th
        // and 22nd. The next row would start on 1 March, which is not before 1 March, so the month
        // has 4 rows.
        while (weekDate < startDate.plusMonths(1)) {
            weekItems.add(
                WeekItem(
                    date = weekDate,
                    month = startDate.month
                )
            )
            weekDate = weekDate.plusDays(7L)
        }

        return weekItems
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            // onScrolled reports only changes, so the current state is sent again each time the
            // view becomes visible. If the list view is null, false is sent.
            canCalendarScrollListener.invoke(calendarRecyclerView?.canScrollVertically(-1) ?: false)
        }
    }

}
