package com.welvono.sdk.flights.ui.viewmodels

import com.welvono.sdk.internal.di.SdkComponentBuilder
import com.welvono.sdk.internal.domain.info.CurrencyDTO

/**
 * The currency the user picked in the SDK's settings, for builders and view models that format
 * or request prices without holding the preferences themselves. Read on every call, so a change
 * in the settings applies to the next price shown.
 */
internal object CurrencyProvider {

    fun selectedCurrency(): CurrencyDTO? = SdkComponentBuilder.component.commonPreferences().selectedCurrency

    fun getSelectedCurrency(): CurrencyDTO? = selectedCurrency()

    fun currency(): CurrencyDTO? = selectedCurrency()
}
