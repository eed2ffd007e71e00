/*
 * Adapter delegate that claims DirectTicketsViewModel items, builds one DirectTicketsView per
 * holder and binds the item to it. The click listener, animator and view pool reach the view once,
 * when it is created, so a recycled holder keeps them and binding only passes new data.
 */
package cyvatix.flights.search.directtickets.delegates

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.flights.search.directtickets.DirectTicketsView
import cyvatix.flights.search.directtickets.DirectTicketsViewModel
import cyvatix.flights.search.directtickets.listener.OnDirectTicketsItemClickListener
import cyvatix.flights.search.results.baseitem.ResultItem

/**
 * The direct tickets block of the results; its rows share one view pool, and its title shimmers
 * with the results placeholder animator while the search runs.
 */
class DirectTicketsDelegate(
    private val listener: OnDirectTicketsItemClickListener,
    private val animator: ValueAnimator
) : AbsListItemAdapterDelegate<DirectTicketsViewModel, ResultItem, DirectTicketsDelegate.ViewHolder>() {

    /**
     * One pool per delegate instance, handed to every view this delegate creates.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    override fun isForViewType(item: ResultItem, items: MutableList<ResultItem>, position: Int): Boolean =
        item is DirectTicketsViewModel

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = DirectTicketsView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Runs at creation rather than in bind, so each view is set up once.
            setup(listener, animator, viewPool)
        }
        return ViewHolder(view)
    }

    /**
     * Payloads are ignored, so a partial change still rebinds the whole item.
     */
    override fun onBindViewHolder(item: DirectTicketsViewModel, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.view.bind(item)
    }

    class ViewHolder(val view: DirectTicketsView) : RecyclerView.ViewHolder(view)
}
