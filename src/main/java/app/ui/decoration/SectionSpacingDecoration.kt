/*
 * Adds spacingSmall above the first item and below the last, while section headers get none. A
 * child with no adapter position gets top spacing only if p() on its view holder returns 0, and
 * nothing else.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welvono.sdk.internal.ui.utils.dp
import items.SectionHeaderItem

internal class SectionSpacingDecoration : RecyclerView.ItemDecoration() {

    private val spacingSmall = 8.dp.toInt()
    private val spacingLarge = 16.dp.toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return

        when (val position = parent.getChildAdapterPosition(view)) {
            RecyclerView.NO_POSITION -> {
                if (parent.getChildViewHolder(view).p() == 0) {
                    outRect.top = spacingSmall
                }

                return
            }

            else -> when {
                // This branch is checked before the position checks, so a header that is first or
                // last still gets no spacing.
                adapter.getItemViewType(position) == SectionHeaderItem.TYPE_ID.viewType -> {
                    // Section headers get no extra spacing
                }

                // In a one-item list the single item takes this branch and gets both top and
                // bottom spacing.
                position == 0 -> {
                    outRect.top = spacingSmall
                    if (position == adapter.itemCount - 1) {
                        outRect.bottom = spacingSmall
                    }
                }

                position == adapter.itemCount - 1 -> {
                    outRect.bottom = spacingSmall
                }
            }
        }
    }
}
