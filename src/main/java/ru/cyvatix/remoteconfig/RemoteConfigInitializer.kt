/*
 * Starts fetching remote configuration values when init() is called: it builds one set of
 * parameters from two enum families and passes it to the Firebase-qualified config, then passes an
 * equal set to the second config, but only for two app types. Each fetch is subscribed on the
 * RxJava io scheduler and its outcome is only logged, so init() returns before any values are
 * active.
 */
package ru.cyvatix.remoteconfig

import android.annotation.SuppressLint

import cyvatix.common.remoteconfig.RemoteConfig
import cyvatix.common.remoteconfig.RemoteConfigParam

import com.calbelor.core.remoteconfig.HlRemoteConfigParam
import com.ixdelia.utils.BuildInfo

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import ru.cyvatix.core.remoteconfig.AsRemoteConfigParam
import ru.cyvatix.core.remoteconfig.Firebase
import ru.cyvatix.utils.AppBuildInfo

import timber.log.Timber

class RemoteConfigInitializer(
    private val buildInfo: AppBuildInfo,
    @Firebase private val remoteConfig: RemoteConfig,
    private val flagrRemoteConfig: RemoteConfig
) {

    fun init() {
        // Both Cyvatix and Calbelor params are registered, so one remote config serves both
        // feature sets.
        val params = mutableSetOf<RemoteConfigParam>().apply {
            addAll(AsRemoteConfigParam.values())
            addAll(HlRemoteConfigParam.values())
        }
        init(remoteConfig, params)

        // Flagr config is only used by the Cyvatix and Ixdelia apps
        if (buildInfo.appType == BuildInfo.AppType.CYVATIX ||
            buildInfo.appType == BuildInfo.AppType.IXDELIA) {
            // A new set instance is built here, so the Flagr fetch gets its own set rather than
            // the one passed to the Firebase config.
            val flagrParams = mutableSetOf<RemoteConfigParam>().apply {
                addAll(AsRemoteConfigParam.values())
                addAll(HlRemoteConfigParam.values())
            }
            init(flagrRemoteConfig, flagrParams)
        }
    }

    /**
     * The Disposable returned by subscribeBy is dropped, so nothing here can cancel the fetch; the
     * CheckResult lint check is suppressed for that reason.
     */
    @SuppressLint("CheckResult")
    fun init(config: RemoteConfig, params: Set<RemoteConfigParam>) {
        config.fetchAndActivate(params.toSet())
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { Timber.e(it, "%s fetch failed", config) },
                onSuccess = { Timber.d("%s activated: %s", config, it) }
            )
    }
}
