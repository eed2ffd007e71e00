/*
 * Component contract for the app info screen: built from the app component and a fragment module,
 * it supplies the screen's presenter.
 */
package cyvatix.profile.old.screen.appinfo

import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule

interface AppInfoComponent {

    val providePresenter: AppInfoPresenter

    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun fragmentModule(fragmentModule: FragmentModule): Builder
        fun build(): AppInfoComponent
    }
}
