/*
 * Injects the fields of the dev settings fragment; Factory builds the component from the app's
 * AppComponent.
 */
package cyvatix.common.devsettings.di

import cyvatix.common.devsettings.ui.DevSettingsFragment
import ru.cyvatix.di.AppComponent

interface DevSettingsComponent {

    fun inject(fragment: DevSettingsFragment)

    interface Factory {
        fun create(appComponentParam: AppComponent): DevSettingsComponent
    }
}
