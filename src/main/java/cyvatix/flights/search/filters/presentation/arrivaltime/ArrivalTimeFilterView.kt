/*
 * Shows an arrival-time range filter as a range seek bar whose thumbs and boundary dots are
 * positioned in minutes since the epoch (UTC), with a text line giving the selected times, the two
 * dates and a day-difference note. setData subscribes to the item's filter and redraws through
 * fillView on the main thread after each emission. Dragging refreshes only the text, while a
 * finished change writes new DateTimeFilterParams back to the filter. setData disposes the
 * previous subscription itself, so only one is live at a time.
 */
package cyvatix.flights.search.filters.presentation.arrivaltime

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import cyvatix.common.date.DateUtils
import cyvatix.common.filters.base.Filter
import cyvatix.flights.search.filters.domain.filters.params.DateTimeFilterParams
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import com.ixdelia.ui.rangeseekbar.RangeSeekBar
import com.ixdelia.ui.rangeseekbar.adapter.CircleDotAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.view_filter_arrival_time.view.*
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber
import java.util.Locale

class ArrivalTimeFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), RangeSeekBar.OnRangeSeekBarChangeListener {

    /**
     * Holds the subscription made in setData; it starts empty so the first dispose call has
     * nothing to stop.
     */
    private var disposable: Disposable = Disposables.empty()
    private var data: FiltersListItem.ArrivalTimeFilterItem? = null
    private val timeFormat = DateTimeFormatter.ofPattern(
        DateUtils.getDefaultTimeFormat(context).toLocalizedPattern(),
        Locale.getDefault()
    )
    /**
     * The non-breaking space keeps day and month together on one line, e.g. "05 Mar".
     */
    private val dateFormat = DateTimeFormatter.ofPattern("dd\u00A0MMM", Locale.getDefault())

    init {
        inflate(context, R.layout.view_filter_arrival_time, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        rangeBar.setOnRangeSeekBarChangeListener(this)
    }

    override fun onDragged(bar: RangeSeekBar, startFraction: Float, endFraction: Float) {
        // A drag updates only the labels; the filter keeps its params until onValuesChanged.
        // Fraction 121f becomes 121 × 60 = 7260 s, i.e. 1970-01-01T02:01.
        val startTime = startFraction.loLocalDateTime()
        val endTime = endFraction.loLocalDateTime()
        setText(startTime, endTime)
    }

    override fun onValuesChanged(bar: RangeSeekBar, startFraction: Float, endFraction: Float) {
        val startTime = startFraction.loLocalDateTime()
        val endTime = endFraction.loLocalDateTime()
        // After dispose, data is null, so late callbacks change no filter.
        data?.filter?.params = DateTimeFilterParams(startTime, endTime)
    }

    override fun onStopTrackingTouch() {
        // no op
    }

    fun dispose() {
        data = null
        disposable.dispose()
    }

    fun setData(data: FiltersListItem.ArrivalTimeFilterItem) {
        dispose()
        this.data = data

        // The emitted value is ignored because fillView rereads everything from data. An error is
        // logged through Timber and ends the subscription.
        disposable = data.filter.observe()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { fillView() }, Timber::e,
            )
    }

    fun fillView() {
        val filterItem = data ?: return
        val filter = filterItem.filter ?: return

        // The whole view is enabled only in the AVAILABLE state, while the values text follows the
        // filter's own enabled flag.
        isEnabled = filter.state == Filter.State.AVAILABLE

        tvValues.isEnabled = filter.isEnabled

        // initialParams mark the full allowed range as two dots at its ends, and params place the
        // thumbs.
        filter.initialParams?.let(::setBoundaryRange)

        filter.params?.let(::showFilterValues)
    }

    fun showFilterValues(params: DateTimeFilterParams) {
        rangeBar.maxValue = params.endInclusive.toFloat()
        rangeBar.minValue = params.start.toFloat()

        setText(params.start, params.endInclusive)
    }

    fun setText(
        fromTime: LocalDateTime,
        toTime: LocalDateTime,
    ) {
        val start = timeFormat.format(fromTime)
        val end = timeFormat.format(toTime)

        // toDays truncates: 10:00 to 09:00 the next day is 23 hours, so 0 days and no note, while
        // 10:00 to 11:00 the next day is 25 hours, so 1 day. A reversed range gives a negative
        // count and also no note.
        val days = Duration.between(fromTime, toTime).toDays()
        val annotation = if (days > 0) {
            resources.getString(R.string.filters_format_arrival_days_delta, days)
        } else {
            ""
        }

        tvValues.text = resources.getString(
            R.string.filters_format_arrival_time_range,
            start, end, annotation
        )
        tvStartDay.text = dateFormat.format(fromTime)
        tvEndDay.text = dateFormat.format(toTime)

        // Runs after every text change so TalkBack reads the current range.
        setTalkBackDescription()
    }

    private fun setBoundaryRange(range: DateTimeFilterParams) {
        rangeBar.adapter = (
            CircleDotAdapter(
                context,
                listOf(CircleDotAdapter.Dot(range.start.toFloat()), CircleDotAdapter.Dot(range.endInclusive.toFloat())),
            )
        )
    }

    fun setTalkBackDescription() {
        rangeBar.contentDescription =
            resources.getString(R.string.talk_back_seekbar, "${tvTitle.text} ${tvValues.text}")
    }

    // Range bar values are minutes since the epoch in UTC
    fun Float.loLocalDateTime(): LocalDateTime =
        LocalDateTime.ofEpochSecond(toLong() * 60, 0, ZoneOffset.UTC)

    /**
     * Inverse of loLocalDateTime. Integer division drops the seconds, e.g. epoch second 7290
     * becomes minute 121, not 121.5.
     */
    fun LocalDateTime.toFloat(): Float =
        toEpochSecond(ZoneOffset.UTC).div(60).toFloat()
}
