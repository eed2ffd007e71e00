package com.welvono.sdk.internal.domain.common.calendar

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.time.LocalDate

/**
 * The dates picked in a calendar: a flight's departure and return, or a hotel stay's check-in and
 * check-out. Either may still be empty while the user picks.
 */
sealed class SelectedDates {

    abstract val startDate: LocalDate?

    @Keep
    data class FlightDates(
        val departDate: LocalDate? = null,
        val returnDate: LocalDate? = null,
    ) : SelectedDates(), Parcelable {

        override val startDate: LocalDate? get() = departDate

        override fun describeContents(): Int = 0

        /**
         * Each date is written as a 0/1 presence flag followed, when present, by its epoch day;
         * createFromParcel reads them back in the same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeDate(departDate)
            out.writeDate(returnDate)
        }

        companion object CREATOR : Parcelable.Creator<FlightDates> {
            override fun createFromParcel(parcel: Parcel): FlightDates =
                FlightDates(
                    departDate = parcel.readDate(),
                    returnDate = parcel.readDate(),
                )

            override fun newArray(size: Int): Array<FlightDates?> = arrayOfNulls(size)
        }
    }

    @Keep
    data class HotelDates(
        val checkIn: LocalDate? = null,
        val checkOut: LocalDate? = null,
    ) : SelectedDates() {

        override val startDate: LocalDate? get() = checkIn
    }

    companion object {
        /**
         * The hotel stay that matches a trip: from the departure to the return, or one night when
         * the trip is one way.
         */
        fun of(flightDates: FlightDates): HotelDates = HotelDates(
            checkIn = flightDates.departDate,
            checkOut = flightDates.returnDate ?: flightDates.departDate?.plusDays(1),
        )
    }
}

private fun Parcel.writeDate(date: LocalDate?) {
    if (date == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeLong(date.toEpochDay())
    }
}

private fun Parcel.readDate(): LocalDate? =
    if (readInt() == 0) null else LocalDate.ofEpochDay(readLong())
