/*
 * Defines both sides of the property-type filter. The Interactor exposes a
 * PropertyTypesFilterViewModel stream and toggle methods for a property type key and two exclusion
 * flags. The View binds that model and emits matching streams for taps and for the two exclusion
 * switches.
 */
package com.calbelor.ui.screen.filters.properties

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

internal interface PropertyTypesFilterContract {

    interface Interactor {

        fun viewModel(): Observable<PropertyTypesFilterViewModel>

        fun togglePropertyType(propertyType: String)

        fun toggleExcludeDormitories(enabled: Boolean)

        fun toggleExcludeSoldOutProperties(enabled: Boolean)
    }

    interface View : MvpView {

        fun bindTo(viewModel: PropertyTypesFilterViewModel)

        /**
         * The key of each property type the user taps.
         */
        fun propertyTypeClicks(): Observable<String>

        fun excludeDormitoriesChanges(): Observable<Boolean>

        fun excludeSoldOutPropertiesChanges(): Observable<Boolean>
    }
}
