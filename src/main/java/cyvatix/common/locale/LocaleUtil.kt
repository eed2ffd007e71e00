package cyvatix.common.locale

import java.util.Locale

object LocaleUtil {

    private const val DEFAULT_LOCALE = "en"

    /**
     * The device language as the servers take it: an ISO 639 code, with the current codes for the
     * languages that Java still reports by their old ones (he, id, yi), and English when the
     * device has no language set.
     */
    fun getServerSupportedLocale(): String {
        val language = Locale.getDefault().toLanguageTag().substringBefore('-')
        return if (language.isBlank() || language == UNDEFINED_LANGUAGE) DEFAULT_LOCALE else language
    }

    private const val UNDEFINED_LANGUAGE = "und"
}
