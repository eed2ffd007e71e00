/*
 * Tells the picker whether it was opened from filters or sort.
 */
package com.calbelor.ui.screen.filters.distance.locationpicker

enum class LocationPickerOpenSource {
    FILTERS,
    SORT,
}
