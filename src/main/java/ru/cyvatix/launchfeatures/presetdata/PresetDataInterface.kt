package ru.cyvatix.launchfeatures.presetdata

/**
 * Search-form and currency values that an install link hands to the first launch.
 */
interface PresetDataInterface {
    val origin: String?
    val destination: String?
    val currency: String?
}
