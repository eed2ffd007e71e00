/*
 * Supplies NavDirections for two global actions. The companion functions wrap their arguments in
 * private data classes, which report a fixed action id and pack the arguments into a new Bundle on
 * each getArguments call. The private constructor leaves the companion as the only entry point.
 */
package com.welvono.sdk.feature.info.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements

/**
 * The global actions of the SDK's graphs: a saved search opened from the favourites starts the
 * hotel search or the ticket search with it.
 */
internal class AppNavDirections private constructor() {

    /**
     * Being a data class, two directions built from equal requirements compare equal.
     */
    private data class ActionHotelsSearch(
        val hotelsSearchRequirements: HotelSearchRequirements,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionHotelsSearch

        override fun getArguments(): Bundle =
            Bundle().apply {
                // The receiving side finds each value only under this exact key, so renaming a key
                // here alone breaks the handoff.
                putParcelable("hotelsSearchRequirements", hotelsSearchRequirements)
            }
    }

    private data class ActionTicketsSearch(
        val ticketsInfo: TicketsInfo,
        val fromInfo: Boolean,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionTicketsSearch

        override fun getArguments(): Bundle =
            Bundle().apply {
                putParcelable("ticketsInfo", ticketsInfo)
                // fromInfo travels as a plain boolean beside the parcelable tickets, under its own
                // key.
                putBoolean("fromInfo", fromInfo)
            }
    }

    /**
     * Both factories return the NavDirections interface, so callers never see the private classes.
     */
    companion object {
        fun actionHotelsSearch(hotelsSearchRequirements: HotelSearchRequirements): NavDirections =
            ActionHotelsSearch(hotelsSearchRequirements)

        fun actionTicketsSearch(ticketsInfo: TicketsInfo, fromInfo: Boolean): NavDirections =
            ActionTicketsSearch(ticketsInfo, fromInfo)
    }
}
