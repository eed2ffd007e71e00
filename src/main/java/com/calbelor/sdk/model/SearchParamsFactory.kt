/*
 * Builds a default set of search parameters for an empty search form from the device's default
 * locale and the current clock. The two public entry points pass a StringProvider (wrapping
 * Android Resources when needed) into one builder. That builder combines destination, calendar,
 * guest and additional data with a millisecond timestamp. The destination is chosen in two stages
 * keyed on the same uppercased country code: createDestinationData picks the numeric id, weight
 * and coordinates, then createCity picks the localized and Latin names from string resources. No
 * state is kept, so each call reads the locale and clock afresh.
 */
package com.calbelor.sdk.model

import android.content.res.Resources
import com.calbelor.api.model.City
import com.calbelor.api.model.Coordinates
import com.calbelor.sdk.R
import com.calbelor.sdk.model.params.AdditionalData
import com.calbelor.sdk.model.params.CalendarData
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.GuestsData
import com.calbelor.utils.LocaleUtils
import com.ixdelia.utils.kotlin.DateUtils
import com.ixdelia.utils.resources.ResourcesStringProvider
import com.ixdelia.utils.resources.StringProvider
import java.util.Locale

/**
 * Stateless singleton: every method builds new objects on each call.
 */
public object SearchParamsFactory {

    /**
     * Overload for Android callers: wraps the Resources in a ResourcesStringProvider and
     * delegates, so both overloads yield the same result for the same strings.
     */
    public fun createDefaultSearchFormData(resources: Resources): SearchParams =
        createDefaultSearchFormData(ResourcesStringProvider(resources))

    /**
     * The helpers are public and can be called alone to rebuild one section; the final argument is
     * the wall-clock time in milliseconds at the moment this object is built.
     */
    public fun createDefaultSearchFormData(stringProvider: StringProvider): SearchParams =
        SearchParams(
            createDestinationData(stringProvider),
            createCalendarData(),
            createGuestsData(),
            createAdditionalData(),
            System.currentTimeMillis()
        )

    /**
     * Computed independently of createDestinationData; nothing here ties the currency to the
     * chosen default city.
     */
    public fun createAdditionalData(): AdditionalData =
        AdditionalData(LocaleUtils.defaultCurrency())

    /**
     * Uppercasing lets lowercase codes match, so country "de" becomes "DE" and selects id 9510,
     * weight 1413 and coordinates 52.520603, 13.408907. An empty or unlisted code, such as "" or
     * "NZ", falls to the else branch. createCity switches on the country again to pick names. A
     * country added here must therefore also be added to all four name switches there; otherwise
     * it gets these numbers paired with the fallback names.
     */
    public fun createDestinationData(stringProvider: StringProvider): DestinationData.City =
        when (Locale.getDefault().country.uppercase()) {
            "RU" -> createCity(Locale.getDefault(), stringProvider, 12153, 5630, 55.752041, 37.617508)
            "AU" -> createCity(Locale.getDefault(), stringProvider, 5630, 1234, -33.867850, 151.207323)
            "BR" -> createCity(Locale.getDefault(), stringProvider, 6337, 273, -15.779722, -47.929722)
            "BY" -> createCity(Locale.getDefault(), stringProvider, 6202, 1058, 53.900052, 27.564904)
            "CA" -> createCity(Locale.getDefault(), stringProvider, 21357, 219, 45.423456, -75.697689)
            "DE" -> createCity(Locale.getDefault(), stringProvider, 9510, 1413, 52.520603, 13.408907)
            "ES" -> createCity(Locale.getDefault(), stringProvider, 3683, 2652, 40.416876, -3.704255)
            "FR" -> createCity(Locale.getDefault(), stringProvider, 15542, 5839, 48.856340, 2.342587)
            "IT" -> createCity(Locale.getDefault(), stringProvider, 13559, 11403, 41.890202, 12.492214)
            "KR" -> createCity(Locale.getDefault(), stringProvider, 5789, 2401, 37.569042, 127.006433)
            "KZ" -> createCity(Locale.getDefault(), stringProvider, 1990, 755, 51.155881, 71.431818)
            "PT" -> createCity(Locale.getDefault(), stringProvider, 4806, 4051, 38.716670, -9.133330)
            "TH" -> createCity(Locale.getDefault(), stringProvider, 25949, 3308, 13.758879, 100.497358)
            "TW" -> createCity(Locale.getDefault(), stringProvider, 5810, 956, 25.047760, 121.531850)
            "CN" -> createCity(Locale.getDefault(), stringProvider, 6679, 3478, 39.916322, 116.390278)
            "UA" -> createCity(Locale.getDefault(), stringProvider, 6614, 1334, 50.450963, 30.522604)
            "GB" -> createCity(Locale.getDefault(), stringProvider, 7896, 6836, 51.500729, -0.124627)
            "HK" -> createCity(Locale.getDefault(), stringProvider, 4525, 1016, 22.283065, 114.173190)
            "JP" -> createCity(Locale.getDefault(), stringProvider, 25666, 3249, 35.692707, 139.728789)
            else -> createCity(Locale.getDefault(), stringProvider, 20857, 2034, 40.756030, -73.986956)
        }

    /**
     * The first date is DateUtils.today() and the second DateUtils.tomorrow(), both read at call
     * time; swapping the arguments would put the later date first.
     */
    public fun createCalendarData(): CalendarData =
        CalendarData(
            DateUtils.today(),
            DateUtils.tomorrow()
        )

    /**
     * Fixed defaults with no locale input: the value 2 and an empty list.
     */
    public fun createGuestsData(): GuestsData =
        GuestsData(2, emptyList())

    // Builds the default city for the country of the given locale, falling back to the US one.
    private fun createCity(
        locale: Locale,
        stringProvider: StringProvider,
        cityId: Int,
        cityWeight: Int,
        cityLatitude: Double,
        cityLongitude: Double
    ): DestinationData.City {
        // The four name lookups switch on the passed locale, not on Locale.getDefault() directly.
        // The names match the ids only because createDestinationData passes that same default
        // locale. Each switch lists the same 19 country codes plus else as the switch in
        // createDestinationData.
        val cityName = stringProvider.getString(
            when (locale.country.uppercase()) {
                "RU" -> R.string.hl_ru_ru_city_name
                "AU" -> R.string.hl_en_au_city_name
                "BR" -> R.string.hl_pt_br_city_name
                "BY" -> R.string.hl_be_be_city_name
                "CA" -> R.string.hl_en_ca_city_name
                "DE" -> R.string.hl_de_de_city_name
                "ES" -> R.string.hl_es_es_city_name
                "FR" -> R.string.hl_fr_fr_city_name
                "IT" -> R.string.hl_it_it_city_name
                "KR" -> R.string.hl_ko_kr_city_name
                "KZ" -> R.string.hl_kz_kz_city_name
                "PT" -> R.string.hl_pt_pt_city_name
                "TH" -> R.string.hl_th_th_city_name
                "TW" -> R.string.hl_zh_tw_city_name
                "CN" -> R.string.hl_zh_cn_city_name
                "UA" -> R.string.hl_uk_ua_city_name
                "GB" -> R.string.hl_en_gb_city_name
                "HK" -> R.string.hl_zh_hk_city_name
                "JP" -> R.string.hl_ja_jp_city_name
                else -> R.string.hl_en_us_city_name
            }
        )
        // Latin-script counterpart of cityName, read from a separate key per country so the two
        // may differ; for "JP" the keys are hl_ja_jp_city_name and hl_en_jp_city_latin_name.
        val cityLatinName = stringProvider.getString(
            when (locale.country.uppercase()) {
                "RU" -> R.string.hl_en_ru_city_latin_name
                "AU" -> R.string.hl_en_au_city_latin_name
                "BR" -> R.string.hl_en_br_city_latin_name
                "BY" -> R.string.hl_en_be_city_latin_name
                "CA" -> R.string.hl_en_ca_city_latin_name
                "DE" -> R.string.hl_en_de_city_latin_name
                "ES" -> R.string.hl_en_es_city_latin_name
                "FR" -> R.string.hl_en_fr_city_latin_name
                "IT" -> R.string.hl_en_it_city_latin_name
                "KR" -> R.string.hl_en_kr_city_latin_name
                "KZ" -> R.string.hl_en_kz_city_latin_name
                "PT" -> R.string.hl_en_pt_city_latin_name
                "TH" -> R.string.hl_en_th_city_latin_name
                "TW" -> R.string.hl_en_tw_city_latin_name
                "CN" -> R.string.hl_en_cn_city_latin_name
                "UA" -> R.string.hl_en_ua_city_latin_name
                "GB" -> R.string.hl_en_gb_city_latin_name
                "HK" -> R.string.hl_en_hk_city_latin_name
                "JP" -> R.string.hl_en_jp_city_latin_name
                else -> R.string.hl_en_us_city_latin_name
            }
        )
        // Uses the same language prefixes as cityName, e.g. hl_ru_ru_ for "RU" and hl_en_us_ for
        // the fallback.
        val countryName = stringProvider.getString(
            when (locale.country.uppercase()) {
                "RU" -> R.string.hl_ru_ru_country_name
                "AU" -> R.string.hl_en_au_country_name
                "BR" -> R.string.hl_pt_br_country_name
                "BY" -> R.string.hl_be_be_country_name
                "CA" -> R.string.hl_en_ca_country_name
                "DE" -> R.string.hl_de_de_country_name
                "ES" -> R.string.hl_es_es_country_name
                "FR" -> R.string.hl_fr_fr_country_name
                "IT" -> R.string.hl_it_it_country_name
                "KR" -> R.string.hl_ko_kr_country_name
                "KZ" -> R.string.hl_kz_kz_country_name
                "PT" -> R.string.hl_pt_pt_country_name
                "TH" -> R.string.hl_th_th_country_name
                "TW" -> R.string.hl_zh_tw_country_name
                "CN" -> R.string.hl_zh_cn_country_name
                "UA" -> R.string.hl_uk_ua_country_name
                "GB" -> R.string.hl_en_gb_country_name
                "HK" -> R.string.hl_zh_hk_country_name
                "JP" -> R.string.hl_ja_jp_country_name
                else -> R.string.hl_en_us_country_name
            }
        )
        // Unlike the city Latin keys, these keep the native-language prefix
        // (hl_de_de_country_latin_name for "DE"), so resource renames must follow each pattern
        // separately.
        val countryLatinName = stringProvider.getString(
            when (locale.country.uppercase()) {
                "RU" -> R.string.hl_ru_ru_country_latin_name
                "AU" -> R.string.hl_en_au_country_latin_name
                "BR" -> R.string.hl_pt_br_country_latin_name
                "BY" -> R.string.hl_be_be_country_latin_name
                "CA" -> R.string.hl_en_ca_country_latin_name
                "DE" -> R.string.hl_de_de_country_latin_name
                "ES" -> R.string.hl_es_es_country_latin_name
                "FR" -> R.string.hl_fr_fr_country_latin_name
                "IT" -> R.string.hl_it_it_country_latin_name
                "KR" -> R.string.hl_ko_kr_country_latin_name
                "KZ" -> R.string.hl_kz_kz_country_latin_name
                "PT" -> R.string.hl_pt_pt_country_latin_name
                "TH" -> R.string.hl_th_th_country_latin_name
                "TW" -> R.string.hl_zh_tw_country_latin_name
                "CN" -> R.string.hl_zh_cn_country_latin_name
                "UA" -> R.string.hl_uk_ua_country_latin_name
                "GB" -> R.string.hl_en_gb_country_latin_name
                "HK" -> R.string.hl_zh_hk_country_latin_name
                "JP" -> R.string.hl_ja_jp_country_latin_name
                else -> R.string.hl_en_us_country_latin_name
            }
        )
        // City is built positionally: cityName fills two slots and countryName three, the literal
        // "DEFAULT" two, 0 one, both lists start empty and the flag is false. Swapping arguments
        // of the same type would still compile, so check the City constructor order before
        // editing.
        return DestinationData.City(
            City(
                cityId,
                "DEFAULT",
                cityName,
                cityLatinName,
                cityName,
                countryName,
                "DEFAULT",
                0,
                countryName,
                countryName,
                countryLatinName,
                Coordinates(cityLatitude, cityLongitude),
                cityWeight,
                emptyList(),
                emptyList(),
                false
            )
        )
    }

}
