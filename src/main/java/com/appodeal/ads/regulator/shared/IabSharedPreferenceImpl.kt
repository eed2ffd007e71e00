/*
 * Mirrors IAB privacy values from the app's default SharedPreferences into readable properties.
 * register builds the json snapshot from the current preferences and then subscribes a change
 * listener, doing both at most once per instance. Each later change to one of four known keys is
 * handled on a new Default-dispatcher coroutine that re-reads that key's string, and for three of
 * the keys also rebuilds json. Until a matching change arrives, the four string properties stay
 * null, because register fills only json.
 */
package com.appodeal.ads.regulator.shared

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.appodeal.ads.ext.jsonObject
import com.appodeal.ads.ext.logInternal
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class IabSharedPreferenceImpl : IabSharedPreference {

    override var json: JSONObject? = null
        private set
    override var usPrivacyString: String? = null
        private set
    override var consentString: String? = null
        private set
    override var apdPrivacyString: String? = null
        private set
    override var tcfTcString: String? = null
        private set

    /**
     * Kept in a field so the same listener object is always registered and stays strongly
     * referenced, since SharedPreferences does not keep a strong reference to its listeners.
     */
    private val listener by lazy {
        SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            onPreferenceChanged(sharedPreferences, key)
        }
    }
    private val initialized = AtomicBoolean(false)

    override fun register(context: Context) {
        // getAndSet returns the previous flag, so the second and later calls return at once,
        // ignoring their context and never registering a duplicate listener.
        if (initialized.getAndSet(true)) {
            return
        }
        val preference = PreferenceManager.getDefaultSharedPreferences(context)
        // Loading before registering means json already reflects the stored values when the first
        // change event arrives.
        loadPreferences(preference)
        preference.registerOnSharedPreferenceChangeListener(listener)
    }

    private fun loadPreferences(preferences: SharedPreferences) {
        // If building the snapshot throws, json becomes null and replaces any earlier snapshot
        // rather than the error propagating.
        json = runCatching {
            jsonObject {
                // Each gdpr entry gives a nested object name (key) and a preference-name prefix
                // (value); for example, a prefix "IABTCF_" would collect every Boolean or String
                // preference named like "IABTCF_TCString", and takeIf turns an empty result into
                // null.
                gdpr.forEach { (key, value) ->
                    hasObject(
                        key,
                        jsonObject {
                            // Put every preference whose name starts with the given prefix.
                            // Values of other types are not added
                            preferences.all.forEach { (prefName, prefValue) ->
                                if (prefName.startsWith(value)) {
                                    when (prefValue) {
                                        is Boolean -> hasBoolean(prefName, prefValue)
                                        is String -> hasString(prefName, prefValue)
                                    }
                                }
                            }
                        }.takeIf { it.length() > 0 }
                    )
                }
            }
        }.getOrNull()
    }

    private fun onPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // The listener returns at once; rapid successive changes each get their own coroutine, so
        // their updates may run concurrently and finish in any order.
        CoroutineScope(Dispatchers.Default).launch {
            // Keys other than these four, including a null key, cause no update.
            when (key) {
                "IABTCF_TCString" -> {
                    loadPreferences(sharedPreferences)
                    tcfTcString = try {
                        // The catch turns a ClassCastException from a non-String stored value into
                        // null, the same result as an absent key.
                        if (sharedPreferences.contains("IABTCF_TCString")) {
                            sharedPreferences.getString("IABTCF_TCString", null)
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        null
                    }
                    logInternal("IABSharedPreference", "updateTcfTcString: $tcfTcString")
                }

                "IABConsent_ConsentString" -> {
                    loadPreferences(sharedPreferences)
                    consentString = try {
                        if (sharedPreferences.contains("IABConsent_ConsentString")) {
                            sharedPreferences.getString("IABConsent_ConsentString", null)
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        null
                    }
                    logInternal("IABSharedPreference", "updateConsentString: $consentString")
                }

                "IABUSPrivacy_String" -> {
                    loadPreferences(sharedPreferences)
                    usPrivacyString = try {
                        if (sharedPreferences.contains("IABUSPrivacy_String")) {
                            sharedPreferences.getString("IABUSPrivacy_String", null)
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        null
                    }
                    logInternal("IABSharedPreference", "updateUSPrivacyString: $usPrivacyString")
                }

                "IABTCF_ApdPrivacyConsent" -> {
                    // Unlike the other three branches, this one leaves json unchanged.
                    apdPrivacyString = try {
                        if (sharedPreferences.contains("IABTCF_ApdPrivacyConsent")) {
                            sharedPreferences.getString("IABTCF_ApdPrivacyConsent", null)
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        null
                    }
                    logInternal("IABSharedPreference", "updateTcfApdPrivacyString: $apdPrivacyString")
                }
            }
        }
    }

}
