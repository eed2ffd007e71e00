/*
 * Lazily creates and caches one FirebaseAnalytics instance, reached through an extension on
 * Firebase; @Volatile lets the unlocked check see a finished write.
 */
package app.analytics

import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app
import com.google.firebase.analytics.FirebaseAnalytics

private val lock = Any()

@Volatile
private var firebaseAnalytics: FirebaseAnalytics? = null

fun Firebase.getFirebaseAnalytics(): FirebaseAnalytics {
    if (firebaseAnalytics == null) {
        synchronized(lock) {
            // Rechecked under the lock so threads that both passed the first check create the
            // instance only once.
            if (firebaseAnalytics == null) {
                firebaseAnalytics = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)
            }
        }
    }

    return firebaseAnalytics!!
}
