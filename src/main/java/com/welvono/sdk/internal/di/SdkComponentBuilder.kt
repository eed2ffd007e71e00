package com.welvono.sdk.internal.di

import android.content.Context
import com.welvono.sdk.config.TravelSdkInitializer
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the SDK's root graph. [builder] builds it from the application context and the process
 * scope; everything created later (receivers, feature graphs) reads [component].
 */
internal object SdkComponentBuilder {

    /**
     * Throws UninitializedPropertyAccessException until [builder] has run, that is before
     * TravelSdk.init.
     */
    lateinit var component: TravelSdkComponent
        private set

    /**
     * Builds a new root graph each call; the latest one replaces the one before.
     */
    fun builder(context: Context, scope: CoroutineScope): SdkComponentBuilder {
        component = DaggerTravelSdkComponent.builder()
            .context(context.applicationContext)
            .scope(scope)
            .build()
        return this
    }

    /**
     * Fills the initializer's injected fields from the root graph.
     */
    fun setDependencies(initializer: TravelSdkInitializer): SdkComponentBuilder {
        component.inject(initializer)
        return this
    }
}
