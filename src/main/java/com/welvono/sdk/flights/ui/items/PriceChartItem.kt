/*
 * Models one day in a price chart for a diffing list. Item identity is the date, while contents
 * are price, state and progress. The change payload is a Bundle holding only the fields that
 * differ. Parceling is written by hand: date, price, progress and the state name are written in
 * that order, and Creator must read them back in the same order.
 */
package com.welvono.sdk.flights.ui.items

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.ui.base.Item
import java.time.LocalDate

@Keep
data class PriceChartItem(
    val date: LocalDate,
    val price: Double,
    val progress: Float,
    val state: State = State.NORMAL
) : Item, Parcelable {

    override val viewType: Int = VIEW_TYPE

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        // An item of another type never matches, and getChangePayload returns null for one.
        if (newItem !is PriceChartItem) return false

        return price == newItem.price &&
            state == newItem.state &&
            progress == newItem.progress &&
            state == newItem.state
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if(newItem !is PriceChartItem) return false

        return date == newItem.date
    }

    override fun <T : Item> getChangePayload(newItem: T): Any? {
        if(newItem !is PriceChartItem) return null

        // Example: going from price 100.0 to 120.0 with the same progress and state yields a
        // Bundle holding only price=120.0; if nothing differs, the Bundle is empty rather than
        // null.
        return Bundle().apply {
            if(price != newItem.price) putDouble(KEY_PRICE, newItem.price)
            if(state != newItem.state) putString(KEY_STATE, newItem.state.name)
            if(progress != newItem.progress) putFloat(KEY_PROGRESS, newItem.progress)
        }
    }

    enum class State {
        NORMAL,
        SELECTED,
        DUMMY;
    }

    class Creator : Parcelable.Creator<PriceChartItem> {
        override fun createFromParcel(parcel: Parcel): PriceChartItem {
            return PriceChartItem(
                parcel.readSerializable() as LocalDate,
                parcel.readDouble(),
                parcel.readFloat(),
                State.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<PriceChartItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(date)
        parcel.writeDouble(price)
        parcel.writeFloat(progress)
        parcel.writeString(state.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        const val KEY_PRICE = "price"
        const val KEY_STATE = "state"
        const val KEY_PROGRESS = "progress"

        /**
         * The layout resource id doubles as the view type, so it cannot clash with another
         * layout's id.
         */
        val VIEW_TYPE = ResourceIds.layout.ta_item_price_chart

        @JvmField
        val CREATOR: Parcelable.Creator<PriceChartItem> = Creator()

        /**
         * Placeholder for a date with no price: zero price and progress in DUMMY state.
         */
        fun createDummy(date: LocalDate) = PriceChartItem(date, 0.0, 0f, State.DUMMY)
    }
}
