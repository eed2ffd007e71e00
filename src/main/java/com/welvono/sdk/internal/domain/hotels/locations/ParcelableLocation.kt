package com.welvono.sdk.internal.domain.hotels.locations

import android.os.Parcelable
import androidx.annotation.Keep
import com.welvono.sdk.internal.domain.hotels.HotelSearchType
import kotlinx.parcelize.Parcelize

/**
 * The place a hotel search is for: a city, a hotel, a point or the device's location. iata is
 * the city's airport code when it is known (a location taken over from the flights search).
 */
@Keep
@Parcelize
internal data class ParcelableLocation(
    val id: Int,
    val title: String,
    val lat: Double?,
    val lon: Double?,
    val searchType: HotelSearchType,
    val iata: String?,
) : Parcelable
