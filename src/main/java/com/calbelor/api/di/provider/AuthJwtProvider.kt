package com.calbelor.api.di.provider

/**
 * The login token of the hotels account; null while logged out.
 */
interface AuthJwtProvider {

    fun authJwt(): String?
}
