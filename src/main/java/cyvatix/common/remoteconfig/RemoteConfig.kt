package cyvatix.common.remoteconfig

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Values that the server can change without an app update.
 */
interface RemoteConfig {

    /**
     * Sets the defaults of [params], fetches the remote values and makes them current;
     * emits whether new values were activated.
     */
    fun fetchAndActivate(params: Set<RemoteConfigParam>): Single<Boolean>

    /**
     * Completes once remote values have been activated.
     */
    fun observeInitialized(): Completable

    fun getBoolean(param: RemoteConfigParam): Boolean

    fun getDouble(param: RemoteConfigParam): Double

    fun getLong(param: RemoteConfigParam): Long

    fun getString(param: RemoteConfigParam): String

    /**
     * Extra key-value data that comes with the value of [param].
     */
    fun getAttachment(param: RemoteConfigParam): Map<String, String>

    /**
     * Fetches the value of [param] alone, bypassing the activated set.
     */
    fun fetchString(param: RemoteConfigParam): Single<String>
}
