/*
 * Declares login and logout as Rx Completables keyed by a network code, with login also taking a
 * JWT; the nested Stub completes both at once and does nothing else.
 */
package com.calbelor.core.auth.processor

import io.reactivex.Completable

interface AuthProcessor {

    fun processLogin(networkCode: String, jwt: String): Completable

    fun processLogout(networkCode: String): Completable

    class Stub : AuthProcessor {
        override fun processLogin(networkCode: String, jwt: String): Completable = Completable.complete()
        override fun processLogout(networkCode: String): Completable = Completable.complete()
    }
}
