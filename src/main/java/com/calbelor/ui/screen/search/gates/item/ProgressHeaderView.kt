/*
 * The header row of the gates list: a full-width text view whose title is set once, when create
 * builds it, with more padding above than below.
 */
package com.calbelor.ui.screen.search.gates.item

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.core.R
import com.calbelor.ui.view.recycler.ItemView

/**
 * The title over the agencies of a running search.
 */
class ProgressHeaderView(context: Context) : AppCompatTextView(context), ItemView<Unit> {

    companion object {
        private const val PADDING_DP = 16

        /**
         * At density 2 the padding is 32 px on the left, top and right, and 16 px below.
         */
        fun create(parent: ViewGroup): ProgressHeaderView = ProgressHeaderView(parent.context).apply {
            val padding = (PADDING_DP * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding / 2)
            setText(R.string.hl_gates_progress_header)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
