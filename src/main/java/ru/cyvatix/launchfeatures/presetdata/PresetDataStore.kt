package ru.cyvatix.launchfeatures.presetdata

import android.content.Intent

/**
 * Preset data of the launch intent: the query parameters `origin`, `destination` and `currency`
 * of its link, or extras of the same names. Valid when both places are three-letter codes or a
 * three-letter currency code is given.
 */
class PresetDataStore(intent: Intent?) {

    private val data: PresetDataInterface? = intent?.let { read(it) }

    fun hasValidPresetData(): Boolean {
        val preset = data ?: return false
        val placesValid = preset.origin.isCode() && preset.destination.isCode()
        return placesValid || preset.currency.isCode()
    }

    fun getPresetData(): PresetDataInterface? = data?.takeIf { hasValidPresetData() }

    private fun read(intent: Intent): PresetDataInterface? {
        val uri = intent.data
        fun value(name: String): String? =
            (runCatching { uri?.getQueryParameter(name) }.getOrNull() ?: intent.getStringExtra(name))
                ?.trim()?.takeIf { it.isNotEmpty() }

        val preset = PresetData(
            origin = value(ORIGIN)?.uppercase(),
            destination = value(DESTINATION)?.uppercase(),
            currency = value(CURRENCY)?.lowercase()
        )
        return preset.takeIf { it.origin != null || it.destination != null || it.currency != null }
    }

    private fun String?.isCode(): Boolean = this != null && length == 3 && all { it.isLetter() }

    private data class PresetData(
        override val origin: String?,
        override val destination: String?,
        override val currency: String?
    ) : PresetDataInterface

    companion object {
        private const val ORIGIN = "origin"
        private const val DESTINATION = "destination"
        private const val CURRENCY = "currency"
    }
}
