/*
 * Builds the NavDirections the hotel filters dialog navigates with. Each companion factory wraps
 * its arguments in a private data class: the action id names the destination, and getArguments
 * packs the Bundle that destination reads. Actions that hold an array override equals and hashCode
 * to compare contents, because a data class compares arrays by reference. The action with no
 * arguments uses ActionOnlyNavDirections.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welvono.sdk.R
import com.welvono.sdk.hotels.ui.items.HotelSortType

/**
 * Directions from HotelFiltersDialog (SafeArgs' generated shape): the rows of the filters open the
 * agencies, sort, districts, hotel chains, one-hotel and "distance to" dialogs, each given what the
 * filter now holds under the argument name that dialog reads.
 */
internal class HotelFiltersDialogDirections private constructor() {

    /**
     * The agency ids are bundled as given; an empty array is passed on unchanged and no default is
     * put in its place here.
     */
    private data class ActionToAgencies(val agencies: IntArray) : NavDirections {
        override fun getActionId(): Int = R.id.openHotelAgenciesDialog

        // HotelAgenciesDialog.ARG_AGENCIES
        override fun getArguments(): Bundle = Bundle().apply { putIntArray("agencies", agencies) }

        /**
         * Compares by content, so two directions built from separate arrays holding the same ids,
         * e.g. [3, 7] and [3, 7], are equal; the generated data-class equals would compare the
         * array references and call them different.
         */
        override fun equals(other: Any?): Boolean =
            other is ActionToAgencies && agencies.contentEquals(other.agencies)

        /**
         * Kept in step with equals so that equal directions hash alike: contentHashCode gives the
         * same value for every array holding 3 then 7.
         */
        override fun hashCode(): Int = agencies.contentHashCode()
    }

    /**
     * Bundling goes through HotelSortDialogArgs, so the key and the Serializable encoding are the
     * ones that class reads back in fromBundle.
     */
    private data class ActionToSort(val currentSelection: HotelSortType) : NavDirections {
        override fun getActionId(): Int = R.id.openHotelSortDialog

        override fun getArguments(): Bundle = HotelSortDialogArgs(currentSelection).toBundle()
    }

    private data class ActionToDistricts(val districts: IntArray) : NavDirections {
        override fun getActionId(): Int = R.id.openHotelDistrictsDialog

        // HotelDistrictsDialog.ARG_DISTRICTS
        override fun getArguments(): Bundle = Bundle().apply { putIntArray("districts", districts) }

        override fun equals(other: Any?): Boolean =
            other is ActionToDistricts && districts.contentEquals(other.districts)

        override fun hashCode(): Int = districts.contentHashCode()
    }

    private data class ActionToHotelChains(val chains: Array<String>) : NavDirections {
        override fun getActionId(): Int = R.id.openHotelsNetDialog

        // HotelsNetDialog.ARG_CHAINS
        override fun getArguments(): Bundle = Bundle().apply { putStringArray("chains", chains) }

        /**
         * Chain names are compared element by element with String equality, so the same names in
         * the same order make equal directions.
         */
        override fun equals(other: Any?): Boolean =
            other is ActionToHotelChains && chains.contentEquals(other.chains)

        override fun hashCode(): Int = chains.contentHashCode()
    }

    /**
     * The key under which isMapPoint is stored comes from SelectHotelDistanceToDialogArgs, not
     * from a literal here.
     */
    private data class ActionToSelectDistanceTo(val isMapPoint: Boolean) : NavDirections {
        override fun getActionId(): Int = R.id.openSelectHotelDistanceToDialog

        override fun getArguments(): Bundle = SelectHotelDistanceToDialogArgs(isMapPoint).toBundle()
    }

    companion object {
        fun actionToAgencies(agencies: IntArray): NavDirections = ActionToAgencies(agencies)

        fun actionToSort(currentSelection: HotelSortType): NavDirections = ActionToSort(currentSelection)

        fun actionToDistricts(districts: IntArray): NavDirections = ActionToDistricts(districts)

        fun actionToHotelChains(chains: Array<String>): NavDirections = ActionToHotelChains(chains)

        /**
         * The one-hotel dialog gets only the action id; ActionOnlyNavDirections supplies an empty
         * Bundle as its arguments.
         */
        fun actionToChooseHotel(): NavDirections = ActionOnlyNavDirections(R.id.openChooseHotelDialog)

        /** [isMapPoint]: open on the map point choice (the map with the radius). */
        fun actionToSelectDistanceTo(isMapPoint: Boolean): NavDirections = ActionToSelectDistanceTo(isMapPoint)
    }
}
