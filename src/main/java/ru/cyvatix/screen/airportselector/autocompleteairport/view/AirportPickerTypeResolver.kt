package ru.cyvatix.screen.airportselector.autocompleteairport.view

/**
 * Airport picker types: 301 destination, 302 origin, 303 widget/settings origin, 304 multi-city
 * destination, 305 destination with "anywhere" and routes by interest.
 */
object AirportPickerTypeResolver {

    const val TYPE_DESTINATION = 301
    const val TYPE_ORIGIN = 302
    const val TYPE_SETTINGS_ORIGIN = 303
    const val TYPE_OPEN_JAW_DESTINATION = 304
    const val TYPE_DESTINATION_ANYWHERE = 305

    @JvmStatic
    fun isDestinationType(type: Int): Boolean =
        type == TYPE_DESTINATION || type == TYPE_OPEN_JAW_DESTINATION || type == TYPE_DESTINATION_ANYWHERE
}
