/*
 * Declares a dependency component that exposes the profile home presenter and build info. Its
 * Builder takes the app, view and profile modules, each returning the builder for chaining, before
 * build.
 */
package cyvatix.profile.old.dependency

import cyvatix.profile.old.presenter.ProfileHomeScreenPresenter

import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule
import ru.cyvatix.utils.AppBuildInfo

interface ProfileHomeScreenComponent {

    val profileMainViewPresenter: ProfileHomeScreenPresenter
    val buildInfo: AppBuildInfo

    interface Builder {

        fun appComponent(appComponent: AppComponent): Builder

        fun viewModule(viewModule: ViewModule): Builder

        fun profileModule(profileModule: ProfileModule): Builder

        fun build(): ProfileHomeScreenComponent
    }
}
