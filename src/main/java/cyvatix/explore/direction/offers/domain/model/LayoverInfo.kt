package cyvatix.explore.direction.offers.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Layover note shown on an offer: its text, and whether the layover is a risky one (shown
 * highlighted).
 */
data class LayoverInfo(
    val text: String?,
    val isDangerous: Boolean,
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(if (isDangerous) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LayoverInfo> {
        override fun createFromParcel(parcel: Parcel): LayoverInfo {
            return LayoverInfo(parcel)
        }

        override fun newArray(size: Int): Array<LayoverInfo?> {
            return arrayOfNulls(size)
        }
    }
}
