/*
 * Adds vertical space between the rows of a RecyclerView and leaves the first row flush with the
 * top.
 */
package cyvatix.common.bulletlist.view.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space above every bullet point but the first.
 */
class BulletListMarginDecoration(
    private val marginTop: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 gets no offset, and a view being removed reports NO_POSITION (-1), so it gets
        // none either.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = marginTop
    }
}
