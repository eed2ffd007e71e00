package cyvatix.common.devsettings.host.domain

import io.reactivex.Observable

/**
 * Host of one API service as chosen in the developer settings. An empty host means the one the
 * app was built with.
 */
interface HostRepository {

    /**
     * Hosts offered for selection besides the default one.
     */
    fun getPresetHosts(): List<String>

    /**
     * Emits the selected host now and after every change.
     */
    fun observeSelectedHost(): Observable<String>

    fun selectHost(host: String)

    /**
     * Emits the host last typed by hand now and after every change.
     */
    fun observeCustomHost(): Observable<String>

    fun setCustomHost(host: String)
}
