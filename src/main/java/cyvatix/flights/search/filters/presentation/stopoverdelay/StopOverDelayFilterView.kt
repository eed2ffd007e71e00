/*
 * Shows the stopover duration filter as a two-thumb range bar measured in whole minutes. setData
 * subscribes to the filter's observe stream on the computation scheduler and calls fillView on the
 * main thread, which rebuilds the dots, the selected range and the label text from the filter.
 * While the user drags, only the label changes. When the values settle, onValuesChanged writes new
 * DurationFilterParams back into the filter. The range callbacks do nothing until setData supplies
 * data, and do nothing again after dispose clears it.
 */
package cyvatix.flights.search.filters.presentation.stopoverdelay

import android.content.Context
import android.util.AttributeSet
import cyvatix.common.filters.base.Filter
import cyvatix.common.ui.util.getString
import cyvatix.flights.search.filters.domain.filters.params.DurationFilterParams
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import cyvatix.flights.search.filters.presentation.common.RangeBarFilterView
import com.ixdelia.ui.rangeseekbar.RangeSeekBar
import com.ixdelia.ui.rangeseekbar.adapter.TextDotAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import kotlin.math.roundToLong
import org.threeten.bp.Duration
import timber.log.Timber

class StopOverDelayFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RangeBarFilterView(context, attrs), RangeSeekBar.OnRangeSeekBarChangeListener {

    /**
     * Starts empty so that dispose can be called before the first setData.
     */
    private var disposable: Disposable = Disposables.empty()
    private var data: FiltersListItem.StopOversDelayFilterItem? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setTitle(getString(R.string.filters_title_stopover_duration))
        setSingleThumb(false)
        setOnRangeChangedListener(this)
    }

    /**
     * Called once a change settles; with no data set yet, or after dispose, nothing is written to
     * the filter.
     */
    override fun onValuesChanged(bar: RangeSeekBar, minValue: Float, maxValue: Float) {
        data?.filter?.let { filter ->
            filter.params = DurationFilterParams(minValue.toDuration(), maxValue.toDuration())
            setChanged(filter.isEnabled)
        }
    }

    override fun onDragged(bar: RangeSeekBar, minValue: Float, maxValue: Float) {
        setText(minValue.roundToLong(), maxValue.roundToLong())
    }

    override fun onStopTrackingTouch() = Unit

    fun setData(data: FiltersListItem.StopOversDelayFilterItem) {
        // Drops the previous subscription first, so only one filter drives this view at a time.
        dispose()
        this.data = data
        disposable = data.filter
            .observe()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ fillView() }, Timber::e)
    }

    fun dispose() {
        // Clearing data turns any later range callbacks and pending fillView calls into no-ops.
        data = null
        disposable.dispose()
    }

    private fun fillView() {
        data?.filter?.let { filter ->
            isEnabled = filter.state == Filter.State.AVAILABLE

            setChanged(filter.isEnabled)

            (filter.initialParams as? DurationFilterParams)?.also { params ->
                val minValue = params.start.toFloat()
                val maxValue = params.endInclusive.toFloat()
                // The dots are built from initialParams, so the bar's ends follow the filter's
                // full range rather than the current selection.
                val dotsValues = calculateDots(minValue, maxValue)
                dotAdapter = TextDotAdapter(context, dotsValues)
            }
            (filter.params as? DurationFilterParams)?.also { params ->
                val minValue = params.start.toFloat()
                val maxValue = params.endInclusive.toFloat()

                // The selection comes from params, while setText below reads minBoundary from the
                // bar's adapter, which was replaced just above.
                setSelectedRange(minValue, maxValue)
                setText(minValue.toLong(), maxValue.toLong())
            }
        }
    }

    // Hour marks are shown only when at least 4 hours remain up to the upper bound
    private fun calculateDots(minValue: Float, maxValue: Float) = listOfNotNull(
        TextDotAdapter.Dot(minValue, ""),
        TextDotAdapter.Dot(240f, "4").takeIf { maxValue - 240f >= 240 },
        TextDotAdapter.Dot(480f, "8").takeIf { maxValue - 480f >= 240 },
        TextDotAdapter.Dot(720f, "12").takeIf { maxValue - 720f >= 240 },
        TextDotAdapter.Dot(1440f, "24").takeIf { maxValue - 1440f >= 240 },
        TextDotAdapter.Dot(maxValue, "")
    )

    private fun setText(startValue: Long, endValue: Long) {
        val safeText = getRoundedTimeText(endValue)

        // When the start equals the rounded lower boundary, only the upper value is shown; for
        // example, a selection of 0..300 with boundary 0 gives the up-to text with 5 hours.
        if (findViewById<RangeSeekBar>(R.id.rangeBar).adapter.minBoundary.roundToLong() == startValue) {
            setValuesText(getString(R.string.text_stop_over_delay_up_to, safeText))
        } else {
            val startValueText = getRoundedTimeText(startValue)
            setValuesText(getString(R.string.text_stop_over_delay, startValueText, safeText))
        }
    }

    private fun getRoundedTimeText(value: Long): String {
        // Up to 90 minutes is shown in minutes, longer in rounded hours
        return when (value) {
            in 0L..90L -> getString(R.string.format_time_minutes, value.inStepsBy5())
            else -> {
                // Values above 90 minutes become hours rounded to the nearest whole, with halves
                // going up; for example, 150 minutes is 2.5 and shows 3.
                val hours = (value / 60.0).roundToLong()
                getString(R.string.format_time_hours, hours)
            }
        }
    }

    /**
     * Rounds down to a multiple of 5; for example, 87 becomes 85.
     */
    private fun Long.inStepsBy5(): Long {
        val mod = this % 5
        return this - mod
    }

    /**
     * Drops any fraction of a minute; for example, 12.7f becomes 12 minutes.
     */
    private fun Float.toDuration() = Duration.ofMinutes(this.toLong())

    private fun Duration.toFloat() = this.toMinutes().toFloat()
}
