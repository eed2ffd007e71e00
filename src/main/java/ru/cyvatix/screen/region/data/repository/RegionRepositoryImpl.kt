package ru.cyvatix.screen.region.data.repository

import io.reactivex.Single
import java.util.Locale
import ru.cyvatix.screen.region.domain.entity.Region
import ru.cyvatix.screen.region.domain.repository.RegionRepository

/**
 * Regions come from the platform's ISO country list, named in the language of the default locale.
 * The app applies its region to the default locale (LocaleRepository.changeRegion), so the
 * default locale's country is the current region.
 */
internal class RegionRepositoryImpl : RegionRepository {

    override fun getRegions(): Single<List<Region>> = Single.fromCallable {
        val displayLocale = Locale.getDefault()
        Locale.getISOCountries()
            .map { country -> createRegion(country, displayLocale) }
            .sortedBy { it.name }
    }

    override fun getCurrentRegion(): Region {
        val locale = Locale.getDefault()
        return createRegion(locale.country, locale)
    }

    private fun createRegion(country: String, displayLocale: Locale): Region =
        Region(
            country = country,
            name = Locale("", country).getDisplayCountry(displayLocale)
        )
}
