/*
 * Binds the hotels promo card and mirrors each item's loading stream onto it: while the stream
 * reports true, the progress shows and the button is disabled. One subscription per holder is kept
 * in loadingSubscriptions, replaced on every bind and disposed when RecyclerView recycles the
 * holder, so a reused holder stops reacting to the stream of an item it no longer shows.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.flights.search.results.baseitem.ResultItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.cyvatix.base.R
import ru.cyvatix.screen.results.viewmodel.HotelsPromoViewModel

/**
 * The hotels promo card; while the hotels search starts ([HotelsPromoViewModel.loadingObservable])
 * its button gives way to a progress.
 */
class HotelsPromoDelegate(private val listener: Listener) :
    AbsListItemAdapterDelegate<HotelsPromoViewModel, ResultItem, TipCardViewHolder>() {

    private val loadingSubscriptions = mutableMapOf<TipCardViewHolder, Disposable>()

    override fun isForViewType(item: ResultItem, items: MutableList<ResultItem>, position: Int): Boolean =
        item is HotelsPromoViewModel

    override fun onCreateViewHolder(parent: ViewGroup): TipCardViewHolder =
        TipCardViewHolder.create(parent).apply {
            setTexts(R.string.results2_hotels_promo_title, R.string.results2_hotels_promo_text)
        }

    override fun onBindViewHolder(item: HotelsPromoViewModel, holder: TipCardViewHolder, payloads: MutableList<Any>) {
        // The button is set on bind rather than on create because the click hands the bound item
        // to the listener.
        holder.setButton(R.string.results2_action_show) { listener.onHotelsPromoClicked(item) }
        // Dispose the previous item's subscription before storing the new one for this holder.
        loadingSubscriptions.remove(holder)?.dispose()
        loadingSubscriptions[holder] = item.loadingObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading ->
                holder.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
                holder.button.isEnabled = !isLoading
            }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is TipCardViewHolder) loadingSubscriptions.remove(holder)?.dispose()
    }

    interface Listener {
        fun onHotelsPromoClicked(item: HotelsPromoViewModel)
    }
}
