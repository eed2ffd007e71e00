/*
 * Exposes the search repository, currency repository and search preferences as one entry point.
 */
package com.calbelor.sdk

interface CalbelorSdkApi {
    fun searchRepository(): SearchRepository
    fun currencyRepository(): CurrencyRepository
    fun searchPreferences(): SearchPreferences
}
