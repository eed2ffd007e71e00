package cyvatix.profile.common.viewmodel

import androidx.lifecycle.ViewModelProvider
import cyvatix.common.di.android.ComponentDependencies

/**
 * Gives the profile screens and views the factory of their view models.
 */
interface ViewModelFactoryDependency : ComponentDependencies {

    fun factory(): ViewModelProvider.Factory
}
