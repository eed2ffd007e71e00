/*
 * Lists the two cabin classes, each with a numeric id, a one-letter trip class code and an
 * analytics label, and parcels them by constant name.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class FlightType(
    val id: Int,
    val tripClass: String,
    val analyticsTripClass: String,
) : Parcelable {
    ECONOMY(id = 0, tripClass = "Y", analyticsTripClass = "Economy"),
    BUSINESS(id = 1, tripClass = "C", analyticsTripClass = "Business"),
    ;

    override fun describeContents(): Int = 0

    /**
     * The id and both codes are not written; valueOf restores them along with the constant.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<FlightType> {
        override fun createFromParcel(parcel: Parcel): FlightType =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<FlightType?> =
            arrayOfNulls(size)
    }
}
