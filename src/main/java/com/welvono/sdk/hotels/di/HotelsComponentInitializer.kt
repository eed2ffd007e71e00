package com.welvono.sdk.hotels.di

import com.welvono.sdk.internal.di.TravelSdkDependencies

/** Builds the hotels graph over the SDK's root dependencies (see [HotelsComponent2.component]). */
internal fun createHotelsComponent(): HotelsComponent2 =
    HotelsComponent.builder()
        .withModule(TravelSdkDependencies())
        .build()
