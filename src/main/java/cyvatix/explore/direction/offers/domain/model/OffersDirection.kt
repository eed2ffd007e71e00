/*
 * Holds one priced trip offer between an origin and a destination, with an optional return date,
 * layover details and the time it was found, and carries it between Android components as a
 * Parcelable. The secondary constructor reads the fields back in exactly the order writeToParcel
 * writes them, so the two must change together. Any added, removed or reordered field breaks
 * reading of parcels written the other way.
 */
package cyvatix.explore.direction.offers.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.ixdelia.utils.kotlin.DateUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

data class OffersDirection(
    val origin: String,
    val originName: String,
    val destination: String,
    val destinationName: String,
    val departDate: LocalDate,
    val returnDate: LocalDate? = null,
    val price: Long,
    val isDirect: Boolean,
    val tripClass: String,
    val signature: String? = null,
    val foundAt: LocalDateTime? = null,
    val layoverInfo: LayoverInfo? = null
) : Parcelable {

    /**
     * Null for one-way offers (no returnDate); otherwise the day count comes from
     * DateUtils.daysBetween with its flag set to true.
     */
    val daysCount: Int? get() = returnDate?.let { DateUtils.daysBetween(departDate, it, true) }

    /**
     * The non-null asserts rely on the writer only ever writing non-null strings for these fields.
     * The Boolean is stored as an Int, with 1 read back as true. The layover is preceded by a
     * presence marker, where 0 means null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as LocalDate,
        parcel.readSerializable() as LocalDate?,
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readSerializable()?.let { it as LocalDateTime },
        if (parcel.readInt() != 0) LayoverInfo.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * Field order here is the parcel format: it must match the reading constructor one for one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(origin)
        parcel.writeString(originName)
        parcel.writeString(destination)
        parcel.writeString(destinationName)
        parcel.writeSerializable(departDate)
        parcel.writeSerializable(returnDate)
        parcel.writeLong(price)
        parcel.writeInt(if (isDirect) 1 else 0)
        parcel.writeString(tripClass)
        parcel.writeString(signature)
        parcel.writeSerializable(foundAt)
        // writeTypedObject writes the 0/1 presence marker that the constructor checks before
        // calling LayoverInfo.CREATOR.
        parcel.writeTypedObject(layoverInfo, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<OffersDirection> {
        override fun createFromParcel(parcel: Parcel): OffersDirection {
            return OffersDirection(parcel)
        }

        override fun newArray(size: Int): Array<OffersDirection?> {
            return arrayOfNulls(size)
        }
    }
}
