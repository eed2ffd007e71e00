/*
 * Persists common settings in one SharedPreferences file. Getters read straight from the file, and
 * setters write with apply, so a new value is visible in memory at once while the disk write
 * happens later. Object values go through Gson as JSON strings. The two display prices also feed
 * MutableStateFlows that are seeded from the file at construction, and only setters on this
 * instance push values into them.
 */
package com.welvono.sdk.internal.core.prefs.common

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvono.sdk.internal.domain.info.CountryDTO
import com.welvono.sdk.internal.domain.info.CurrencyDTO
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.AppLogger

internal class CommonPreferencesImpl(
    private val commonPrefs: SharedPreferences,
    private val gson: Gson,
) : CommonPreferences {

    /**
     * Calling the getter during construction works because the property has no backing field and
     * commonPrefs is already assigned; a missing key seeds 0.
     */
    private val hotelDisplayPriceState = MutableStateFlow(hotelDisplayPrice)
    override val hotelDisplayPriceFlow: StateFlow<Int> = hotelDisplayPriceState.asStateFlow()
    private val flightDisplayPriceState = MutableStateFlow(flightDisplayPrice)
    override val flightDisplayPriceFlow: StateFlow<Int> = flightDisplayPriceState.asStateFlow()

    /**
     * Removes only the selections, cached currencies and auto-selected flag; the user-choice
     * flags, display prices, their flows and the device id are left as they are.
     */
    override fun clear() {
        commonPrefs.edit()
            .remove(SELECTED_CURRENCY_KEY)
            .remove(SELECTED_COUNTRY_KEY)
            .remove(SELECTED_LANGUAGE_KEY)
            .remove(CACHED_CURRENCIES_KEY)
            .remove(CURRENCY_AUTO_SELECTED_KEY)
            .apply()
    }

    override var flightDisplayPrice: Int
        get() = commonPrefs.getInt(SELECTED_FLIGHT_DISPLAY_PRICE_KEY, 0)
        set(value) {
            commonPrefs.edit().putInt(SELECTED_FLIGHT_DISPLAY_PRICE_KEY, value).apply()
            // Set after the write so collectors see the same value the getter now returns; writing
            // the key to the file by another route would not reach this flow.
            flightDisplayPriceState.value = value
        }

    override var hotelDisplayPrice: Int
        get() = commonPrefs.getInt(SELECTED_HOTEL_DISPLAY_PRICE_KEY, 0)
        set(value) {
            commonPrefs.edit().putInt(SELECTED_HOTEL_DISPLAY_PRICE_KEY, value).apply()
            hotelDisplayPriceState.value = value
        }

    override var selectedLanguage: String?
        get() = commonPrefs.getString(SELECTED_LANGUAGE_KEY, null)
        set(value) {
            commonPrefs.edit().putString(SELECTED_LANGUAGE_KEY, value).apply()
        }

    override var cachedCurrencies: List<CurrencyDTO>
        get() = commonPrefs.getString(CACHED_CURRENCIES_KEY, null)?.let {
            // A missing key gives an empty list, but stored text that parses to null throws
            // NullPointerException at !!, and malformed JSON throws from Gson, since nothing here
            // catches.
            gson.fromJson<List<CurrencyDTO>>(it, object : TypeToken<List<CurrencyDTO>>() {}.type)!!
        } ?: emptyList()
        set(value) {
            commonPrefs
                .edit()
                .putString(CACHED_CURRENCIES_KEY, gson.toJson(value))
                .apply()
        }

    override var currencySelectedByUser: Boolean
        get() = commonPrefs.getBoolean(IS_CURRENCY_SELECTED_BY_USER_KEY, false)
        set(value) {
            commonPrefs.edit().putBoolean(IS_CURRENCY_SELECTED_BY_USER_KEY, value).apply()
        }

    override var countrySelectedByUser: Boolean
        get() = commonPrefs.getBoolean(IS_COUNTRY_SELECTED_BY_USER_KEY, false)
        set(value) {
            commonPrefs.edit().putBoolean(IS_COUNTRY_SELECTED_BY_USER_KEY, value).apply()
        }

    override var currencyAutoSelected: Boolean
        get() = commonPrefs.getBoolean(CURRENCY_AUTO_SELECTED_KEY, false)
        set(value) {
            commonPrefs.edit().putBoolean(CURRENCY_AUTO_SELECTED_KEY, value).apply()
        }

    /**
     * A missing or blank stored id counts as absent, so a blank value passed to the setter is
     * replaced by a fresh id on the next read.
     */
    override var deviceId: String
        get() = commonPrefs.getString(DEVICE_ID_KEY, null)
            ?.takeIf { !it.isNullOrBlank() }
            ?: run {
                // The first such read creates and saves the id; later reads return the stored one
                // until it is set again or the file is cleared.
                val newDeviceId = generateDeviceId()
                commonPrefs.edit().putString(DEVICE_ID_KEY, newDeviceId).apply()
                newDeviceId
            }
        set(value) {
            commonPrefs.edit().putString(DEVICE_ID_KEY, value).apply()
        }

    override var selectedCountry: CountryDTO?
        get() = try {
            // Gson returns null for a null string, so a missing key yields null; unparseable JSON
            // is logged and also yields null.
            gson.fromJson(
                commonPrefs.getString(SELECTED_COUNTRY_KEY, null),
                CountryDTO::class.java
            )
        } catch (e: Exception) {
            AppLogger.error("Error getting selected currency $e")
            null
        }
        set(value) {
            // Putting null removes the key, which the getter then reads back as null.
            commonPrefs.edit().putString(
                SELECTED_COUNTRY_KEY,
                value?.let { gson.toJson(value) }
            ).apply()
        }

    override var selectedCurrency: CurrencyDTO?
        get() = try {
            gson.fromJson(
                commonPrefs.getString(SELECTED_CURRENCY_KEY, null),
                CurrencyDTO::class.java
            )
        } catch (e: Exception) {
            AppLogger.error("Error getting selected currency $e")
            null
        }
        set(value) {
            commonPrefs.edit().putString(
                SELECTED_CURRENCY_KEY,
                value?.let { gson.toJson(value) }
            ).apply()
        }

    // Hex-encoded SHA-256 of a random UUID, prefixed with the platform.
    private fun generateDeviceId(): String {
        // SHA-256 gives 32 bytes, so the result is the 8-character "android:" prefix plus 64 hex
        // digits, 72 characters in all.
        val md = MessageDigest.getInstance("SHA-256")
        val deviceId = UUID.randomUUID().toString()
        md.update(deviceId.toByteArray())
        val raw: ByteArray = md.digest()
        return "android:${toHexString(raw)}"
    }

    private fun toHexString(bytes: ByteArray): String {
        // %02x prints each byte as two lowercase digits and treats negatives as unsigned: byte -1
        // becomes "ff", byte 10 becomes "0a".
        return bytes.joinToString("") { "%02x".format(it) }
    }

    /**
     * These strings are the keys inside the file; changing one leaves values stored earlier
     * unreachable.
     */
    private companion object {
        const val SELECTED_CURRENCY_KEY = "selected_currency"

        const val IS_CURRENCY_SELECTED_BY_USER_KEY = "is_currency_selected_by_user_key"

        const val SELECTED_COUNTRY_KEY = "selected_country"

        const val IS_COUNTRY_SELECTED_BY_USER_KEY = "is_country_selected_by_user_key"

        const val SELECTED_LANGUAGE_KEY = "selected_language"

        const val SELECTED_FLIGHT_DISPLAY_PRICE_KEY = "selected_flight_display_price"

        const val SELECTED_HOTEL_DISPLAY_PRICE_KEY = "selected_hotel_display_price"

        const val CACHED_CURRENCIES_KEY = "cached_currencies"

        const val CURRENCY_AUTO_SELECTED_KEY = "currency_auto_selected"

        const val DEVICE_ID_KEY = "device_id_key"
    }
}
