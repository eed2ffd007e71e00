/*
 * Shows flight search results in a RecyclerView, handing each ResultItem to the delegate whose
 * isForViewType claims it. The init block registers one delegate per row kind, and 13 of the 16
 * share the single Listener passed in, so one object gets the clicks from every row kind. setItems
 * replaces and redraws the whole list, getItemId keeps row ids stable, and onCreateViewHolder
 * reports each view type that gets a new holder.
 */
package ru.cyvatix.screen.results.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader
import cyvatix.flights.search.directtickets.delegates.DirectTicketsDelegate
import cyvatix.flights.search.directtickets.listener.OnDirectTicketsItemClickListener
import cyvatix.flights.search.informer.presentation.EmergencyInformerDelegate
import cyvatix.flights.search.results.baseitem.ResultItem

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

import ru.cyvatix.screen.results.adapters.delegates.CheaperDatesDelegate
import ru.cyvatix.screen.results.adapters.delegates.CheaperRouteDelegate
import ru.cyvatix.screen.results.adapters.delegates.DirectFlightsDelegate
import ru.cyvatix.screen.results.adapters.delegates.DirectFlightsTipDelegate
import ru.cyvatix.screen.results.adapters.delegates.GoogleAdMobBannerDelegate
import ru.cyvatix.screen.results.adapters.delegates.HotelsPromoDelegate
import ru.cyvatix.screen.results.adapters.delegates.MediaBannerDelegate
import ru.cyvatix.screen.results.adapters.delegates.MetropolitanAreaDelegate
import ru.cyvatix.screen.results.adapters.delegates.NoDirectFlightsDelegate
import ru.cyvatix.screen.results.adapters.delegates.PlaceholderItemDelegate
import ru.cyvatix.screen.results.adapters.delegates.SapsanTrainDelegate
import ru.cyvatix.screen.results.adapters.delegates.SightseeingTicketsTipDelegate
import ru.cyvatix.screen.results.adapters.delegates.SoftFiltersDelegate
import ru.cyvatix.screen.results.adapters.delegates.TicketDelegate
import ru.cyvatix.screen.results.animation.resultsPlaceholderAnimator
import ru.cyvatix.screen.results.viewmodel.TicketViewModel

@Suppress("LongParameterList")
class ResultsAdapter(
    val onItemCreatedListener: (viewType: Int) -> Unit,
    onItemActionsListener: Listener,
    mediaBannerWebPageLoader: MediaBannerWebPageLoader,
    isDebug: Boolean
) : ListDelegationAdapter<List<ResultItem>>() {

    /**
     * Delegates added without a number get a view type picked by the adapter-delegates library,
     * while 10000, 10003 and 10004 stay fixed whatever the order of registration, and those are
     * the values onItemCreatedListener gets for their rows.
     */
    init {
        delegatesManager.apply {
            addDelegate(CheaperDatesDelegate(onItemActionsListener))
            addDelegate(CheaperRouteDelegate(onItemActionsListener))
            addDelegate(DirectFlightsDelegate(onItemActionsListener))
            addDelegate(DirectFlightsTipDelegate(onItemActionsListener))
            addDelegate(
                10000,
                DirectTicketsDelegate(
                    onItemActionsListener,
                    resultsPlaceholderAnimator
                )
            )
            addDelegate(10003, EmergencyInformerDelegate(onItemActionsListener))
            addDelegate(HotelsPromoDelegate(onItemActionsListener))
            addDelegate(MediaBannerDelegate(onItemActionsListener, mediaBannerWebPageLoader))
            addDelegate(MetropolitanAreaDelegate(onItemActionsListener))
            addDelegate(NoDirectFlightsDelegate())
            addDelegate(PlaceholderItemDelegate())
            addDelegate(SapsanTrainDelegate(onItemActionsListener))
            addDelegate(SightseeingTicketsTipDelegate(onItemActionsListener))
            addDelegate(SoftFiltersDelegate(onItemActionsListener))
            addDelegate(10004, TicketDelegate(onItemActionsListener))
            addDelegate(GoogleAdMobBannerDelegate(isDebug))
        }
        // Stable ids let RecyclerView match existing holders to rows through getItemId after
        // notifyDataSetChanged, so getItemId must return the same value for the same row across
        // list updates.
        setHasStableIds(true)
    }

    /**
     * The holder is created first and the listener is told afterwards, once per new holder; a
     * recycled holder bound to another row does not trigger it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        onItemCreatedListener(viewType)
        return holder
    }

    /**
     * Every visible row is rebound after the swap; a null list leaves the adapter with no rows.
     */
    override fun setItems(items: List<ResultItem>?) {
        super.setItems(items)
        notifyDataSetChanged()
    }

    /**
     * A ticket's id comes from its ticketSign, so two view models with an equal ticketSign map to
     * one id and a rebuilt row keeps its id. Other items keep an id only while their hashCode
     * stays the same. The !! relies on RecyclerView asking only for positions below getItemCount.
     */
    override fun getItemId(position: Int): Long {
        val item = items!![position]
        return if (item is TicketViewModel) {
            item.ticket.ticketSign.hashCode().toLong()
        } else {
            item.hashCode().toLong()
        }
    }

    /**
     * Joins the listener interfaces of every delegate that reports clicks, so one object can be
     * passed to each of them.
     */
    @Suppress("TooManyFunctions")
    interface Listener : CheaperDatesDelegate.Listener,
        CheaperRouteDelegate.Listener,
        DirectFlightsDelegate.Listener,
        DirectFlightsTipDelegate.Listener,
        OnDirectTicketsItemClickListener,
        HotelsPromoDelegate.Listener,
        MediaBannerDelegate.Listener,
        MetropolitanAreaDelegate.Listener,
        SapsanTrainDelegate.Listener,
        SightseeingTicketsTipDelegate.Listener,
        SoftFiltersDelegate.Listener,
        TicketDelegate.Listener,
        EmergencyInformerDelegate.Listener
}
