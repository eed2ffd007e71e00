package com.calbelor.api.di.provider

/**
 * Gives the analytics ids that network requests carry; null while an id is not known yet.
 */
interface AnalyticsIdsProvider {

    fun firebaseUserId(): String?
}
