/*
 * Answers every remote config call from the param's default alone. Fetch emits false,
 * initialization is already complete, attachments are empty, and fetchString emits the same text
 * as getString. Booleans take a Boolean default or its lower-cased text in TRUE_VALUES; numbers
 * take a Number default as it is or parse its text, else 0.
 */
package cyvatix.common.remoteconfig.stub

import cyvatix.common.remoteconfig.RemoteConfig
import cyvatix.common.remoteconfig.RemoteConfigParam
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Remote config for builds without a remote source: every param keeps its default value, read
 * the way Firebase reads strings ("true"/"1" are true, unparsable numbers are 0).
 */
object StubRemoteConfig : RemoteConfig {

    /**
     * The result is false because nothing new can ever be activated.
     */
    override fun fetchAndActivate(params: Set<RemoteConfigParam>): Single<Boolean> = Single.just(false)

    override fun observeInitialized(): Completable = Completable.complete()

    override fun getBoolean(param: RemoteConfigParam): Boolean =
        when (val value = param.defaultValue) {
            is Boolean -> value
            else -> value?.toString()?.lowercase() in TRUE_VALUES
        }

    /**
     * A default of "3.5" parses to 3.5, while "x" or null gives 0.0.
     */
    override fun getDouble(param: RemoteConfigParam): Double =
        when (val value = param.defaultValue) {
            is Number -> value.toDouble()
            else -> value?.toString()?.toDoubleOrNull() ?: 0.0
        }

    override fun getLong(param: RemoteConfigParam): Long =
        when (val value = param.defaultValue) {
            is Number -> value.toLong()
            else -> value?.toString()?.toLongOrNull() ?: 0L
        }

    override fun getString(param: RemoteConfigParam): String = param.defaultValue?.toString().orEmpty()

    override fun getAttachment(param: RemoteConfigParam): Map<String, String> = emptyMap()

    override fun fetchString(param: RemoteConfigParam): Single<String> = Single.just(getString(param))

    private val TRUE_VALUES = setOf("true", "1", "yes", "on")
}
