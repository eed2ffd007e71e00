package com.calbelor.ui.screen.filters.properties

import io.reactivex.Observable

internal interface PropertyTypesFilterContract {

    interface Interactor {

        /**
         * Emits the current state of the property type filter, and again after each toggle.
         */
        fun viewModel(): Observable<PropertyTypesFilterViewModel>

        fun togglePropertyType(propertyType: String)

        fun toggleExcludeDormitories(enabled: Boolean)

        fun toggleExcludeSoldOutProperties(enabled: Boolean)
    }
}
