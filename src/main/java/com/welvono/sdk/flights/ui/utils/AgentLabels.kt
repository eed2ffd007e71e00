package com.welvono.sdk.flights.ui.utils

import com.welvono.sdk.internal.domain.flights.NameDTO

/**
 * Picks the text to show from the per-language maps of the search results (agent labels, airline,
 * airport, city and country names, badge titles). The language chosen in the SDK's settings wins,
 * then the app's locale, then English, then whatever language the map holds first. A missing map
 * gives an empty string.
 */
internal object AgentLabels {

    private const val FALLBACK_LANGUAGE = "en"

    /** The entry of the map for the first language found, in the order above. */
    private fun <T> pick(map: Map<String, T>?, languageId: String?, appLanguage: String?): T? {
        if (map.isNullOrEmpty()) return null
        return sequenceOf(languageId, appLanguage, FALLBACK_LANGUAGE)
            .filterNotNull()
            .map { it.lowercase() }
            .mapNotNull { lang -> map[lang] ?: map[lang.substringBefore('-')] }
            .firstOrNull()
            ?: map.values.first()
    }

    /** The name in its plain (nominative) form. */
    fun localize(label: Map<String, NameDTO>?, languageId: String?, appLanguage: String?): String =
        pick(label, languageId, appLanguage)?.default.orEmpty()

    /** The name of the city a transfer takes place in, in its "where" case when the language has it. */
    fun localizeTransferCity(label: Map<String, NameDTO>?, languageId: String?, appLanguage: String?): String {
        val name = pick(label, languageId, appLanguage) ?: return ""
        return name.where?.takeIf { it.isNotBlank() } ?: name.default
    }

    fun formatLabel(label: Map<String, NameDTO>?, languageId: String?, appLanguage: String?): String =
        localize(label, languageId, appLanguage)

    fun format(label: Map<String, NameDTO>?, languageId: String?, appLanguage: String?): String =
        localize(label, languageId, appLanguage)

    fun label(label: Map<String, NameDTO>?, languageId: String?, appLanguage: String?): String =
        localize(label, languageId, appLanguage)

    fun getLocalizedName(label: Map<String, NameDTO>?, languageId: String?, appLanguage: String?): String =
        localize(label, languageId, appLanguage)

    fun localizedName(label: Map<String, NameDTO>?, languageId: String?, appLanguage: String?): String =
        localize(label, languageId, appLanguage)

    fun resolveLabel(label: Map<String, NameDTO>?, languageId: String?, appLanguage: String?): String =
        localize(label, languageId, appLanguage)

    fun getDynamicLabelFromName(label: Map<String, NameDTO>?, languageId: String?, appLanguage: String?): String =
        localize(label, languageId, appLanguage)

    /**
     * A city name for the airports filter titles: with isDeparture the "from" case ("departing
     * from ..."), otherwise the "to" case ("arriving to ..."); the plain name where the language
     * has no such case.
     */
    fun getDynamicLabelFromCityName(
        label: Map<String, NameDTO>?,
        languageId: String?,
        appLanguage: String?,
        isDeparture: Boolean,
    ): String {
        val name = pick(label, languageId, appLanguage) ?: return ""
        val case = if (isDeparture) name.from else name.to
        return case?.takeIf { it.isNotBlank() } ?: name.default
    }

    /** A plain per-language text, such as a badge title. */
    fun getLocalizedText(texts: Map<String, String>?, languageId: String?, appLanguage: String?): String =
        pick(texts, languageId, appLanguage).orEmpty()
}
