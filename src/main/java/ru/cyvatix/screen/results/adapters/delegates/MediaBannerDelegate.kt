/*
 * Shows the media banner advert in the results list and reports its traffic to the listener. The
 * web page loader passed in goes to every banner view the factory creates; each bind loads the
 * item's params into the view, resubscribes to its clicks and reports one impression, so rebinding
 * the same item reports another impression.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.flights.ads.mediabanner.MediaBannerView
import cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader
import cyvatix.flights.search.results.baseitem.ResultItem
import io.reactivex.disposables.Disposable
import ru.cyvatix.screen.results.viewmodel.MediaBannerViewModel

/**
 * The media banner advert; each bind counts as an impression and a tap as a click.
 */
class MediaBannerDelegate(
    private val listener: Listener,
    private val webPageLoader: MediaBannerWebPageLoader
) : AbsListItemAdapterDelegate<MediaBannerViewModel, ResultItem, MediaBannerDelegate.ViewHolder>() {

    override fun isForViewType(item: ResultItem, items: MutableList<ResultItem>, position: Int): Boolean =
        item is MediaBannerViewModel

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(MediaBannerView.Factory.create(parent, webPageLoader))

    override fun onBindViewHolder(item: MediaBannerViewModel, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    /**
     * Inner so the holder can reach the delegate's listener.
     */
    inner class ViewHolder(val bannerView: MediaBannerView) : RecyclerView.ViewHolder(bannerView) {

        private var clicks: Disposable? = null

        fun bind(item: MediaBannerViewModel) {
            bannerView.bindTo(item.params)
            // Drop the click subscription from the previous bind so a reused holder reports each
            // tap once.
            clicks?.dispose()
            clicks = bannerView.observeClicks().subscribe { listener.onMediaBannerClicked() }
            listener.onMediaBannerImpression()
        }
    }

    interface Listener {
        fun onMediaBannerClicked()
        fun onMediaBannerImpression()
    }
}
