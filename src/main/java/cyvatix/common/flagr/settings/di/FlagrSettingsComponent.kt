/*
 * Component of the flag settings screen: it is built from its dependencies and exposes only a
 * ViewModel factory.
 */
package cyvatix.common.flagr.settings.di

import androidx.lifecycle.ViewModelProvider

interface FlagrSettingsComponent {

    val viewModelFactory: ViewModelProvider.Factory

    interface Factory {
        fun create(flagrSettingsDependenciesParam: FlagrSettingsDependencies): FlagrSettingsComponent
    }
}
