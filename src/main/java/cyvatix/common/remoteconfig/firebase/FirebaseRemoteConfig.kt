/*
 * Adapts Firebase Remote Config to the app's RemoteConfig interface. fetchAndActivate registers
 * each param's default under its key, then fetches and activates remote values. Each successful
 * run pushes Unit into a BehaviorRelay, and observeInitialized waits on that relay. The typed
 * getters read the current Firebase value for a param's key, and the two unsupported operations
 * throw.
 */
package cyvatix.common.remoteconfig.firebase

import cyvatix.common.remoteconfig.RemoteConfig
import cyvatix.common.remoteconfig.RemoteConfigParam
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.utils.kotlin.toCompletable
import com.ixdelia.utils.kotlin.toSingle
import io.reactivex.Completable
import io.reactivex.Single

object FirebaseRemoteConfig : RemoteConfig {

    /**
     * The fully qualified name is needed because this object has the same simple name as the
     * Firebase class.
     */
    private val firebaseRemoteConfig: com.google.firebase.remoteconfig.FirebaseRemoteConfig =
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
    /**
     * It is only fed from fetchAndActivate. Because BehaviorRelay replays its latest value,
     * subscribers that arrive after activation still see it.
     */
    private val activationStream = BehaviorRelay.create<Unit>()

    /**
     * Builds a new settings object that sets only this flag and applies it.
     */
    fun setDeveloperModeEnabled(enabled: Boolean) {
        val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setDeveloperModeEnabled(enabled)
            .build()

        firebaseRemoteConfig.setConfigSettings(remoteConfigSettings)
    }

    /**
     * If two params share a key, toMap keeps the last default. The relay fires on any successful
     * result, true or false, but not on an error.
     */
    override fun fetchAndActivate(params: Set<RemoteConfigParam>): Single<Boolean> =
        params
            .map { it.key to it.defaultValue }
            .toMap()
            .let { defaultValues ->
                firebaseRemoteConfig
                    .setDefaultsAsync(defaultValues)
                    .toCompletable()
            }
            .andThen(firebaseRemoteConfig.fetchAndActivate().toSingle())
            .doOnSuccess { activationStream.accept(Unit) }

    /**
     * Completes on the first activation, or at once if one already happened. It never completes or
     * errors if no fetch succeeds.
     */
    override fun observeInitialized(): Completable =
        activationStream.firstElement().ignoreElement()

    override fun getBoolean(param: RemoteConfigParam): Boolean =
        firebaseRemoteConfig.getBoolean(param.key)

    override fun getDouble(param: RemoteConfigParam): Double =
        firebaseRemoteConfig.getDouble(param.key)

    override fun getLong(param: RemoteConfigParam): Long =
        firebaseRemoteConfig.getLong(param.key)

    override fun getString(param: RemoteConfigParam): String =
        firebaseRemoteConfig.getString(param.key)

    /**
     * Calling this always throws, so callers must not use it with this implementation.
     */
    override fun getAttachment(param: RemoteConfigParam): Map<String, String> =
        throw UnsupportedOperationException("Firebase doesn't support attachment")

    override fun fetchString(param: RemoteConfigParam): Single<String> =
        throw UnsupportedOperationException("Firebase doesn't support fetching single values")
}
