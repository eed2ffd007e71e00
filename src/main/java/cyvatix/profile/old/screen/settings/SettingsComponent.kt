/*
 * Component contract for the settings screen: built from the app component and a view module, it
 * supplies the settings presenter.
 */
package cyvatix.profile.old.screen.settings

import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule

interface SettingsComponent {

    val settingsPresenter: SettingsPresenter

    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun viewModule(viewModule: ViewModule): Builder
        fun build(): SettingsComponent
    }
}
