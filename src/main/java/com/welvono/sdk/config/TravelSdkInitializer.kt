/*
 * Sets up the SDK when constructed: it makes sure a default Firebase app exists, fills the
 * injected fields through the dependency component, then builds the currency handler from the
 * injected preferences. It then registers for locale changes and starts the currency and country
 * requests in the process lifecycle scope. The country request and the retry flag are shared
 * state: one 403 response triggers one retry with English, and the saved country in the common
 * preferences is only replaced while the user has not chosen one.
 */
package com.welvono.sdk.config

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.google.firebase.FirebaseApp

import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.core.utils.CurrencyInitializer
import com.welvono.sdk.internal.core.utils.LocaleChangeReceiver
import com.welvono.sdk.internal.di.SdkComponentBuilder
import com.welvono.sdk.internal.domain.info.CountryDTO

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

import network.NetworkError

import com.welvono.sdk.internal.network.usecases.CurrenciesUseCase
import com.welvono.sdk.feature.info.usecases.CountriesUseCase

import java.util.Locale

import javax.inject.Inject

/**
 * Sets up the SDK: dependency injection, currencies, countries and locale change handling.
 * @param context context used to set up the SDK
 */
class TravelSdkInitializer(context: Context) {
    @Inject
    internal lateinit var analytics: Analytics

    @Inject
    internal lateinit var commonPrefs: CommonPreferences

    @Inject
    internal lateinit var currenciesUseCase: CurrenciesUseCase

    @Inject
    internal lateinit var countriesUseCase: CountriesUseCase

    /**
     * Combines the process lifecycle scope with a SupervisorJob, so a failed child does not cancel
     * its siblings; this scope is handed to the component builder.
     */
    private val appScope: CoroutineScope =
        ProcessLifecycleOwner.get().lifecycleScope + SupervisorJob()

    private val currencyHandler: CurrencyInitializer
    /**
     * Ensures the 403 retry runs at most once: it is set before the retry and never reset.
     */
    private var wasTriedWithEnglishLanguage: Boolean

    init {
        // Initialize the default instance only if it has not been set up yet
        try {
            FirebaseApp.getInstance()
        } catch (e: IllegalStateException) {
            FirebaseApp.initializeApp(context)
        }

        // Must run before the next statement, which reads commonPrefs; reading a lateinit field
        // before it is set throws.
        SdkComponentBuilder.builder(context, appScope)
            .setDependencies(this)

        currencyHandler = CurrencyInitializer(
            context = context,
            commonPrefs = commonPrefs,
        )
        wasTriedWithEnglishLanguage = false
        initLocaleReceiver(context)
        getCurrencies()
        getCountries(context)
    }

    private fun getCountries(context: Context, defaultLocale: String? = null) {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            // An empty list leaves the selection untouched, and errors other than HTTP 403 are
            // dropped without a fallback.
            countriesUseCase(defaultLocale = defaultLocale).fold(
                onSuccess = { countries ->
                    if (countries.isNotEmpty()) {
                        setSelectedCountryIfUserNotChoseYet(context, countries)
                    }
                },
                onFailure = { error ->
                    if (error is NetworkError.HttpStatusError) {
                        val is403 = error.code == 403
                        // For example, a first 403 with the device language sets the flag and
                        // retries with "en"; a second 403 ends the attempts.
                        if (is403 && !wasTriedWithEnglishLanguage) {
                            // Retry once with English when the request is rejected with 403
                            wasTriedWithEnglishLanguage = true
                            getCountries(context, Locale.ENGLISH.language)
                        }
                    }
                }
            )
        }
    }

    private fun getCurrencies() {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            currenciesUseCase()
                .onSuccess { handledList ->
                    currencyHandler.updateAvailableCurrencies(handledList)
                }
                .onFailure {
                    // The fallback on failure keeps a usable currency even without the fetched
                    // list.
                    currencyHandler.setDefaultCurrencyIfUnset()
                }
        }
    }

    private fun initLocaleReceiver(context: Context) {
        // Registered on the given context and never unregistered here; locale changes are system
        // broadcasts.
        ContextCompat.registerReceiver(
            context,
            LocaleChangeReceiver(),
            IntentFilter(Intent.ACTION_LOCALE_CHANGED),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    private fun setSelectedCountryIfUserNotChoseYet(context: Context, countries: List<CountryDTO>) {
        // Country code of the primary configured locale, for example "DE" for German (Germany).
        val countryFromLocale = context.resources.configuration.locales[0].country
        // If no country has that code, find returns null and the saved country is cleared.
        if (commonPrefs.selectedCountry == null || !commonPrefs.countrySelectedByUser) {
            commonPrefs.selectedCountry = countries.find { it.code == countryFromLocale }
        }
    }
}
