package ru.cyvatix.repositories.countries

import android.content.res.AssetManager
import com.google.gson.Gson
import io.reactivex.Single
import java.io.InputStreamReader
import javax.inject.Inject

/**
 * Countries for nationality pickers, read from the bundled JSON asset. The list is parsed once on
 * first subscription and then served from memory.
 */
class CountryRepository @Inject constructor(private val assetManager: AssetManager) {

    private val countries: Single<List<Country>> = Single.fromCallable { readCountries() }.cache()

    fun countries(): Single<List<Country>> = countries

    private fun readCountries(): List<Country> =
        InputStreamReader(assetManager.open(COUNTRIES_ASSET), Charsets.UTF_8).use { reader ->
            Gson().fromJson<List<Country>>(reader, CountryListTypeToken().type).orEmpty()
        }

    companion object {
        private const val COUNTRIES_ASSET = "countries.json"
    }
}
