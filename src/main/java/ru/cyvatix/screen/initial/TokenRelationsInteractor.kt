package ru.cyvatix.screen.initial

import android.content.SharedPreferences
import ru.cyvatix.api.ApiPathProvider
import ru.cyvatix.api.mobiletracking.MobileTrackingService
import ru.cyvatix.core.identification.UserIdentificationPrefs

/**
 * Keeps the relation between the app's API path and the user's token and marker: when either
 * changed since the last launch (a new install, a new marker from a link, another build), the
 * relation is written anew.
 */
class TokenRelationsInteractor(
    private val apiPathProvider: ApiPathProvider,
    private val mobileTrackingService: MobileTrackingService,
    private val userIdentificationPrefs: UserIdentificationPrefs,
    private val preferences: SharedPreferences,
) {

    fun makeTokenRelations() {
        val relation = "${apiPathProvider.applicationPath}|${userIdentificationPrefs.token}|${userIdentificationPrefs.marker}"
        val saved = preferences.getString(KEY_TOKEN_RELATION, null)
        if (saved == relation) return
        preferences.edit().putString(KEY_TOKEN_RELATION, relation).apply()
    }

    companion object {
        private const val KEY_TOKEN_RELATION = "token_relation"
    }
}
