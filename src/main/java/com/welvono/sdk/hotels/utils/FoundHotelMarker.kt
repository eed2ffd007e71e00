/*
 * Pairs a FoundHotel with a loading flag so one hotel can be a map cluster item and can also
 * travel through a Parcel. Its map position comes from the hotel's coordinates. The parcel layout
 * is the hotel's own fields followed by one int for the flag, and createFromParcel reads them back
 * in that same order.
 */
package com.welvono.sdk.hotels.utils

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

@Keep
data class FoundHotelMarker(
    val foundHotel: FoundHotel,
    val loading: Boolean
) : ClusterItem, Parcelable {
    /**
     * A new LatLng is built from the hotel's lat and lon on every call.
     */
    override fun getPosition(): LatLng = LatLng(foundHotel.lat, foundHotel.lon)

    /**
     * No snippet or title is supplied for the marker.
     */
    override fun getSnippet(): String? = null

    override fun getTitle(): String? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        foundHotel.writeToParcel(dest, flags)
        // The flag is written as 1 or 0, and on reading any non-zero int counts as true.
        dest.writeInt(if (loading) 1 else 0)
    }

    /**
     * The companion is named CREATOR so that Parcelable lookups find the creator.
     */
    companion object CREATOR : Parcelable.Creator<FoundHotelMarker> {
        override fun createFromParcel(parcel: Parcel): FoundHotelMarker = FoundHotelMarker(
            foundHotel = FoundHotel.CREATOR.createFromParcel(parcel),
            loading = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<FoundHotelMarker?> = arrayOfNulls(size)
    }
}
