package ru.cyvatix.screen.pricechart.chart

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.widget.barchart.BarchartView

/** Listens for column selection, by tap or by code. */
internal fun BarchartView.setOnItemSelected(listener: (Int) -> Unit) {
    onItemSelected = listener
}

/** Reports the column under the chart's centre while it scrolls. */
internal fun BarchartView.setOnItemScrolled(listener: (Int) -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val center = findChildViewUnder(width / 2f, height / 2f) ?: return
            val position = getChildAdapterPosition(center)
            if (position != RecyclerView.NO_POSITION) listener(position)
        }
    })
}

/** Reports the selected column each time the columns are replaced. */
internal fun BarchartView.setOnAdapterChanged(listener: (Int) -> Unit) {
    adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            listener(selectedItem)
        }
    })
}

/** Selects [position] and shows it at once, without scrolling through the columns before it. */
internal fun BarchartView.setSelectedItemImmediate(position: Int) {
    selectedItem = position
    (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, (width - itemWidth) / 2)
}

/** The adapter position of the column at [index] of the items; the chart shows every item once. */
internal fun BarchartView.getRawPosition(index: Int): Int = index
