package ru.cyvatix.screen.airportselector.events

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem

/**
 * Posted on the bus when a place is picked in the airport selector; [requestCode] names the field
 * that opened the picker, [airportSource] how the place was found ("usual", "no_airports_city").
 */
class AirportSelectedEvent private constructor(builder: Builder) {

    val placeData: PlaceAutocompleteItem = builder.placeData ?: PlaceAutocompleteItem.emptyData()
    val airportPickerType: Int = builder.airportPickerType
    val requestCode: String? = builder.requestCode
    val airportSource: String? = builder.airportSource

    class Builder {
        internal var placeData: PlaceAutocompleteItem? = null
        internal var airportPickerType: Int = 0
        internal var requestCode: String? = null
        internal var airportSource: String? = null

        fun placeData(placeData: PlaceAutocompleteItem?) = apply { this.placeData = placeData }
        fun airportPickerType(airportPickerType: Int) = apply { this.airportPickerType = airportPickerType }
        fun requestCode(requestCode: String?) = apply { this.requestCode = requestCode }
        fun airportSource(airportSource: String?) = apply { this.airportSource = airportSource }
        fun build() = AirportSelectedEvent(this)
    }
}
