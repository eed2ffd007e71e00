package ru.cyvatix.api.affiliate.params

import android.content.Context
import ru.cyvatix.core.registration.params.AppRegistrationParams

/**
 * Registration of this install with the affiliate servers: the common values, the app's host and
 * the store it comes from.
 */
class CyvatixAppRegistationParams(context: Context) : AppRegistrationParams(context) {

    init {
        setUpHost(context)
        setUpStore()
    }

    override fun getStore(): String = STORE

    private companion object {
        const val STORE = "google"
    }
}
