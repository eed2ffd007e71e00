/*
 * Serves remote config from Flagr variants. fetchAndActivate requests one flag per param key,
 * swaps in the returned variants keyed by flag key, saves them to private preferences and signals
 * the relay. The getters read that map and fall back to the param's default. At construction the
 * map is loaded from preferences, so saved values serve until a fetch succeeds.
 */
package cyvatix.common.remoteconfig.flagr

import android.app.Application
import android.content.Context
import com.jakewharton.rxrelay2.BehaviorRelay
import cyvatix.common.flagr.domain.model.Flag
import cyvatix.common.flagr.domain.model.Variant
import cyvatix.common.flagr.domain.repository.FlagrRepository
import cyvatix.common.remoteconfig.RemoteConfig
import cyvatix.common.remoteconfig.RemoteConfigParam
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber

/**
 * Remote config over Flagr: each param is a flag, its value is the key of the flag's variant and
 * its attachment the variant's attachment. The activated variants are kept in preferences, so the
 * values of the last launch apply until the next fetch activates new ones.
 */
class FlagrRemoteConfig(
    application: Application,
    private val flagrRepository: FlagrRepository
) : RemoteConfig {

    private val preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    /**
     * A BehaviorRelay replays its latest value, so observeInitialized also completes for
     * subscribers that arrive after the first activation.
     */
    private val activationStream = BehaviorRelay.create<Unit>()

    /**
     * The whole map is replaced inside the fetch callback while getters read it, so the reference
     * is volatile.
     */
    @Volatile
    private var activated: Map<String, Variant> = readActivated()

    override fun fetchAndActivate(params: Set<RemoteConfigParam>): Single<Boolean> =
        flagrRepository.request(params.map { Flag(it.key) }.toSet())
            .map { variants ->
                val fetched = variants.associateBy { it.flagKey }
                val changed = fetched != activated
                activated = fetched
                writeActivated(fetched.values)
                changed
            }
            .doOnSuccess { activationStream.accept(Unit) }

    override fun observeInitialized(): Completable =
        activationStream.firstElement().ignoreElement()

    /**
     * A variant key that, lower-cased, is in TRUE_VALUES is true; any other key, e.g. "off", is
     * false and does not fall back to the default.
     */
    override fun getBoolean(param: RemoteConfigParam): Boolean =
        activated[param.key]?.key?.lowercase()?.let { it in TRUE_VALUES }
            ?: when (val value = param.defaultValue) {
                is Boolean -> value
                else -> value?.toString()?.lowercase() in TRUE_VALUES
            }

    /**
     * Unparsable keys fall back to the default, then to 0.0: key "abc" with default 2 gives 2.0.
     */
    override fun getDouble(param: RemoteConfigParam): Double =
        activated[param.key]?.key?.toDoubleOrNull()
            ?: (param.defaultValue as? Number)?.toDouble()
            ?: param.defaultValue?.toString()?.toDoubleOrNull()
            ?: 0.0

    override fun getLong(param: RemoteConfigParam): Long =
        activated[param.key]?.key?.toLongOrNull()
            ?: (param.defaultValue as? Number)?.toLong()
            ?: param.defaultValue?.toString()?.toLongOrNull()
            ?: 0L

    override fun getString(param: RemoteConfigParam): String =
        activated[param.key]?.key ?: param.defaultValue?.toString().orEmpty()

    override fun getAttachment(param: RemoteConfigParam): Map<String, String> =
        activated[param.key]?.attachment.orEmpty()

    /**
     * This skips the activated map; an empty result emits the default's text instead.
     */
    override fun fetchString(param: RemoteConfigParam): Single<String> =
        flagrRepository.requestSingle(Flag(param.key))
            .map { it.key }
            .toSingle(param.defaultValue?.toString().orEmpty())

    override fun toString(): String = "FlagrRemoteConfig"

    /**
     * Each string entry is decoded as a variant, and entries that fail are logged and skipped. The
     * variant's own flag key, not the preference key, indexes the map.
     */
    private fun readActivated(): Map<String, Variant> =
        preferences.all.values
            .filterIsInstance<String>()
            .mapNotNull { json ->
                try {
                    Variant.decodeFromString(json)
                } catch (e: Exception) {
                    Timber.w(e, "Can't read activated flagr variant")
                    null
                }
            }
            .associateBy { it.flagKey }

    private fun writeActivated(variants: Collection<Variant>) {
        preferences.edit().apply {
            // Clearing first keeps flags missing from the latest fetch from coming back at the
            // next launch.
            clear()
            variants.forEach { putString(it.flagKey, it.encodeToString()) }
        }.apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "flagr_remote_config"
        /**
         * Unlike the stub, "enabled" also counts as true.
         */
        val TRUE_VALUES = setOf("true", "1", "yes", "on", "enabled")
    }
}
