/*
 * Builds a SearchConfig from the user's identification marker, the current locale region and
 * language, and the stored currency preference.
 */
package cyvatix.flights.search.engine.configuration.internal

import cyvatix.common.locale.LocaleRepository
import cyvatix.common.preferences.AppPreferences
import cyvatix.flights.search.engine.config.SearchConfig
import cyvatix.flights.search.engine.model.Language
import ru.cyvatix.core.identification.UserIdentificationPrefs

class SearchConfigFactory(
    private val appPreferences: AppPreferences,
    private val localeRepository: LocaleRepository,
    private val userIdentificationPrefs: UserIdentificationPrefs
) {

    /**
     * Property initialisers run once when create() is called, so a later change of region,
     * language or currency shows only in a newly created config.
     */
    fun create(): SearchConfig = object : SearchConfig {
        override val marker: String? = userIdentificationPrefs.marker
        override val market: String = localeRepository.currentRegion
        override val currency: String = appPreferences.currency.get()
        override val languages: LinkedHashSet<Language> = linkedSetOf(Language(localeRepository.currentLanguage))
    }
}
