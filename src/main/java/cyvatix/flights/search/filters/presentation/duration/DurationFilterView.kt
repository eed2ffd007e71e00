/*
 * Shows the flight duration filter as a single-thumb range bar and keeps it in step with the
 * filter both ways. setData subscribes to the filter's stream, and each emission re-runs fillView
 * on the main thread to redraw the default-range dots, the enabled flags, the label and the
 * selected range. Moving the bar writes new DurationFilterParams back to the filter, and dragging
 * updates only the label. The bar's values are read as whole minutes throughout.
 */
package cyvatix.flights.search.filters.presentation.duration

import android.content.Context
import android.util.AttributeSet
import cyvatix.common.filters.base.Filter
import cyvatix.flights.search.filters.domain.filters.params.DurationFilterParams
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import cyvatix.flights.search.filters.presentation.common.RangeBarFilterView
import com.ixdelia.ui.rangeseekbar.RangeSeekBar
import com.ixdelia.ui.rangeseekbar.adapter.CircleDotAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.Duration
import timber.log.Timber

internal class DurationFilterView(
    context: Context,
    attrs: AttributeSet? = null
) : RangeBarFilterView(context, attrs), RangeSeekBar.OnRangeSeekBarChangeListener {

    /**
     * Item whose filter is read and written. It is null after dispose, so the bar callbacks and
     * fillView then do nothing.
     */
    private var data: FiltersListItem.DurationFilterItem? = null
    /**
     * Starts empty so that dispose can be called before any setData.
     */
    private var disposable = Disposables.empty()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        title = resources.getString(R.string.filters_title_flights_duration)
        setSingleThumb(true)
        setOnRangeChangedListener(this)
    }

    /**
     * Values become whole minutes because toLong truncates, so 90.7 gives 90 minutes. Nothing is
     * written when no item is set.
     */
    override fun onValuesChanged(bar: RangeSeekBar, startFraction: Float, endFraction: Float) {
        val durationStart = startFraction.toDuration()
        val durationEnd = endFraction.toDuration()
        data?.filter?.params = DurationFilterParams(durationStart, durationEnd)
    }

    /**
     * During a drag only the label follows the end value: 135.9 becomes 135 minutes and shows as 2
     * hours and 15 minutes.
     */
    override fun onDragged(bar: RangeSeekBar, startFraction: Float, endFraction: Float) {
        setText(endFraction.toInt())
    }

    override fun onStopTrackingTouch() = Unit

    /**
     * Disposing first stops the previous item's subscription from filling this view after it is
     * replaced. Stream errors are only logged.
     */
    fun setData(data: FiltersListItem.DurationFilterItem) {
        dispose()
        this.data = data
        disposable = data.filter
            .observe()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ fillView() }, Timber::e)
    }

    fun dispose() {
        data = null
        disposable.dispose()
    }

    /**
     * Without initial params nothing is drawn. Without current params the dots and flags are set,
     * but the label and selected range keep their old values.
     */
    fun fillView() {
        val filter = data?.filter ?: return
        val defaultDurationParams = filter.initialParams ?: return
        val defaultStartValue = defaultDurationParams.start.toFloat()
        val defaultEndValue = defaultDurationParams.endInclusive.toFloat()
        val list = listOf<CircleDotAdapter.Dot>(
            CircleDotAdapter.Dot(defaultStartValue),
            CircleDotAdapter.Dot(defaultEndValue)
        )
        dotAdapter = CircleDotAdapter(context, list)

        isEnabled = filter.state == Filter.State.AVAILABLE
        isChanged = filter.isEnabled

        val params = filter.params ?: return
        setText(params.endInclusive.toMinutes().toInt())
        setSelectedRange(params.start.toMinutes(), params.endInclusive.toMinutes())
    }

    /**
     * Whole hours come from integer division and the rest of the minutes from the remainder.
     */
    private fun setText(durationInMinutes: Int) {
        val durationStr = String.format(
            resources.getString(R.string.filters_label_hours_and_minutes),
            durationInMinutes / 60,
            durationInMinutes % 60
        )
        valuesText = durationStr
    }

    fun Duration.toFloat() = toMinutes().toFloat()
    fun Float.toDuration(): Duration = Duration.ofMinutes(toLong())
}
