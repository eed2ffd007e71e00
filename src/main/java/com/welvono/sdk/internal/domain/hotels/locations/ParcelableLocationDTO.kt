package com.welvono.sdk.internal.domain.hotels.locations

import android.os.Parcelable
import androidx.annotation.Keep
import com.welvono.sdk.internal.domain.hotels.HotelSearchType
import kotlinx.parcelize.Parcelize

/**
 * A recently picked location as the city-or-hotel search lists it: the name, the full name and
 * subtitle shown under it, and for hotels the number of hotels found there (null if unknown).
 */
@Keep
@Parcelize
internal data class ParcelableLocationDTO(
    val id: Int,
    val name: String,
    val fullName: String,
    val subtitle: String,
    val number: Int?,
    val lat: Double?,
    val lon: Double?,
    val searchType: HotelSearchType,
) : Parcelable
