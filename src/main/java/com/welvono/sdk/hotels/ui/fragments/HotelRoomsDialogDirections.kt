package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welvono.sdk.R

/** Directions from HotelRoomsDialog (SafeArgs' generated shape). */
internal class HotelRoomsDialogDirections private constructor() {

    /**
     * A room's photos: the RoomPhotosDialog arguments photoIds and isHotel (false for a room's
     * photos), see RoomPhotosDialogArgs.
     */
    private data class ToSelection(
        val selectedIds: Array<String>,
        val showPartiallyPaidResult: Boolean,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.openRoomPhotosDialog

        override fun getArguments(): Bundle = Bundle().apply {
            putStringArray("photoIds", selectedIds)
            putBoolean("isHotel", showPartiallyPaidResult)
        }
    }

    companion object {
        /** The room filters (HotelRoomsFiltersDialog). */
        fun toFilters(): NavDirections = ActionOnlyNavDirections(R.id.openHotelRoomsFiltersDialog)

        fun toSelection(selectedIds: Array<String>, showPartiallyPaidResult: Boolean): NavDirections =
            ToSelection(selectedIds, showPartiallyPaidResult)
    }
}
