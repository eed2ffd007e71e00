package com.welvono.sdk.feature.info.di

import com.welvono.sdk.internal.di.TravelSdkDependencies

/**
 * Builds the info graph over the root graph of the SDK, so TravelSdk.init must have run before
 * the first info screen asks for [InfoSdkComponent.instance].
 */
internal object InfoComponentInitializer : () -> InfoSdkComponent {

    override fun invoke(): InfoSdkComponent =
        InfoComponent.builder()
            .setDependencies(TravelSdkDependencies())
            .build()
}
