package com.welvono.sdk.hotels.ui.models

import android.os.Parcelable
import com.welvono.sdk.hotels.utils.ProposalOption
import kotlinx.parcelize.Parcelize

/**
 * What the rooms screen narrows a hotel's offers by: room options and bed types (any one of the
 * chosen ones is enough), how the offers are grouped, and whether the hotel-wide filters are left
 * out. Handed back from the room filters dialog as a Parcelable.
 */
@Parcelize
internal data class HotelRoomFilter(
    val optionFilters: Set<ProposalOption> = emptySet(),
    val bedTypeFilters: Set<ProposalOption> = emptySet(),
    val groupingFilter: GroupingFilter = GroupingFilter.getDefault(),
    val disableCommonFilters: Boolean = false,
) : Parcelable {

    companion object {
        fun createDefault(): HotelRoomFilter = HotelRoomFilter()
    }
}
