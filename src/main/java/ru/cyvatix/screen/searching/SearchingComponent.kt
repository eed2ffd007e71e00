/*
 * Describes the Dagger component behind the searching screen: a Builder takes the app component,
 * the searching dependencies and the fragment module. The built component exposes the presenter,
 * the plane image cacher, the feature flags repository and the app name.
 */
package ru.cyvatix.screen.searching

import com.ixdelia.core.featureflags.FeatureFlagsRepository
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.repositories.plane.PlaneImageCacher

internal interface SearchingComponent {

    val searchingPresenter: SearchingPresenter

    val planeImageCacher: PlaneImageCacher

    val featureFlagsRepository: FeatureFlagsRepository

    fun appName(): String

    interface Builder {
        fun appComponent(appComponentParam: AppComponent): Builder
        fun searchingDependencies(searchingDependenciesParam: SearchingDependencies): Builder
        fun fragmentModule(fragmentModuleParam: FragmentModule): Builder
        fun build(): SearchingComponent
    }
}
