/*
 * Component interface for the reviews count filter, built by its factory from the parent
 * FiltersComponent and supplying the filter's presenter.
 */
package com.calbelor.ui.screen.filters.reviewscount

import com.calbelor.ui.screen.filters.FiltersComponent

interface ReviewsCountFilterComponent {

  fun presenter(): ReviewsCountFilterPresenter

  interface Factory {
    fun create(filtersComponent: FiltersComponent): ReviewsCountFilterComponent
  }
}
