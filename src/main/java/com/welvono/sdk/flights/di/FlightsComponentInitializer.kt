package com.welvono.sdk.flights.di

import com.welvono.sdk.internal.di.TravelSdkDependencies

/**
 * Builds the flights graph over the root graph of the SDK, so TravelSdk.init must have run
 * before the first flights screen asks for [FlightsComponent.instance].
 */
internal object FlightsComponentInitializer : () -> FlightsComponent {

    override fun invoke(): FlightsComponent =
        DaggerFlightsComponent.builder()
            .setDependencies(TravelSdkDependencies())
            .build()
}
