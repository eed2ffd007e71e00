/*
 * Places an ad media banner in the ticket list and reports its clicks and impressions to a
 * Listener. onCreateViewHolder builds a MediaBannerView with the supplied webPageLoader and adds
 * top spacing. Each bind passes the item's params to the view, subscribes to its clicks and
 * reports an impression. The click subscription is held in the holder's CompositeDisposable and
 * cleared on rebind and on recycling.
 */
package ru.cyvatix.screen.ticket.presentation.adapter.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParams
import cyvatix.flights.ads.mediabanner.MediaBannerView
import cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketItem
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketMediaBannerItem
import ru.cyvatix.utils.AndroidUtils

class TicketMediaBannerDelegate(
    private val listener: Listener,
    private val webPageLoader: MediaBannerWebPageLoader
) : AbsListItemAdapterDelegate<TicketMediaBannerItem, TicketItem, TicketMediaBannerDelegate.ViewHolder>() {

    override fun isForViewType(
        item: TicketItem,
        items: MutableList<TicketItem>,
        position: Int
    ): Boolean {
        return item is TicketMediaBannerItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            listener,
            MediaBannerView.Factory.create(parent, webPageLoader).apply {
                // The cast requires the factory to have set MarginLayoutParams; any other type
                // throws ClassCastException. 12dp is added to the existing top margin rather than
                // replacing it.
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin += AndroidUtils.convertDPtoPixels(context, 12f)
                }
            }
        )
    }

    override fun onBindViewHolder(
        item: TicketMediaBannerItem,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bindTo(item.params)
        // Called on every bind, so a banner bound again after scrolling back into view counts as
        // another impression.
        listener.onMediaBannerImpression()
    }

    /**
     * Clears the holder's click subscription; the safe cast skips holders of any other type.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? ViewHolder)?.dispose()

        super.onViewRecycled(holder)
    }

    inner class ViewHolder(
        val listener: Listener,
        private val view: MediaBannerView
    ) : RecyclerView.ViewHolder(view) {

        private val disposable = CompositeDisposable()

        fun bindTo(params: MediaBannerParams) {
            // Clearing first leaves one click subscription per holder; otherwise each rebind would
            // add another, and one tap would call onMediaBannerClick several times.
            disposable.clear()

            view.bindTo(params)

            view.observeClicks().subscribeBy(onNext = { listener.onMediaBannerClick() }).addTo(disposable)
        }

        fun dispose() {
            // clear(), unlike dispose(), keeps the container usable, so a recycled holder can
            // subscribe again on its next bind.
            disposable.clear()
        }
    }

    interface Listener {
        fun onMediaBannerClick()
        fun onMediaBannerImpression()
    }
}
