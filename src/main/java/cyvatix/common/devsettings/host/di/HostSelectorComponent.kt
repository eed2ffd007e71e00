/*
 * Gives the host selector screen its presenter: init passes the screen arguments and dependencies
 * to the factory, and the component then builds a fresh presenter on every presenter() call.
 */
package cyvatix.common.devsettings.host.di

import cyvatix.common.devsettings.host.api.HostSelectorDependencies
import cyvatix.common.devsettings.host.presentation.HostSelectorArgs
import cyvatix.common.devsettings.host.presentation.HostSelectorPresenter

interface HostSelectorComponent {

    fun presenter(): HostSelectorPresenter

    interface Factory {
        fun create(screenArgs: HostSelectorArgs, dependencies: HostSelectorDependencies): HostSelectorComponent
    }

    companion object {

        fun init(
            screenArgs: HostSelectorArgs,
            dependencies: HostSelectorDependencies,
        ): HostSelectorComponent {
            return DaggerHostSelectorComponent
                .factory()
                .create(screenArgs, dependencies)
        }
    }
}
