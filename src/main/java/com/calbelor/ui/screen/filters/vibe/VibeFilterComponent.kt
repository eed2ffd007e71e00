/*
 * Exposes the vibe filter presenter, and its factory builds that component from a
 * FiltersComponent.
 */
package com.calbelor.ui.screen.filters.vibe

import com.calbelor.ui.screen.filters.FiltersComponent

interface VibeFilterComponent {

    fun presenter(): VibeFilterPresenter

    interface Factory {

        fun create(filtersComponent: FiltersComponent): VibeFilterComponent
    }
}
