package cyvatix.common.devsettings.host.data

import cyvatix.common.devsettings.host.domain.HostRepository
import io.reactivex.Observable
import ru.cyvatix.preferences.DevSettings

/**
 * Explore API host. The selected value is read by the HostInterceptor on the explore OkHttp client,
 * which replaces scheme and host of every explore request while it is not empty.
 */
class ExploreHostRepository(
    private val devSettings: DevSettings,
) : HostRepository {

    // No fixed hosts besides the default one are known to the app; the hand-typed host is offered
    // through observeCustomHost.
    override fun getPresetHosts(): List<String> = emptyList()

    override fun observeSelectedHost(): Observable<String> =
        devSettings.exploreHost.asObservable()

    override fun selectHost(host: String) {
        devSettings.exploreHost.set(host.trim())
    }

    override fun observeCustomHost(): Observable<String> =
        devSettings.customExploreHost.asObservable()

    override fun setCustomHost(host: String) {
        devSettings.customExploreHost.set(host.trim())
    }
}
