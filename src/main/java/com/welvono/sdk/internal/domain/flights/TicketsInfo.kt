/*
 * Holds a flight search's optional origin and destination, its dates and its passenger details,
 * all defaulting to empty values, and parcels itself by delegating to each part. Reads must follow
 * the write order exactly: from flag and body, to flag and body, dates, then passengers.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates.FlightDates

@Keep
data class TicketsInfo(
    val from: LocationInfo? = null,
    val to: LocationInfo? = null,
    val dates: FlightDates = FlightDates(),
    val passengersInfo : PassengersInfo = PassengersInfo(),
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each optional location is preceded by a 0/1 presence flag.
        if (from == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)

            // from is smart-cast to non-null here because it is a val checked just above.
            from.writeToParcel(out, flags)
        }

        if (to == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)

            to.writeToParcel(out, flags)
        }

        dates.writeToParcel(out, flags)
        passengersInfo.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<TicketsInfo> {
        override fun createFromParcel(parcel: Parcel): TicketsInfo =
            TicketsInfo(
                from = if (parcel.readInt() == 0) null
                else LocationInfo.CREATOR.createFromParcel(parcel),
                to = if (parcel.readInt() == 0) null
                else LocationInfo.CREATOR.createFromParcel(parcel),
                dates = FlightDates.CREATOR.createFromParcel(parcel),
                passengersInfo = PassengersInfo.CREATOR.createFromParcel(parcel),
            )

        override fun newArray(size: Int): Array<TicketsInfo?> =
            arrayOfNulls(size)
    }
}
