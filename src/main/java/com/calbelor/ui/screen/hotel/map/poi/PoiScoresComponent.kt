/*
 * The Builder produces this component, which then supplies the PoiScoresPresenter.
 */
package com.calbelor.ui.screen.hotel.map.poi

interface PoiScoresComponent {
    fun presenter(): PoiScoresPresenter

    interface Builder {
        fun build(): PoiScoresComponent
    }
}
