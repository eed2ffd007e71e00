package com.calbelor.api.di

import com.calbelor.api.AccountApi
import com.calbelor.api.CalbelorApi
import com.ixdelia.core.shortener.UrlShortener
import okhttp3.OkHttpClient

/**
 * What the network module gives to the other hotels modules.
 */
interface NetworkApi {

    fun calbelorApi(): CalbelorApi

    fun accountApi(): AccountApi

    fun defaultOkHttpClient(): OkHttpClient

    fun urlShortener(): UrlShortener
}
