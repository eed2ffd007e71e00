/*
 * Reads and changes the app-wide locale. The getters read the JVM default Locale. changeRegion
 * rebuilds that default with a new country, applies it to the JVM and to the application's
 * resource configuration, then stores the region in preferences. detectAndApplyRegion chooses
 * which region to pass to changeRegion: on the first run it uses the default provider's region and
 * sets the detected flag, and after that it reuses the stored region.
 */
package ru.cyvatix.repositories.locale

import android.app.Application
import android.content.Context
import cyvatix.common.defaultregion.DefaultRegionProvider
import cyvatix.common.locale.LocaleRepository
import cyvatix.common.preferences.AppPreferences
import com.calbelor.utils.kotlin.isRtl
import java.util.Locale
import ru.cyvatix.core.locale.RegionProvider

class LocaleRepositoryImpl(
    private val application: Application,
    private val appPreferences: AppPreferences,
    private val defaultRegionProvider: DefaultRegionProvider,
    private val regionProvider: RegionProvider,
) : LocaleRepository {

    /**
     * Uses the country of the current default Locale when the provider returns null.
     */
    override val systemRegion: String
        get() = regionProvider.systemRegion() ?: currentRegion

    override val currentRegion: String
        get() = Locale.getDefault().country

    override val currentLanguage: String
        get() = Locale.getDefault().language

    /**
     * The match ignores case, so "ru" equals a current region of "RU".
     */
    override fun isRegionEquals(region: String): Boolean {
        return currentRegion.equals(region, ignoreCase = true)
    }

    override fun isLanguageEquals(language: String): Boolean {
        return currentLanguage.equals(language, ignoreCase = true)
    }

    override fun changeRegion(region: String) {
        // A blank region changes neither the locale nor the stored preference.
        if (region.isBlank()) return
        updateLocale(application, Locale.getDefault().copy(region = region))
        appPreferences.appRegion.set(region)
    }

    override fun detectAndApplyRegion() {
        // The flag is set before changeRegion runs, so a blank default region still counts as
        // detected, and later calls read the stored region.
        val region = if (appPreferences.isRegionDetected.get()) {
            appPreferences.appRegion.get()
        } else {
            appPreferences.isRegionDetected.set(true)
            defaultRegionProvider.defaultRegion()
        }
        changeRegion(region)
    }

    /**
     * The builder starts from every field of this locale and overrides only language and region.
     * setRegion throws IllformedLocaleException for an ill-formed region code.
     */
    private fun Locale.copy(
        language: String = this.language,
        region: String = this.country,
    ): Locale =
        Locale.Builder()
            .setLocale(this)
            .apply {
                setLanguage(language)
                setRegion(region)
            }.build()

    private fun updateLocale(
        context: Context,
        locale: Locale,
    ) {
        // Right-to-left languages are replaced with English, keeping the region
        val updatedLocale = if (locale.isRtl) {
            locale.copy(language = "en")
        } else {
            locale
        }
        // Setting the JVM default first makes currentRegion and currentLanguage report the new
        // values. The configuration update then makes the application's resources resolve against
        // the new locale.
        Locale.setDefault(updatedLocale)
        context.resources.configuration.setLocale(updatedLocale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(context.resources.configuration, context.resources.displayMetrics)
    }
}
