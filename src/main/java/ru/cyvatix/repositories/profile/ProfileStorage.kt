/*
 * Keeps the signed-in user's state in SharedPreferences and mirrors it in memory: auth status,
 * social network, JWT and profile. Auth status changes go through setAuthStatus, which persists
 * the value, posts an AuthStatusChangedEvent on the bus and pushes to the relay that
 * observeAuthStatus exposes. The is_old_user flag reads true until onFirstLaunch or logout writes
 * false, and while it is true, construction switches the status to 2.
 */
package ru.cyvatix.repositories.profile

import android.content.SharedPreferences

import androidx.core.content.edit

import cyvatix.common.ui.util.getNotNullString

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable

import ru.cyvatix.BusProvider
import ru.cyvatix.api.profile.entity.Profile
import ru.cyvatix.ottoevents.profile.AuthStatusChangedEvent
import ru.cyvatix.ottoevents.profile.ProfileDataUpdatedEvent

class ProfileStorage(private val prefs: SharedPreferences) {

    private val eventBus = BusProvider.getInstance()
    /**
     * As a BehaviorRelay it replays the latest status, so each new observer gets the current value
     * at once.
     */
    private val authStatusRelay: BehaviorRelay<Int> = BehaviorRelay.create()

    /**
     * Each assignment is written to preferences immediately.
     */
    var socialNetwork: String = prefs.getNotNullString("pref_social_network", "")
        set(value) {
            field = value
            prefs.edit().putString("pref_social_network", value).apply()
        }

    // 0 - logged in, 1 - logged out
    private var authStatus: Int = prefs.getInt("pref_auth_status", 1)
    var jwtToken: String = prefs.getNotNullString("pref_jwt_token", "")
        private set
    var profile: Profile = Profile(
        userId = prefs.getNotNullString("profile_user_id", ""),
        name = prefs.getString("profile_user_name", null),
        photo = prefs.getString("profile_user_photo_url", null),
        isFirstLogin = prefs.getBoolean("profile_user_is_first_login", false)
    )
        private set

    init {
        if (isOldUser()) setAuthStatus(2)

        // Seeds the relay so it holds a value after construction, even when the stored status is
        // left unchanged.
        authStatusRelay.accept(authStatus)
    }

    fun setAuthStatus(value: Int) {
        authStatus = value
        prefs.edit().putInt("pref_auth_status", value).apply()

        eventBus.post(AuthStatusChangedEvent(authStatus))
        authStatusRelay.accept(value)
    }

    fun logout() {
        // The status change is posted before the token and profile are cleared, so event handlers
        // still see the old values.
        setAuthStatus(1)
        socialNetwork = ""
        jwtToken = ""
        profile = Profile()
        prefs.edit {
            remove("pref_jwt_token")
            remove("profile_user_id")
            remove("profile_user_name")
            remove("profile_user_photo_url")
            remove("profile_user_is_first_login")
            // Writing false here keeps the next construction from setting status 2.
            putBoolean("is_old_user", false)
        }
    }

    fun observeAuthStatus(): Observable<Int> = authStatusRelay.hide()

    fun onFirstLaunch() {
        prefs.edit()
            .putBoolean("is_old_user", false)
            .apply()
    }

    fun isOldUser() = prefs.getBoolean("is_old_user", true)

    fun isLoggedIn() = authStatus == 0

    fun saveJwtToken(jwt: String) {
        jwtToken = jwt
        prefs.edit().putString("pref_jwt_token", jwtToken).apply()
    }

    fun saveUserId(userId: String) {
        prefs.edit().putString("profile_user_id", userId).apply()
    }

    /**
     * Read from preferences on each access, so it reflects saveUserId even though that method
     * leaves the profile field unchanged.
     */
    val userId: String get() = prefs.getNotNullString("profile_user_id", "")

    fun saveProfile(profile: Profile) {
        // The field is set before the event is posted, so ProfileDataUpdatedEvent handlers read
        // the new profile.
        this.profile = profile
        prefs.edit()
            .putString("profile_user_id", profile.userId)
            .putString("profile_user_name", profile.name)
            .putString("profile_user_photo_url", profile.photo)
            .putBoolean("profile_user_is_first_login", profile.isFirstLogin)
            .apply()
        eventBus.post(ProfileDataUpdatedEvent())
    }
}
