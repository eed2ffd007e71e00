/*
 * Exposes a ViewModel factory for the region screen, built from the given RegionDependencies.
 */
package ru.cyvatix.screen.region.di

import androidx.lifecycle.ViewModelProvider

internal interface RegionComponent {

    val viewModelFactory: ViewModelProvider.Factory

    interface Factory {
        fun create(regionDependencies: RegionDependencies): RegionComponent
    }
}
