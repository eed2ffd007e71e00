package com.welvono.sdk.feature.info.di

import com.welvono.sdk.feature.info.ui.fragments.AboutAppFragment
import com.welvono.sdk.feature.info.ui.fragments.CountriesFragment
import com.welvono.sdk.feature.info.ui.fragments.CurrenciesFragment
import com.welvono.sdk.feature.info.ui.fragments.FavoritesFragment
import com.welvono.sdk.feature.info.ui.fragments.InfoFragment
import com.welvono.sdk.feature.info.ui.fragments.PriceDisplayFragment
import com.welvono.sdk.feature.info.ui.fragments.RegionSettingsFragment
import com.welvono.sdk.internal.di.SdkDependencies

import kotlin.LazyThreadSafetyMode

@InfoScope
internal interface InfoSdkComponent {
    /**
     * A fragment calls its overload before reading its injected fields.
     */
    fun inject(fragment: InfoFragment)
    fun inject(fragment: CountriesFragment)
    fun inject(fragment: FavoritesFragment)
    fun inject(fragment: AboutAppFragment)
    fun inject(fragment: CurrenciesFragment)
    fun inject(fragment: PriceDisplayFragment)
    fun inject(fragment: RegionSettingsFragment)

    interface InfoComponentBuilder {
        fun setDependencies(dependencies: SdkDependencies): InfoComponentBuilder
        fun build(): InfoSdkComponent
    }

    companion object {
        /**
         * With PUBLICATION, InfoComponentInitializer may run several times concurrently, so it
         * must tolerate repeated calls. Later calls return the stored component.
         */
        val instance: InfoSdkComponent get() = lazyComponent.value

        // By default, LazyThreadSafetyMode is SYNCHRONIZED.
        // SYNCHRONIZED allows only one thread at a time to initialize the component.
        // This ensures thread safety and avoids duplicate initialization in concurrent scenarios.
        // PUBLICATION allows multiple threads to attempt initialization,
        // but only the first successfully initialized value is used, and others are discarded.
        private val lazyComponent = lazy(LazyThreadSafetyMode.PUBLICATION, InfoComponentInitializer)
    }
}
