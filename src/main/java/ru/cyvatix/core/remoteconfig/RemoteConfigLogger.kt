package ru.cyvatix.core.remoteconfig

import javax.inject.Inject
import timber.log.Timber

/**
 * Reports remote config values that could not be used (for example malformed JSON), with the
 * reason, so a bad server value shows in the logs while the default is used instead.
 */
class RemoteConfigLogger @Inject constructor() {

    fun logError(throwable: Throwable, message: String) {
        Timber.tag(TAG).e(throwable, message)
    }

    private companion object {
        const val TAG = "RemoteConfig"
    }
}
