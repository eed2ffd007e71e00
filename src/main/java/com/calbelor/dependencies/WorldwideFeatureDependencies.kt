/*
 * Builds dependency objects for the auth, favorites and rate-us features by passing
 * already-initialized holder APIs to generated Dagger components. Each function reads the holders
 * through get() when it is called, so each one depends on CalbelorDependencies.init having run. No
 * result is cached: every call assembles a new graph.
 */
package com.calbelor.dependencies

import com.calbelor.analytics.app.di.AppAnalyticsComponent
import com.calbelor.analytics.di.BaseAnalyticsComponent
import com.calbelor.analytics.favorites.di.FavoritesAnalyticsComponent
import com.calbelor.api.di.NetworkComponent
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.auth.processor.AuthProcessor
import com.calbelor.core.email.di.CoreFeedbackEmailComponent
import com.calbelor.core.rateus.config.RateUsConfig
import com.calbelor.core.rateus.di.CoreRateUsComponent
import com.calbelor.core.favorites.di.CoreFavoritesComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.dependencies.impl.DaggerAuthFeatureDependenciesComponent
import com.calbelor.dependencies.impl.DaggerFavoritesFeatureDependenciesComponent
import com.calbelor.dependencies.impl.DaggerRateUsFeatureDependenciesComponent
import com.calbelor.feature.auth.di.AuthFeatureDependencies
import com.calbelor.feature.favorites.di.FavoritesFeatureDependencies
import com.calbelor.navigator.ScreenNavigatorComponent
import com.calbelor.rateus.RateUsFeatureDependencies
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.utils.di.CoreUtilsComponent

/**
 * Reads four components through get(), so call only after CalbelorDependencies.init has run.
 * Without an argument a stub auth processor is bound.
 */
fun authFeatureDependencies(
    authProcessor: AuthProcessor = AuthProcessor.Stub()
): AuthFeatureDependencies {
    // Uses the builder form so the auth processor can be bound as an instance next to the four
    // APIs. Each build() produces a new component, so repeated calls do not share state.
    return DaggerAuthFeatureDependenciesComponent.builder()
        .bindAuthProcessor(authProcessor)
        .applicationApi(ApplicationComponent.get())
        .baseAnalyticsApi(BaseAnalyticsComponent.get())
        .coreUtilsApi(CoreUtilsComponent.get())
        .networkApi(NetworkComponent.get())
        .build()
}

/**
 * Reads eight holders, including ScreenNavigatorComponent, which CalbelorDependencies.init sets
 * only near its end. This therefore works only once that method has run to completion.
 */
fun favoritesFeatureDependencies(): FavoritesFeatureDependencies {
    return DaggerFavoritesFeatureDependenciesComponent.factory()
        .create(
            appAnalyticsApi = AppAnalyticsComponent.get(),
            applicationApi = ApplicationComponent.get(),
            coreFavoritesApi = CoreFavoritesComponent.get(),
            coreProfileApi = CoreProfileComponent.get(),
            coreUtilsApi = CoreUtilsComponent.get(),
            favoritesAnalyticsApi = FavoritesAnalyticsComponent.get(),
            calbelorSdkApi = CalbelorSdkComponent.get(),
            screenNavigatorApi = ScreenNavigatorComponent.get(),
        )
}

/**
 * Reads five components through get(), so call only after CalbelorDependencies.init has run.
 * Without an argument the store link is the app's own page in the store, and feedback goes to the
 * support address.
 */
fun rateUsFeatureDependencies(
    config: RateUsConfig = RateUsConfig(
        storeUrl = "market://details?id=" + ApplicationComponent.get().application().packageName
    )
): RateUsFeatureDependencies {
    return DaggerRateUsFeatureDependenciesComponent.factory()
        .create(
            config,
            ApplicationComponent.get(),
            BaseAnalyticsComponent.get(),
            CoreUtilsComponent.get(),
            CoreFeedbackEmailComponent.get(),
            CoreRateUsComponent.get()
        )
}
