package ru.cyvatix.firebase.instanceid

import com.google.firebase.messaging.FirebaseMessaging
import timber.log.Timber

/**
 * Takes the token from Firebase messaging. The token arrives asynchronously, so it is requested
 * when the object is created and kept once received.
 */
class FirebaseInstanceIdImpl : FirebaseInstanceIdInterface {

    @Volatile
    private var cachedToken: String? = null

    init {
        requestToken()
    }

    override fun token(): String? {
        if (cachedToken == null) requestToken()
        return cachedToken
    }

    private fun requestToken() {
        try {
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener { token -> cachedToken = token }
                .addOnFailureListener { Timber.w(it, "Push token is not available") }
        } catch (e: IllegalStateException) {
            // Firebase is not initialised in this process.
            Timber.w(e)
        }
    }
}
