package com.calbelor.ui.screen.filters.properties

import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel

/**
 * State of the property types row: a toggle per property type found (keyed by the type), and
 * the two switches that hide dormitories and sold-out properties.
 */
internal sealed class PropertyTypesFilterViewModel {

    data class NotInitialized(val isLoading: Boolean) : PropertyTypesFilterViewModel()

    data class Initialized(
        val propertyTypes: List<Item>,
        val excludeDormitories: Boolean,
        val excludeSoldOutProperties: Boolean
    ) : PropertyTypesFilterViewModel()

    data class Item(val key: String, val model: ToggleItemModel)
}
