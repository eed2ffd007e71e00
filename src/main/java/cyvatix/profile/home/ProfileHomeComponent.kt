/*
 * Dagger component for the profile home, built from its dependencies and exposing one view-model
 * factory.
 */
package cyvatix.profile.home

import androidx.lifecycle.ViewModelProvider

interface ProfileHomeComponent {

    val viewModelFactory: ViewModelProvider.Factory

    interface Factory {
        fun create(profileHomeDependencies: ProfileHomeDependencies): ProfileHomeComponent
    }
}
