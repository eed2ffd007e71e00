package cyvatix.flights.booking.assisted.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts offset pixels of space below every item but the last, so cards in a list do not touch.
 * Items whose adapter item id is in excludedItemIds get no space; with no stable ids the adapter
 * reports NO_ID and nothing is excluded.
 */
class OffsetsItemDecoration(
    private val offset: Int,
    private val excludedItemIds: LongArray = LongArray(0)
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val adapter = parent.adapter ?: return
        val isLast = position == adapter.itemCount - 1
        val isExcluded = adapter.getItemId(position).let { id -> id != RecyclerView.NO_ID && id in excludedItemIds }
        if (!isLast && !isExcluded) {
            outRect.bottom = offset
        }
    }
}
