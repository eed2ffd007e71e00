package com.welvono.sdk.hotels.di

import com.welvono.sdk.internal.di.TravelSdkDependencies

/** Builds the hotels graph over the SDK's root dependencies (see [HotelsSdkComponent.component]). */
internal fun createHotelsComponent(): HotelsSdkComponent =
    HotelsComponent.builder()
        .withModule(TravelSdkDependencies())
        .build()
