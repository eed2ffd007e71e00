package com.calbelor.navigator

import com.calbelor.core.auth.processor.AuthProcessor
import io.reactivex.Completable

interface AuthScreenNavigator {

    fun openLoginScreen(processor: AuthProcessor)

    /**
     * Asks the user to confirm the logout of [networkCode]; completes once it is done.
     */
    fun requestLogout(networkCode: String): Completable
}
