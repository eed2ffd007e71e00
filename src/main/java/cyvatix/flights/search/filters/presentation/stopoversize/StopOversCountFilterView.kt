/*
 * Range bar for the stopover count filter, with a single thumb and one labelled dot per whole
 * count; StopOversCountFilterPresenter attaches itself as its listener.
 */
package cyvatix.flights.search.filters.presentation.stopoversize

import android.content.Context
import android.util.AttributeSet
import cyvatix.flights.search.filters.presentation.common.RangeBarFilterView
import com.ixdelia.ui.rangeseekbar.RangeSeekBar
import com.ixdelia.ui.rangeseekbar.adapter.TextDotAdapter

class StopOversCountFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RangeBarFilterView(context, attrs) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setSingleThumb(true)
    }

    fun setListener(listener: RangeSeekBar.OnRangeSeekBarChangeListener) = setOnRangeChangedListener(listener)

    fun setBoundaryRange(start: Int, end: Int) {
        // Makes one dot per integer from start to end inclusive; for example, 0..2 gives dots
        // labelled 0, 1 and 2. There are no dots when start exceeds end.
        dotAdapter = TextDotAdapter(
            context,
            (start..end).map { value -> TextDotAdapter.Dot(value.toFloat(), value.toString()) }
        )
    }
}
