/*
 * Exposes the user-language filter presenter, and its factory builds that component from a
 * FiltersComponent.
 */
package com.calbelor.ui.screen.filters.userlanguage

import com.calbelor.ui.screen.filters.FiltersComponent

interface UserLanguageFilterComponent {

    fun presenter(): UserLanguageFilterPresenter

    interface Factory {

        fun create(filtersComponent: FiltersComponent): UserLanguageFilterComponent
    }
}
