package app.analytics

import Q2.a_2
import Q2.b_2
import com.google.firebase.analytics.FirebaseAnalytics

private val lock = Any()

@Volatile
private var firebaseAnalytics: FirebaseAnalytics? = null

fun a_2.getFirebaseAnalytics(): FirebaseAnalytics {
    // Double-checked locking: the volatile read skips the lock once set, and the second check
    // stops a racing thread from creating another instance.
    if (firebaseAnalytics == null) {
        synchronized(lock) {
            if (firebaseAnalytics == null) {
                firebaseAnalytics = FirebaseAnalytics.getInstance(b_2.a(a_2).j())
            }
        }
    }

    return firebaseAnalytics!!
}
