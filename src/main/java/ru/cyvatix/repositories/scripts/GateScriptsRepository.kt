package ru.cyvatix.repositories.scripts

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Completable
import org.json.JSONArray
import org.json.JSONException
import ru.cyvatix.api.scripts.GateScriptsService
import timber.log.Timber

/**
 * Keeps the tracking and filling scripts of every gate, each kind in its own preferences (a JSON
 * array of scripts under the gate key), so they are there for the purchase browser without a
 * request. [startUpdateGateScripts] downloads them again when the server has newer ones.
 */
class GateScriptsRepository(
    private val gateScriptsService: GateScriptsService,
    private val prefs: SharedPreferences,
    private val schedulers: RxSchedulers,
    private val gateScriptsTimeRepository: GateScriptsTimeRepository,
    private val gateFillingScriptsSharedPreferences: SharedPreferences,
    private val gateTrackingScriptsSharedPreferences: SharedPreferences
) {

    /** Runs in the background; failures are logged and leave the stored scripts as they are. */
    @SuppressLint("CheckResult")
    fun startUpdateGateScripts() {
        gateScriptsTimeRepository.loadUpdateTime()
            .flatMapCompletable { updateTime ->
                if (updateTime <= prefs.getLong(KEY_GATE_SCRIPTS_UPDATE_TIME, 0L)) {
                    Completable.complete()
                } else {
                    gateScriptsService.getGateScripts()
                        .doOnSuccess { scripts ->
                            saveScripts(gateTrackingScriptsSharedPreferences, scripts.tracking)
                            saveScripts(gateFillingScriptsSharedPreferences, scripts.filling)
                            prefs.edit().putLong(KEY_GATE_SCRIPTS_UPDATE_TIME, updateTime).apply()
                        }
                        .ignoreElement()
                }
            }
            .subscribeOn(schedulers.io())
            .subscribe({ }, Timber::e)
    }

    fun getTrackingScripts(gateKey: String): List<String> =
        readScripts(gateTrackingScriptsSharedPreferences, gateKey)

    fun getFillingScripts(gateKey: String): List<String> =
        readScripts(gateFillingScriptsSharedPreferences, gateKey)

    /** Replaces all stored scripts of one kind; a missing map clears them. */
    private fun saveScripts(preferences: SharedPreferences, scripts: Map<String, List<String>>?) {
        val editor = preferences.edit().clear()
        scripts.orEmpty().forEach { (gateKey, gateScripts) ->
            editor.putString(gateKey, JSONArray(gateScripts).toString())
        }
        editor.apply()
    }

    private fun readScripts(preferences: SharedPreferences, gateKey: String): List<String> {
        val stored = preferences.getString(gateKey, null) ?: return emptyList()
        return try {
            val json = JSONArray(stored)
            List(json.length()) { json.getString(it) }
        } catch (e: JSONException) {
            Timber.e(e)
            emptyList()
        }
    }

    private companion object {
        const val KEY_GATE_SCRIPTS_UPDATE_TIME = "gate_scripts_update_time"
    }
}
