/*
 * Carries a date, destination and origin as three strings that can be sent in a Parcel. Parcel
 * reads are positional, so writeToParcel and createFromParcel must keep the same order: date,
 * destination, origin.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DirectionsRequestDTO(
    val date: String,
    val destination: String,
    val origin: String,
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(date)
        out.writeString(destination)
        out.writeString(origin)
    }

    companion object CREATOR : Parcelable.Creator<DirectionsRequestDTO> {
        /**
         * Each !! throws if the matching string reads back null, which the writer never produces
         * since all three properties are non-nullable.
         */
        override fun createFromParcel(parcel: Parcel): DirectionsRequestDTO =
            DirectionsRequestDTO(
                date = parcel.readString()!!,
                destination = parcel.readString()!!,
                origin = parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<DirectionsRequestDTO?> =
            arrayOfNulls(size)
    }
}
