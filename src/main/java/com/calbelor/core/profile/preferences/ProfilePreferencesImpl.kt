/*
 * Stores the profile settings in a KeyValueDelegate, by default the app's own SharedPreferences
 * file, with each setting kept as a typed value under a fixed key. The getters hand out those
 * typed values, which callers then read and write. The defaults that depend on the locale are
 * fixed when the object is built. Sign-in state is kept as one JSON string that AuthStateValue
 * writes and parses, falling back to NotAuthorized.
 */
package com.calbelor.core.profile.preferences

import android.app.Application
import android.content.Context
import com.calbelor.api.model.AccountInfo
import com.calbelor.api.model.AuthState
import com.calbelor.utils.LocaleUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.distance.UnitSystem
import cyvatix.common.preferences.value.UnitSystemValue
import io.pritavia.typedvalue.KeyValueDelegate
import io.pritavia.typedvalue.TypedValue
import io.pritavia.typedvalue.common.BoolValue
import io.pritavia.typedvalue.common.StringValue
import io.pritavia.typedvalue.delegate.PreferenceDelegate
import java.util.Locale

/**
 * The primary constructor accepts any KeyValueDelegate, while the secondary one wraps
 * SharedPreferences; for example, package a.b.c gives the file a.b.c.calbelor_profile_preferences.
 */
class ProfilePreferencesImpl(delegate: KeyValueDelegate) : ProfilePreferences {

    /**
     * Each app built on the hotels part keeps its own profile file, named after its package.
     */
    constructor(application: Application, buildInfo: BuildInfo) : this(
        PreferenceDelegate(
            application.getSharedPreferences("${buildInfo.packageName}.$PREFERENCES_NAME", Context.MODE_PRIVATE)
        )
    )

    private val authState = AuthStateValue(delegate, "auth_state")
    private val authJwt = StringValue(delegate, "auth_jwt")
    /**
     * The default currency and unit system are computed once, here, so a locale change after
     * construction does not change them.
     */
    private val currency = StringValue(delegate, "currency", LocaleUtils.defaultCurrency())
    private val unitSystem = UnitSystemValue(delegate, "unit_system", defaultUnitSystem())
    private val totalPricePerNight = BoolValue(delegate, "total_price_per_night", false)
    private val showDormitoryRoomsAndSharedBathrooms = BoolValue(delegate, "show_dormitory_rooms_and_shared_bathrooms", true)

    override fun getAuthState(): TypedValue<AuthState> = authState

    override fun getAuthJwt(): TypedValue<String> = authJwt

    override fun getCurrency(): TypedValue<String> = currency

    override fun getUnitSystem(): TypedValue<UnitSystem> = unitSystem

    override fun getTotalPricePerNight(): TypedValue<Boolean> = totalPricePerNight

    override fun getShowDormitoryRoomsAndSharedBathrooms(): TypedValue<Boolean> = showDormitoryRoomsAndSharedBathrooms

    /**
     * The sign-in state as a JSON object; nothing stored (or a record that cannot be read) is
     * [AuthState.NotAuthorized].
     */
    private class AuthStateValue(
        delegate: KeyValueDelegate,
        key: String
    ) : TypedValue<AuthState>(delegate, key, AuthState.NotAuthorized) {

        /**
         * An empty string means nothing was stored, so NotAuthorized is returned without parsing.
         */
        override fun get(): AuthState {
            val json = delegate.getString(key, "")
            if (json.isEmpty()) return defaultValue
            // A missing field, a wrong type or malformed JSON all end in a RuntimeException,
            // either from Gson or from a null dereference, and it is caught below. A record whose
            // account_info holds id, name and photo, next to a network_code, gives Authorized.
            return try {
                val state = JsonParser.parseString(json).asJsonObject
                val account = state.getAsJsonObject("account_info")
                AuthState.Authorized(
                    accountInfo = AccountInfo(
                        id = account.get("id").asString,
                        name = account.get("name").asString,
                        photo = account.get("photo").asString
                    ),
                    networkCode = state.get("network_code").asString
                )
            } catch (e: RuntimeException) {
                defaultValue
            }
        }

        /**
         * NotAuthorized is not written as JSON; the record is removed instead, and get reads that
         * as the empty case.
         */
        override fun set(value: AuthState) {
            when (value) {
                AuthState.NotAuthorized -> remove()
                is AuthState.Authorized -> {
                    val account = JsonObject().apply {
                        addProperty("id", value.accountInfo.id)
                        addProperty("name", value.accountInfo.name)
                        addProperty("photo", value.accountInfo.photo)
                    }
                    val state = JsonObject().apply {
                        add("account_info", account)
                        addProperty("network_code", value.networkCode)
                    }
                    // These key names must stay the same as the ones get reads, or saved sessions
                    // come back as NotAuthorized.
                    delegate.putString(key, state.toString())
                }
            }
        }
    }

    private companion object {
        const val PREFERENCES_NAME = "calbelor_profile_preferences"

        /** Countries that measure distances in miles. */
        val NON_METRIC_COUNTRIES = setOf("US", "GB", "LR", "MM")

        /**
         * The country is upper-cased with Locale.US so the case mapping does not depend on the
         * user's locale. For example, en_GB gives NON_METRIC, de_DE gives METRIC, and a locale
         * without a country gives METRIC.
         */
        fun defaultUnitSystem(): UnitSystem =
            if (Locale.getDefault().country.uppercase(Locale.US) in NON_METRIC_COUNTRIES) {
                UnitSystem.NON_METRIC
            } else {
                UnitSystem.METRIC
            }
    }
}
