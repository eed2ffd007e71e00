package com.calbelor.api.di

import javax.inject.Named

/**
 * The access token and the API host of the hotels search, for the network module and analytics.
 */
interface NetworkKeysApi {

    @Named(NetworkKeysModule.TOKEN)
    fun token(): String

    @Named(NetworkKeysModule.HOST)
    fun host(): String
}
