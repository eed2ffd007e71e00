/*
 * Shows the metropolitan area row: bind hands the MetropolisViewModel to the row's custom view,
 * and a click both starts that view's progress and tells the Listener.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.search.results.baseitem.ResultItem

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.cyvatix.base.R
import ru.cyvatix.screen.results.viewmodel.MetropolisViewModel
import ru.cyvatix.ui.views.ResultsItemMetropolitanAreaView

class MetropolitanAreaDelegate(val listener: Listener) :
    AbsListItemAdapterDelegate<MetropolisViewModel, ResultItem, MetropolitanAreaDelegate.ViewHolder>() {

    /**
     * The inflated layout's root must be a ResultsItemMetropolitanAreaView, because the holder
     * casts itemView to it on click and on bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_result_metropoly, parent, false),
            listener = listener
        )

    override fun isForViewType(item: ResultItem, items: MutableList<ResultItem>, position: Int): Boolean =
        item is MetropolisViewModel

    override fun onBindViewHolder(vm: MetropolisViewModel, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(vm)
    }

    /**
     * Nested rather than inner, so the listener comes in through the constructor, and the click
     * handler is attached once per holder, not once per bind.
     */
    class ViewHolder(view: View, listener: Listener) : RecyclerView.ViewHolder(view) {

        init {
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    (itemView as ResultsItemMetropolitanAreaView).showProgress()
                    // The listener is told only after showProgress, so the row already shows
                    // progress while the listener handles the click.
                    listener.onMetropolitanAreaClicked()
                }
            })
        }

        fun bind(viewModel: MetropolisViewModel) {
            (itemView as ResultsItemMetropolitanAreaView).setData(viewModel)
        }
    }

    interface Listener {
        fun onMetropolitanAreaClicked()
    }
}
