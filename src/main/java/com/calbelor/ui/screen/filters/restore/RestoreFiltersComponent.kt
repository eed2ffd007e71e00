/*
 * Component interface that hands out the restore filters presenter, built by its factory from the
 * parent FiltersComponent.
 */
package com.calbelor.ui.screen.filters.restore

import com.calbelor.ui.screen.filters.FiltersComponent

interface RestoreFiltersComponent {

  fun presenter(): RestoreFiltersPresenter

  interface Factory {
    fun create(filtersComponent: FiltersComponent): RestoreFiltersComponent
  }
}
