/*
 * Declares read access to the system region and the current region and language, plus region
 * changes, equality checks and region detection.
 */
package cyvatix.common.locale

interface LocaleRepository {

    /**
     * Gets system default region.
     */
    val systemRegion: String
    val currentRegion: String
    val currentLanguage: String

    fun changeRegion(region: String)
    fun isLanguageEquals(language: String): Boolean
    fun isRegionEquals(region: String): Boolean
    fun detectAndApplyRegion()
}
