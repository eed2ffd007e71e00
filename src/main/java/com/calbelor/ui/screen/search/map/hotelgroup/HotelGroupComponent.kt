package com.calbelor.ui.screen.search.map.hotelgroup

import com.calbelor.sdk.model.GodHotel
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * The graph of one hotel group, made by the map when a marker is picked; the group fragments
 * keep it across recreation (their snapshot) and take their presenter from it.
 */
@Subcomponent
interface HotelGroupComponent {

    fun presenter(): HotelGroupPresenter

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance hotels: List<GodHotel>): HotelGroupComponent
    }
}
