package com.ixdelia.maps.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Where the map camera looks: the point in the middle of the map, the zoom level (0 shows the
 * whole world in 256 px, each level doubles it), the tilt and the bearing in degrees.
 */
data class CameraPosition(
    val target: LatLng,
    val zoom: Float,
    val tilt: Float = 0f,
    val bearing: Float = 0f
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(target.latitude)
        dest.writeDouble(target.longitude)
        dest.writeFloat(zoom)
        dest.writeFloat(tilt)
        dest.writeFloat(bearing)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CameraPosition> {
        override fun createFromParcel(source: Parcel): CameraPosition = CameraPosition(
            target = LatLng(source.readDouble(), source.readDouble()),
            zoom = source.readFloat(),
            tilt = source.readFloat(),
            bearing = source.readFloat()
        )

        override fun newArray(size: Int): Array<CameraPosition?> = arrayOfNulls(size)
    }
}
