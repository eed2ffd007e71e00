/*
 * Binds a stopover count filter to its single-thumb range view, and registers itself as the view's
 * range listener on construction. setData subscribes to the filter's observe stream and calls
 * fillView on the main thread. fillView sets the enabled state, bar visibility, boundaries,
 * subtitle, selection, label and title from the filter. The thumb sets only the upper count:
 * dragging updates the label, and a settled value is written back as StopOversCountFilterParams
 * with both ends rounded to whole numbers.
 */
package cyvatix.flights.search.filters.presentation.stopoversize

import android.content.res.Resources
import androidx.core.view.isVisible
import cyvatix.common.filters.base.Filter
import cyvatix.flights.search.filters.domain.filters.params.StopOversCountFilterParams
import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.filters.presentation.FiltersListItem
import com.ixdelia.ui.rangeseekbar.RangeSeekBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import kotlin.math.roundToInt
import timber.log.Timber

class StopOversCountFilterPresenter(
    private val view: StopOversCountFilterView
) : RangeSeekBar.OnRangeSeekBarChangeListener {

    private var disposable: Disposable = Disposables.empty()

    private var data: FiltersListItem.StopOversCountFilterItem? = null

    private val res: Resources = view.resources

    init {
        view.setListener(this)
    }

    fun setData(data: FiltersListItem.StopOversCountFilterItem) {
        this.data = data
        // data is assigned before the old subscription is dropped. dispose does not clear data, so
        // range callbacks still write to the last filter after disposal.
        dispose()
        disposable = data.filter
            .observe()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { fillView() }, Timber::e)
    }

    fun dispose() {
        disposable.dispose()
    }

    override fun onDragged(bar: RangeSeekBar, minValue: Float, maxValue: Float) {
        setText(maxValue.roundToInt())
    }

    override fun onValuesChanged(bar: RangeSeekBar, minValue: Float, maxValue: Float) {
        data?.filter?.let { filter ->
            filter.params = StopOversCountFilterParams(minValue.roundToInt(), maxValue.roundToInt())
        }
    }

    override fun onStopTrackingTouch() = Unit

    private fun fillView() {
        data?.filter?.let { filter ->
            view.isEnabled = filter.state == Filter.State.AVAILABLE
            // The bar is hidden as well as disabled whenever the filter is not AVAILABLE.
            view.findViewById<RangeSeekBar>(R.id.rangeBar).isVisible = filter.state == Filter.State.AVAILABLE

            view.setChanged(filter.isEnabled)

            // Boundaries and subtitle come from initialParams, while the selection, label and
            // title follow the current params.
            filter.initialParams?.also { params ->
                view.setBoundaryRange(params.start, params.endInclusive)
                setSubtitle(params.start, params.endInclusive)
            }
            filter.params?.also { params ->
                view.setSelectedRange(params.start.toFloat(), params.endInclusive.toFloat())
                setText(params.endInclusive)
                setTitle(params.endInclusive)
            }
        }

    }

    private fun setText(end: Int) {
        // Zero stops uses the non-stop text; any other upper count uses the up-to text with that
        // number.
        val text: String = if (end != 0) {
            res.getString(R.string.filter_num_stops_up_to, end)
        } else {
            res.getString(R.string.filter_num_stops_non_stops)
        }

        view.setValuesText(text)
    }

    private fun setTitle(size: Int) {
        val text: String = if (size != 0) {
            res.getString(R.string.filters_title_stopovers_count_full)
        } else {
            res.getString(R.string.filters_title_stopovers_count_short)
        }

        view.setTitle(text)
    }

    private fun setSubtitle(start: Int, end: Int) {
        // Branches are checked in order, so an equal start and end uses the exact-count plural
        // even when both are zero.
        val text: String = when {
            start == end ->
                res.getQuantityString(
                    R.plurals.filter_num_stops_text_only_with_n_stops,
                    end,
                    end
                )
            // A lower boundary of zero gets no subtitle. Starts of 3 or more use start minus 1 as
            // the plural count; for example, start 4 gives 3.
            start == 0 -> ""
            start == 1 -> res.getString(R.string.filter_num_stops_text_only_with_stops)
            start == 2 -> res.getString(R.string.filter_num_stops_text_only_more_than_two_stops)
            else ->
                res.getQuantityString(
                    R.plurals.filter_num_stops_text_only_more_than_num_stops,
                    start - 1,
                    start - 1
                )
        }

        view.setSubtitle(text)
    }
}
