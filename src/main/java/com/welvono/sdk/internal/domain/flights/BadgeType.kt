/*
 * Lists flight badge kinds, each paired with a lowercase string code, with NONE holding an empty
 * code. Parcelable is written by hand: the constant's name, not its code, goes into the parcel,
 * and the creator restores the constant with valueOf.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class BadgeType(
    val type: String,
) : Parcelable {
    NONE(""),

    CHEAPEST("cheapest"),
    RECOMMENDED("recommended"),
    CHEAPEST_BAGGAGE("cheapest_baggage"),
    DIRECT_ONE("direct_one"),
    DIRECT_MANY("direct_many"),
    CHEAPEST_DIRECT("cheapest_direct"),
    CHEAPEST_DIRECT_BAGGAGE("cheapest_direct_baggage"),
    FASTEST("fastest"),
    CHEAPEST_CONVENIENT("cheapest_convenient"),
    CHEAPEST_CONVENIENT_BAGGAGE("cheapest_convenient_baggage"),
    CONVENIENT("convenient"),

    DEPARTURE_MORNING_ARRIVAL_EVENING("departure_morning_arrival_evening"),
    DEPARTURE_MORNING("departure_morning"),
    ARRIVAL_EVENING("arrival_evening"),

    POPULAR("popular"),
    POPULAR_DIRECT("popular_direct"),
    POPULAR_ALSO("popular_also"),
    ;

    override fun describeContents(): Int = 0

    /**
     * Only the name is written, so the type string returns with the constant itself on reading.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<BadgeType> {
        /**
         * The !! throws NullPointerException if a null string is read, and valueOf throws
         * IllegalArgumentException for a name no constant has.
         */
        override fun createFromParcel(parcel: Parcel): BadgeType =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<BadgeType?> =
            arrayOfNulls(size)
    }
}
