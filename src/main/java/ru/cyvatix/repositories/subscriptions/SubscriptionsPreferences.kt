package ru.cyvatix.repositories.subscriptions

import android.content.SharedPreferences

/**
 * Settings of the subscriptions feature. [isUserRequired] (a dev setting): subscribing needs a
 * logged-in user.
 */
class SubscriptionsPreferences(private val preferences: SharedPreferences) {

    var isUserRequired: Boolean
        get() = preferences.getBoolean(KEY_USER_REQUIRED, true)
        set(value) = preferences.edit().putBoolean(KEY_USER_REQUIRED, value).apply()

    private companion object {
        const val KEY_USER_REQUIRED = "subscriptions_user_required"
    }
}
