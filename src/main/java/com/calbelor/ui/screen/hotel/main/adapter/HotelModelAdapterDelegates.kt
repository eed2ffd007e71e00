/*
 * Groups the list's delegates; each claims items by model class in isForViewType and builds its
 * row view. The best offer row is a BestOfferView that posts to the screen's relay, and its
 * delegate also posts appear and disappear events for the row. The other three rows are
 * SegmentTextViews that turn their model into a single string.
 */
package com.calbelor.ui.screen.hotel.main.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.ui.screen.hotel.main.segment.amenities.hotel.HotelAmenitiesModel
import com.calbelor.ui.screen.hotel.main.segment.amenities.room.RoomAmenitiesModel
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferModel
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferView
import com.calbelor.ui.screen.hotel.main.segment.hotelinfo.HotelInfoModel
import com.calbelor.ui.view.recycler.ItemView
import com.calbelor.ui.view.recycler.SimpleViewHolder
import com.calbelor.ui.view.recycler.delegate.BaseAdapterDelegate
import com.jakewharton.rxrelay2.PublishRelay

/**
 * One delegate per segment of the hotel screen's list; each matches its segment's model type.
 */
class HotelModelAdapterDelegates {

    /**
     * The best offer block. It tells the screen when it enters and leaves the screen, so the
     * floating main action button is not shown at the same time.
     */
    class BestOfferDelegate(
        private val viewActions: PublishRelay<Any>
    ) : BaseAdapterDelegate<BestOfferModel, BestOfferView>() {

        /**
         * These go out on the same relay as BestOfferView's clicks, so one subscriber sees both.
         */
        sealed class Actions {
            object OnBestOfferAppear : Actions()
            object OnBestOfferDisappear : Actions()
        }

        /**
         * Matches every BestOfferModel state, Loading and Error included, while the other
         * delegates accept only LoadedData.
         */
        override fun isForViewType(item: Any): Boolean = item is BestOfferModel

        /**
         * Passing the relay replaces the view's default one, so its clicks reach the screen.
         */
        override fun createView(parent: ViewGroup): BestOfferView =
            BestOfferView(parent.context, null, viewActions)

        /**
         * Fires when the row enters the window, and the detach call below fires when it leaves or
         * is recycled. setData in HotelScreenAdapter puts at most one best offer item in the list.
         */
        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            viewActions.accept(Actions.OnBestOfferAppear)
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            viewActions.accept(Actions.OnBestOfferDisappear)
        }
    }

    /** The hotel's details (property type and rooms, years, languages, access time), one a line. */
    class HotelInfoDelegate : BaseAdapterDelegate<HotelInfoModel.LoadedData, SegmentTextView<HotelInfoModel.LoadedData>>() {

        override fun isForViewType(item: Any): Boolean = item is HotelInfoModel.LoadedData

        /**
         * The text follows the order in which data.values yields the entries; for example, "A" and
         * "B" give "A\nB".
         */
        override fun createView(parent: ViewGroup) =
            SegmentTextView<HotelInfoModel.LoadedData>(parent.context) { it.data.values.joinToString("\n") }
    }

    /**
     * Amenity names are joined by commas, so Wi-Fi and Pool give "Wi-Fi, Pool".
     * AmenitiesInteractor.toModel only builds LoadedData for a non-empty list.
     */
    class HotelAmenitiesDelegate :
        BaseAdapterDelegate<HotelAmenitiesModel.LoadedData, SegmentTextView<HotelAmenitiesModel.LoadedData>>() {

        override fun isForViewType(item: Any): Boolean = item is HotelAmenitiesModel.LoadedData

        override fun createView(parent: ViewGroup) =
            SegmentTextView<HotelAmenitiesModel.LoadedData>(parent.context) { model ->
                model.amenities.joinToString(", ") { it.name }
            }
    }

    /**
     * Uses the same comma join as the hotel amenities row.
     */
    class RoomAmenitiesDelegate :
        BaseAdapterDelegate<RoomAmenitiesModel.LoadedData, SegmentTextView<RoomAmenitiesModel.LoadedData>>() {

        override fun isForViewType(item: Any): Boolean = item is RoomAmenitiesModel.LoadedData

        override fun createView(parent: ViewGroup) =
            SegmentTextView<RoomAmenitiesModel.LoadedData>(parent.context) { model ->
                model.amenities.joinToString(", ") { it.name }
            }
    }

    /** A segment shown as text, [toText] making it from the segment's model. */
    class SegmentTextView<T>(
        context: Context,
        private val toText: (T) -> CharSequence
    ) : TextView(context), ItemView<T> {

        init {
            // 16 dp in pixels on every side, for example 48 px at density 3.0.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            // Full list width and its own height, like BestOfferView.
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }

        /**
         * The text is recomputed on each bind, so a recycled view never keeps an old text.
         */
        override fun bindTo(model: T) {
            text = toText(model)
        }
    }
}
