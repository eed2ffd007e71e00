package ru.cyvatix.firebase

import android.content.SharedPreferences
import ru.cyvatix.firebase.instanceid.FirebaseInstanceIdInterface
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The push id the servers know this device by. The last token received is kept, so it can be
 * sent before Firebase has delivered the token of this launch.
 */
@Singleton
class FirebaseRepository @Inject constructor(
    private val firebaseInstanceId: FirebaseInstanceIdInterface,
    private val preferences: SharedPreferences
) {

    /** The current token (stored when it differs from the saved one), else the saved one, else "". */
    fun getSavedPushId(): String {
        val token = firebaseInstanceId.token()
        val saved = preferences.getString(KEY_PUSH_ID, null)
        if (!token.isNullOrEmpty() && token != saved) {
            preferences.edit().putString(KEY_PUSH_ID, token).apply()
            return token
        }
        return saved.orEmpty()
    }

    private companion object {
        const val KEY_PUSH_ID = "firebase_push_id"
    }
}
