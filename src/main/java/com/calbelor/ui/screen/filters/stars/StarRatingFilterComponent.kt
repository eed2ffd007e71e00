/*
 * Exposes the star rating filter presenter, and its factory builds that component from a
 * FiltersComponent.
 */
package com.calbelor.ui.screen.filters.stars

import com.calbelor.ui.screen.filters.FiltersComponent

interface StarRatingFilterComponent {

    fun presenter(): StarRatingFilterPresenter

    interface Factory {

        fun create(filtersComponent: FiltersComponent): StarRatingFilterComponent
    }
}
