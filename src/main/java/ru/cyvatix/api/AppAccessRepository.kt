package ru.cyvatix.api

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * Whether the servers refused the app for legal reasons (HTTP 451). Recorded by the HTTP error
 * interceptor; kept for the process lifetime.
 */
class AppAccessRepository {

    private val restricted = BehaviorRelay.createDefault(false)

    val isRestricted: Boolean
        get() = restricted.value == true

    fun onAccessRestricted() {
        if (!isRestricted) restricted.accept(true)
    }

    fun observeRestriction(): Observable<Boolean> = restricted.distinctUntilChanged()

    companion object {
        const val HTTP_UNAVAILABLE_FOR_LEGAL_REASONS = 451
    }
}
