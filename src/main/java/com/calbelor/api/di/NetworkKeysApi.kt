package com.calbelor.api.di

/**
 * The access token and the API host of the hotels search, for the network module and analytics.
 */
interface NetworkKeysApi {

    fun token(): String

    fun host(): String
}
