package com.welvono.sdk.internal.domain.hotels

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates.HotelDates
import com.welvono.sdk.internal.domain.hotels.guests.GuestsInfo
import java.time.LocalDate
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Everything a hotel search needs: the location (id, title, coordinates, type), the dates and the
 * guests. A new search has no location (id -1) and no dates yet. Favourite hotel searches are
 * stored as these.
 */
@Keep
@Parcelize
@TypeParceler<HotelDates, HotelDatesParceler>()
internal data class HotelSearchRequirements(
    val id: Int = -1,
    val title: String = "",
    val lat: Double? = null,
    val lon: Double? = null,
    val searchType: HotelSearchType = HotelSearchType.defaultType(),
    val periodDates: HotelDates = HotelDates(),
    val guestsInfo: GuestsInfo = GuestsInfo(),
) : Parcelable {

    /** The city or hotel name as the cards show it. */
    val cityOrHotel: String get() = title
}

/**
 * HotelDates is not Parcelable itself; each date is written as its epoch day, -1 for none.
 */
internal object HotelDatesParceler : Parceler<HotelDates> {

    override fun create(parcel: Parcel): HotelDates =
        HotelDates(checkIn = parcel.readDate(), checkOut = parcel.readDate())

    override fun HotelDates.write(parcel: Parcel, flags: Int) {
        parcel.writeLong(checkIn?.toEpochDay() ?: -1L)
        parcel.writeLong(checkOut?.toEpochDay() ?: -1L)
    }

    private fun Parcel.readDate(): LocalDate? =
        readLong().takeIf { it >= 0 }?.let(LocalDate::ofEpochDay)
}
