package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Who flies and in which class. totalCount is kept equal to the sum of the three counts by the
 * passengers picker; a search starts with one adult in economy.
 */
@Keep
data class PassengersInfo(
    val adultsCount: Int = 1,
    val childrenCount: Int = 0,
    val babiesCount: Int = 0,
    val totalCount: Int = adultsCount + childrenCount + babiesCount,
    val flightType: FlightType = FlightType.ECONOMY,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Write order is adults, children, babies, total, class; createFromParcel reads in exactly
     * this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(adultsCount)
        out.writeInt(childrenCount)
        out.writeInt(babiesCount)
        out.writeInt(totalCount)
        flightType.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<PassengersInfo> {
        override fun createFromParcel(parcel: Parcel): PassengersInfo =
            PassengersInfo(
                adultsCount = parcel.readInt(),
                childrenCount = parcel.readInt(),
                babiesCount = parcel.readInt(),
                totalCount = parcel.readInt(),
                flightType = FlightType.CREATOR.createFromParcel(parcel),
            )

        override fun newArray(size: Int): Array<PassengersInfo?> =
            arrayOfNulls(size)
    }
}
