/*
 * FoundHotel holds one search-result hotel (its proposals, location, rating, price, badges and
 * nearby-place data) and also serves as a map cluster item placed at its lat/lon. It implements
 * Parcelable by hand: writeToParcel writes every field in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order, so the two methods must always
 * be changed together. A nullable number is written as a 0/1 presence flag, followed by the value
 * only when present. Lists and maps are written as a size followed by their elements. Nested
 * proposals and badges use their own writeToParcel and CREATOR.
 */
package com.welvono.sdk.hotels.utils

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.welvono.sdk.internal.domain.hotels.PropertyType

@Keep
public data class FoundHotel(
    val id: String,
    val selectedProposal: FoundHotelProposal?,
    val filteredProposals: List<FoundHotelProposal>,
    val allProposals: List<FoundHotelProposal>,
    val lat: Double,
    val lon: Double,
    val name: String,
    val distanceToCenter: Int,
    val distanceToMyLocation: Int?,
    val rating: Double,
    val stars: Int,
    val ratingReviewsCount: Int,
    val reviewsCount: Int,
    val rank: Int? = null,
    val district: String?,
    val currency: String?,
    val price: Double?,
    val nights: Int,
    val priceForOneNight: Boolean,
    val photoId: String,
    val hotelBadges: List<FoundHotelBadge>,
    val selected: Boolean = false,
    val propertyType: PropertyType,
    val amenities: List<Int>,
    val popularity: Int?,
    val popularity2: Int?,
    val poisDistances: Map<String, Int>,
    val chain: String?,
    val districtsIds: List<Int>,
    val nearestPoiByCategory: Map<String, Int>
) : Parcelable, ClusterItem {

    /**
     * No title or snippet is supplied to the clustering library; both methods return null.
     */
    override fun getTitle(): String? = null

    override fun getSnippet(): String? = null

    /**
     * A new LatLng is built from lat and lon on every call.
     */
    override fun getPosition() = LatLng(lat, lon)

    override fun describeContents(): Int = 0

    /**
     * Field order here is the wire format; inserting, removing or reordering a write without the
     * matching read in createFromParcel shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // A nullable value is written as a flag followed by the value. For example, rank = 3 is
        // written as 1, 3, while a null rank is written as a single 0.
        if (selectedProposal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            selectedProposal.writeToParcel(out, flags)
        }
        // A list is written as its size followed by its elements. An empty list is written as 0
        // with nothing after it.
        out.writeInt(filteredProposals.size)
        filteredProposals.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(allProposals.size)
        allProposals.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeDouble(lat)
        out.writeDouble(lon)
        out.writeString(name)
        out.writeInt(distanceToCenter)

        if (distanceToMyLocation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(distanceToMyLocation)
        }

        out.writeDouble(rating)
        out.writeInt(stars)
        out.writeInt(ratingReviewsCount)
        out.writeInt(reviewsCount)

        if (rank == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rank)
        }

        out.writeString(district)
        out.writeString(currency)

        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(price)
        }

        out.writeInt(nights)
        // A Boolean is stored as an int; the reader treats any nonzero value as true.
        out.writeInt(if (priceForOneNight) 1 else 0)
        out.writeString(photoId)
        out.writeInt(hotelBadges.size)
        hotelBadges.forEach { it.writeToParcel(out, flags) }
        out.writeInt(if (selected) 1 else 0)
        // The enum is stored by its constant name, so renaming a PropertyType constant breaks
        // reading of parcels written before the rename.
        out.writeString(propertyType.name)
        out.writeInt(amenities.size)
        amenities.forEach { out.writeInt(it) }

        if (popularity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(popularity)
        }

        if (popularity2 == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(popularity2)
        }

        out.writeInt(poisDistances.size)
        // Each map entry is written as a key string followed by an int value, in the map's
        // iteration order.
        poisDistances.forEach {
            out.writeString(it.key)
            out.writeInt(it.value)
        }

        out.writeString(chain)
        out.writeInt(districtsIds.size)
        districtsIds.forEach { out.writeInt(it) }

        out.writeInt(nearestPoiByCategory.size)
        nearestPoiByCategory.forEach {
            out.writeString(it.key)
            out.writeInt(it.value)
        }
    }

    /**
     * createFromParcel mirrors writeToParcel step by step. newArray supplies the typed array that
     * the Parcelable machinery needs.
     */
    public class Creator : Parcelable.Creator<FoundHotel> {
        /**
         * The suppression covers the casts of the String?-keyed maps to Map<String, Int> at the
         * end of this method.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): FoundHotel {
            // readString can return null. id, name and photoId are forced non-null with !! when
            // the object is built, so a null in any of those slots throws NullPointerException.
            val id = parcel.readString()
            val selectedProposal: FoundHotelProposal? = if (parcel.readInt() == 0) {
                null
            } else {
                FoundHotelProposal.CREATOR.createFromParcel(parcel)
            }
            val filteredProposals = mutableListOf<FoundHotelProposal>()
            // repeat reads exactly the count that was written; a count of 0 leaves the list empty.
            repeat(parcel.readInt()) {
                filteredProposals.add(FoundHotelProposal.CREATOR.createFromParcel(parcel))
            }
            val allProposals = mutableListOf<FoundHotelProposal>()
            repeat(parcel.readInt()) {
                allProposals.add(FoundHotelProposal.CREATOR.createFromParcel(parcel))
            }
            val lat = parcel.readDouble()
            val lon = parcel.readDouble()
            val name = parcel.readString()
            val distanceToCenter = parcel.readInt()

            val distanceToMyLocation = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val rating = parcel.readDouble()
            val stars = parcel.readInt()
            val ratingReviewsCount = parcel.readInt()
            val reviewsCount = parcel.readInt()
            val rank = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val district = parcel.readString()
            val currency = parcel.readString()
            val price = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readDouble()
            }
            val nights = parcel.readInt()
            val priceForOneNight = parcel.readInt() != 0
            val photoId = parcel.readString()
            val badges = mutableListOf<FoundHotelBadge>()
            repeat(parcel.readInt()) {
                badges.add(FoundHotelBadge.CREATOR.createFromParcel(parcel))
            }
            val selected = parcel.readInt() != 0
            // valueOf throws IllegalArgumentException if the stored name matches no PropertyType
            // constant, and !! throws if the name is null.
            val propertyType = PropertyType.valueOf(parcel.readString()!!)
            // collect amenities
            val amenities = mutableListOf<Int>()
            repeat(parcel.readInt()) {
                amenities.add(parcel.readInt())
            }
            val popularity: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val popularity2: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            // The keys are typed String? because readString is nullable. If the same key is read
            // twice, the later value overwrites the earlier one, so the map can end up smaller
            // than the stored count.
            val poisDistances = mutableMapOf<String?, Int>()
            repeat(parcel.readInt()) {
                poisDistances[parcel.readString()] = parcel.readInt()
            }
            val chain = parcel.readString()
            val districtsIds = mutableListOf<Int>()
            repeat(parcel.readInt()) {
                districtsIds.add(parcel.readInt())
            }

            val nearestPoiByCategory = mutableMapOf<String?, Int>()
            repeat(parcel.readInt()) {
                nearestPoiByCategory[parcel.readString()] = parcel.readInt()
            }

            // The arguments are passed by position and must follow the constructor's parameter
            // order. rank and selected are passed explicitly here, so their defaults are not used.
            return FoundHotel(
                id!!,
                selectedProposal,
                filteredProposals,
                allProposals,
                lat,
                lon,
                name!!,
                distanceToCenter,
                distanceToMyLocation,
                rating,
                stars,
                ratingReviewsCount,
                reviewsCount,
                rank,
                district,
                currency,
                price,
                nights,
                priceForOneNight,
                photoId!!,
                badges,
                selected,
                propertyType,
                amenities,
                popularity,
                popularity2,
                poisDistances as Map<String, Int>,
                chain,
                districtsIds,
                nearestPoiByCategory as Map<String, Int>
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<FoundHotel?> = arrayOfNulls(size)
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<FoundHotel> = Creator()
    }
}
