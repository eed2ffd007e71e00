/*
 * A plain full-width text row for one gate. create builds it with density-scaled padding, and
 * bindTo sets the name and the opacity from the received flag.
 */
package com.calbelor.ui.screen.search.gates.item

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.ui.view.recycler.ItemView

/**
 * One agency of the running search; dimmed until it has answered.
 */
class GateItemView(context: Context) : AppCompatTextView(context), ItemView<GateViewModel> {

    override fun bindTo(model: GateViewModel) {
        text = model.name
        // Waiting gates are drawn at 40% opacity; answered ones are fully opaque.
        alpha = if (model.received) 1f else WAITING_ALPHA
    }

    companion object {
        private const val WAITING_ALPHA = 0.4f
        private const val PADDING_DP = 16

        fun create(parent: ViewGroup): GateItemView = GateItemView(parent.context).apply {
            // Converts dp to pixels, truncated: 16 dp at density 2.625 gives 42 px on each side
            // and 21 px above and below.
            val padding = (PADDING_DP * resources.displayMetrics.density).toInt()
            setPadding(padding, padding / 2, padding, padding / 2)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
