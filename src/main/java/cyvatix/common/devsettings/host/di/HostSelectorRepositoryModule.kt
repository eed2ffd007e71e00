/*
 * Two-step lookup for the host selector: serviceType reads the type carried by the screen
 * arguments, and repository turns that type into the matching HostRepository built on DevSettings.
 */
package cyvatix.common.devsettings.host.di

import cyvatix.common.devsettings.host.ServiceType
import cyvatix.common.devsettings.host.data.ExploreHostRepository
import cyvatix.common.devsettings.host.domain.HostRepository
import cyvatix.common.devsettings.host.presentation.HostSelectorArgs
import ru.cyvatix.preferences.DevSettings

object HostSelectorRepositoryModule  {

    fun serviceType(screenArgs: HostSelectorArgs): ServiceType {
        return screenArgs.serviceType
    }

    fun repository(
        serviceType: ServiceType,
        devSettings: DevSettings,
    ): HostRepository {
        // The when is used as an expression over an enum, so it must be exhaustive: adding a
        // ServiceType constant stops compilation here until it gets a repository.
        return when (serviceType) {
            ServiceType.EXPLORE -> ExploreHostRepository(devSettings)
        }
    }

}
