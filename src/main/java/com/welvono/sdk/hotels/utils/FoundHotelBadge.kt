package com.welvono.sdk.hotels.utils

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A badge shown on a found hotel: its label, the colour it is drawn with and its place among the
 * hotel's badges (lower order comes first, see BadgeOrderComparator).
 */
@Keep
public data class FoundHotelBadge(
    val label: String,
    val color: String,
    val order: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Written in declaration order; createFromParcel reads them back in the same order.
        out.writeString(label)
        out.writeString(color)
        out.writeInt(order)
    }

    public class Creator : Parcelable.Creator<FoundHotelBadge> {

        override fun createFromParcel(parcel: Parcel): FoundHotelBadge =
            FoundHotelBadge(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
            )

        override fun newArray(size: Int): Array<FoundHotelBadge?> = arrayOfNulls(size)
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<FoundHotelBadge> = Creator()
    }
}
