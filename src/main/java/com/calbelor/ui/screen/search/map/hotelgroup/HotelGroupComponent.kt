package com.calbelor.ui.screen.search.map.hotelgroup

/**
 * The graph of one hotel group, made by the map when a cluster is picked; the group fragments
 * keep it across recreation (their snapshot) and take their presenter from it.
 */
interface HotelGroupComponent {

    fun presenter(): HotelGroupPresenter
}
