/*
 * A RecyclerView adapter over a mixed row list. Its hotel cards are bound through a single payload
 * built here from the selected hotel and the swipe-hint flag. One endless shimmer animator is
 * shared with the placeholder delegate. It runs only while the list holds a row that is not a
 * hotel card and the list is attached to the window. Card actions come out through
 * observeUiActions.
 */
package com.calbelor.ui.screen.search.list

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.calbelor.ui.view.hotel.HotelListItemDelegate
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import com.calbelor.ui.view.hotel.HotelListItemViewPayload
import com.calbelor.ui.view.hotel.stub.HotelListPlaceholderItemDelegate
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * The rows of the results list: hotel cards and, while the search has no results, placeholder
 * cards. It keeps the selected hotel (tablets) and whether the first card still plays the photo
 * swipe hint, and passes both to the cards as a [HotelListItemViewPayload].
 */
class ResultsAdapter : ListDelegationAdapter<List<Any>>() {

    /**
     * Handed to the hotel card delegate and exposed to callers as a plain Observable.
     */
    private val uiActions = PublishRelay.create<Any>()
    /**
     * Cycles linearly over 1.2 s and repeats until it is cancelled.
     */
    private val shimmerAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = SHIMMER_DURATION_MS
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
    }

    /**
     * Restarts the shimmer when the list comes back to the window, since detaching cancelled it. A
     * list made only of hotel cards leaves it stopped.
     */
    private val windowAttachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            if (items.orEmpty().any { it !is HotelListItemViewModel }) shimmerAnimator.start()
        }

        override fun onViewDetachedFromWindow(v: View) {
            shimmerAnimator.cancel()
        }
    }

    /**
     * Null means no selection; it is compared with each hotel's id at bind time.
     */
    private var selectedHotelId: Int? = null
    private var showSwipeHintAnimation = false

    /**
     * Both delegates are cast to the adapter's List<Any> item type, and the placeholder delegate
     * gets the shared animator. Items start empty so itemCount works before the first bindTo.
     */
    init {
        @Suppress("UNCHECKED_CAST")
        delegatesManager.addDelegate(HotelListItemDelegate(uiActions) as AdapterDelegate<List<Any>>)
        @Suppress("UNCHECKED_CAST")
        delegatesManager.addDelegate(HotelListPlaceholderItemDelegate(shimmerAnimator) as AdapterDelegate<List<Any>>)
        setItems(emptyList<Any>())
    }

    /**
     * Replaces the rows and redraws them all. The shimmer runs if any row is not a hotel card, for
     * example a list of three placeholders, and stops for a list made only of hotels.
     */
    fun bindTo(items: List<Any>, showSwipeHintAnimation: Boolean) {
        this.showSwipeHintAnimation = showSwipeHintAnimation
        setItems(items)
        if (items.any { it !is HotelListItemViewModel }) shimmerAnimator.start() else shimmerAnimator.cancel()
        notifyDataSetChanged()
    }

    /**
     * Rebinds every row so that both the previously selected card and the new one get a fresh
     * payload.
     */
    fun selectHotel(hotelId: Int) {
        selectedHotelId = hotelId
        notifyItemRangeChanged(0, itemCount)
    }

    fun clearSelection() {
        selectedHotelId = null
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Nothing is rebound; the flag takes effect the next time row 0 is bound.
     */
    fun disableSwipeAnimation() {
        showSwipeHintAnimation = false
    }

    fun observeUiActions(): Observable<Any> = uiActions

    /**
     * The listener follows the RecyclerView's own attachment to the window.
     */
    override fun onAttachedToRecyclerView(recyclerView: androidx.recyclerview.widget.RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnAttachStateChangeListener(windowAttachListener)
    }

    /**
     * Removing the listener and cancelling here keeps the shimmer from running for a list that is
     * no longer shown.
     */
    override fun onDetachedFromRecyclerView(recyclerView: androidx.recyclerview.widget.RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnAttachStateChangeListener(windowAttachListener)
        shimmerAnimator.cancel()
    }

    /**
     * For hotel rows, incoming payloads are dropped and replaced by one HotelListItemViewPayload.
     * With hotel 42 selected and the hint on, row 0 holding hotel 42 gets (selected, hint) and row
     * 3 holding hotel 7 gets (not selected, no hint). Rows of other types bind with their original
     * payloads.
     */
    override fun onBindViewHolder(
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        val model = items?.getOrNull(position) as? HotelListItemViewModel
        if (model == null) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        val payload = HotelListItemViewPayload(
            isSelected = model.hotel.hotel.id == selectedHotelId,
            showSwipeHintAnimation = showSwipeHintAnimation && position == 0
        )
        super.onBindViewHolder(holder, position, mutableListOf<Any?>(payload))
    }

    companion object {
        private const val SHIMMER_DURATION_MS = 1200L
    }
}
