/*
 * Supplies an app instance id, or null when there is none.
 */
package com.calbelor.analytics.network

interface FirebaseTracker {

    fun appInstanceId(): String?
}
