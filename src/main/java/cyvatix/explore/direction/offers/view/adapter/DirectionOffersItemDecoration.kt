/*
 * Gives every list row the same side margins and bottom spacing, and gives only adapter position 0
 * an extra top margin. The three sizes are read once from dimension resources when the decoration
 * is built, not on each layout.
 */
package cyvatix.explore.direction.offers.view.adapter

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cyvatix.explore.direction.offers.R

/**
 * Side margins for every row, a top margin for the first one, and spacing between offer cards.
 */
class DirectionOffersItemDecoration(resources: Resources) : RecyclerView.ItemDecoration() {

    /**
     * getDimensionPixelSize converts each dimension to whole pixels.
     */
    private val firstItemTopMargin = resources.getDimensionPixelSize(R.dimen.direction_offers_first_item_top_margin)
    private val horizontalMargin = resources.getDimensionPixelSize(R.dimen.direction_offers_horizontal_margin)
    private val itemSpacing = resources.getDimensionPixelSize(R.dimen.direction_offers_item_spacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view being removed can report NO_POSITION (-1), and then it gets no top margin, the
        // same as any row after the first.
        val position = parent.getChildAdapterPosition(view)
        outRect.left = horizontalMargin
        outRect.right = horizontalMargin
        outRect.top = if (position == 0) firstItemTopMargin else 0
        outRect.bottom = itemSpacing
    }
}
