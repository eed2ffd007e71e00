/*
 * Identifies up to four child slots by number and sends them through a Parcel by enum name, so
 * writeToParcel and CREATOR must stay symmetric.
 */
package com.welvono.sdk.internal.domain.hotels.guests

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
internal enum class ChildrenId(val id: Int) : Parcelable {
    CHILDREN_1(1),
    CHILDREN_2(2),
    CHILDREN_3(3),
    CHILDREN_4(4);

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writing the name rather than id means renaming a constant breaks reading parcels written
        // before.
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChildrenId> = object : Parcelable.Creator<ChildrenId> {
            // valueOf throws IllegalArgumentException on an unknown name, and !! throws on a null
            // string.
            override fun createFromParcel(parcel: Parcel): ChildrenId = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<ChildrenId?> = arrayOfNulls(size)
        }
    }
}
