package cyvatix.common.ui.util.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports the range of adapter positions visible in a list with a [LinearLayoutManager] (or a
 * subclass) each time the list scrolls to a different range.
 */
class OnRangeChangeListener(
    private val onRangeChanged: (IntRange) -> Unit
) : RecyclerView.OnScrollListener() {

    private var lastRange: IntRange? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return
        val range = first..last
        if (range != lastRange) {
            lastRange = range
            onRangeChanged(range)
        }
    }
}
