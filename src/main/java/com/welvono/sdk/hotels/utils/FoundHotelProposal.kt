/*
 * Carries one hotel room offer between Android components by flattening it into a Parcel and
 * rebuilding it. writeToParcel emits every property as a fixed sequence of primitives. The nested
 * Creator, exposed through the static CREATOR field, reads that same sequence back in
 * createFromParcel. Nullable Int and Boolean values pass through writeNullable, which prefixes a
 * presence flag, while nullable Strings rely on Parcel's own null handling. Writer and reader
 * share nothing but that order, so a property that is added, removed or moved must change on both
 * sides at the same position.
 */
package com.welvono.sdk.hotels.utils

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * One room offer of a found hotel: the agency (gate) selling it, the room, its price and deeplink,
 * and the room and payment options the offer reports. Every option is nullable: null means the
 * offer did not say, which is not the same as false or zero.
 */
@Keep
public data class FoundHotelProposal(
    val available: Int?,
    val hotelRoom: String?,
    val gateId: Int,
    val internalTypeId: String,
    val roomId: Int,
    val deeplink: String,
    val price: Double,
    val refundable: Boolean?,
    val breakfast: String?,
    val cardRequired: Boolean?,
    val deposit: Boolean?,
    val freeWifi: Boolean?,
    val smoking: Boolean?,
    val penthouse: Boolean?,
    val allInclusive: Boolean?,
    val airConditioner: Boolean?,
    val fan: Boolean?,
    val balcony: Boolean?,
    val terrace: Boolean?,
    val privateBathroom: Boolean?,
    val viewSentence: String?,
    val withoutCardRequired: Boolean?,
    val withoutDeposit: Boolean?,
    val halfBoard: Boolean?,
    val fullBoard: Boolean?,
    val ultraAllInclusive: Boolean?,
    val payLater: Boolean?,
    val payNow: Boolean?,
    val privatePool: Boolean?,
    val bedrooms: Int?,
    val bedsDouble: Int?,
    val bedsTwin: Int?,
    val dormitory: Boolean?,
) : Parcelable {

    /**
     * Returns 0 because the parcel holds only primitives and strings, with no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Written in declaration order; nullable values get a 0/1 presence flag before the value,
        // and createFromParcel reads them back the same way.
        writeNullable(out, available) { out.writeInt(it) }
        // Strings need no presence flag because writeString accepts null and readString gives it
        // back, so hotelRoom, breakfast and viewSentence take one slot each.
        out.writeString(hotelRoom)
        out.writeInt(gateId)
        // internalTypeId and deeplink are non-null here, so the reader's !! on readString holds
        // for parcels written by this method.
        out.writeString(internalTypeId)
        out.writeInt(roomId)
        out.writeString(deeplink)
        out.writeDouble(price)
        // Booleans travel as Int 1 or 0 after the flag: true writes 1,1, false writes 1,0, and
        // null writes a single 0.
        writeNullable(out, refundable) { out.writeInt(if (it) 1 else 0) }
        out.writeString(breakfast)
        writeNullable(out, cardRequired) { out.writeInt(if (it) 1 else 0) }
        writeNullable(out, deposit) { out.writeInt(if (it) 1 else 0) }
        writeNullable(out, freeWifi) { out.writeInt(if (it) 1 else 0) }
        writeNullable(out, smoking) { out.writeInt(if (it) 1 else 0) }
        writeNullable(out, penthouse) { out.writeInt(if (it) 1 else 0) }
        writeNullable(out, allInclusive) { out.writeInt(if (it) 1 else 0) }
        writeNullable(out, airConditioner) { out.writeInt(if (it) 1 else 0) }
        writeNullable(out, fan) { out.writeInt(if (it) 1 else 0) }
        writeNullable(out, balcony) { out.writeInt(if (it) 1 else 0) }
        writeNullable(out, terrace) { out.writeInt(if (it) 1 else 0) }
        writeNullable(out, privateBathroom) { out.writeInt(if (it) 1 else 0) }
        out.writeString(viewSentence)
        writeNullable(out, withoutCardRequired) { out.writeInt(if (it) 1 else 0) }
        writeNullable(out, withoutDeposit) { out.writeInt(if (it) 1 else 0) }
        writeNullable(out, halfBoard) { out.writeInt(if (it) 1 else 0) }
        writeNullable(out, fullBoard) { out.writeInt(if (it) 1 else 0) }
        writeNullable(out, ultraAllInclusive) { out.writeInt(if (it) 1 else 0) }
        writeNullable(out, payLater) { out.writeInt(if (it) 1 else 0) }
        writeNullable(out, payNow) { out.writeInt(if (it) 1 else 0) }
        writeNullable(out, privatePool) { out.writeInt(if (it) 1 else 0) }
        // Counts use the same flag scheme, so bedrooms = 0 writes 1,0 and stays distinct from
        // null, which writes only 0.
        writeNullable(out, bedrooms) { out.writeInt(it) }
        writeNullable(out, bedsDouble) { out.writeInt(it) }
        writeNullable(out, bedsTwin) { out.writeInt(it) }
        writeNullable(out, dormitory) { out.writeInt(if (it) 1 else 0) }
    }

    /**
     * Writes 0 alone for null, or 1 followed by whatever write emits for the value; being inline,
     * the lambdas cost no allocation per property.
     */
    private inline fun <T : Any> writeNullable(out: Parcel, value: T?, write: (T) -> Unit) {
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            write(value)
        }
    }

    /**
     * Rebuilds a proposal from data written by writeToParcel, and the parcel's read position must
     * be at the start of that data.
     */
    public class Creator : Parcelable.Creator<FoundHotelProposal> {

        /**
         * Kotlin evaluates named arguments in the order written here, so the reads run in exactly
         * the write order. Each nullable field reads its flag first and reads a value only when
         * the flag is non-zero. For refundable, flags 1,0 give false, while a lone 0 gives null
         * with no second read.
         */
        override fun createFromParcel(parcel: Parcel): FoundHotelProposal =
            FoundHotelProposal(
                available = if (parcel.readInt() == 0) null else parcel.readInt(),
                hotelRoom = parcel.readString(),
                gateId = parcel.readInt(),
                internalTypeId = parcel.readString()!!,
                roomId = parcel.readInt(),
                deeplink = parcel.readString()!!,
                price = parcel.readDouble(),
                refundable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                breakfast = parcel.readString(),
                cardRequired = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                deposit = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                freeWifi = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                smoking = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                penthouse = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                allInclusive = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                airConditioner = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                fan = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                balcony = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                terrace = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                privateBathroom = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                viewSentence = parcel.readString(),
                withoutCardRequired = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                withoutDeposit = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                halfBoard = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                fullBoard = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                ultraAllInclusive = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                payLater = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                payNow = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                privatePool = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                bedrooms = if (parcel.readInt() == 0) null else parcel.readInt(),
                bedsDouble = if (parcel.readInt() == 0) null else parcel.readInt(),
                bedsTwin = if (parcel.readInt() == 0) null else parcel.readInt(),
                dormitory = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )

        /**
         * Returns size empty slots, and size 0 gives an empty array.
         */
        override fun newArray(size: Int): Array<FoundHotelProposal?> = arrayOfNulls(size)
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<FoundHotelProposal> = Creator()
    }
}
