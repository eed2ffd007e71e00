/*
 * Lists the two place roles, departure and arrival, and makes them Parcelable by writing the
 * constant's name as a string.
 */
package com.welvono.sdk.flights.data.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
internal enum class FlightsPlaceType : Parcelable {
    DEPARTURE,
    ARRIVAL;

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<FlightsPlaceType> {
        /**
         * Reading expects the name written above; a null string or an unknown name throws instead
         * of returning a value.
         */
        override fun createFromParcel(parcel: Parcel): FlightsPlaceType = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<FlightsPlaceType?> = arrayOfNulls(size)
    }
}
