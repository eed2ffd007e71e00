/*
 * Requests a consent info update and suspends until it completes, then returns the consent
 * information object the request was made on. The activity comes from getActivity for
 * ConsentUpdateRequestParametersAsync and from requiredActivity otherwise. A failure is thrown as
 * the ConsentManagerError mapped from the reported error, so callers get no Result wrapper.
 */
package com.appodeal.consent.ump

import com.appodeal.consent.ConsentUpdateRequestParameters
import com.appodeal.consent.logger.ConsentLogger
import com.appodeal.consent.parameters.ConsentUpdateRequestParametersAsync
import com.google.android.ump.ConsentInformation
import j2.c_2
import j2.d_2
import j2.e_2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class UmpConsentInfoUpdate {
    internal suspend fun updateConsentInfo(parameters: ConsentUpdateRequestParameters): ConsentInformation {

        val activity = when (parameters) {
            is ConsentUpdateRequestParametersAsync -> parameters.getActivity()
            else -> parameters.requiredActivity
        }

        // suspendCoroutine is not cancellable, so the caller waits until one of the two listeners
        // resumes it.
        return suspendCoroutine { continuation ->
            ConsentLogger.log("[UMP] requestConsentInfoUpdate")
            // A null tagForUnderAgeOfConsent is sent as false.
            val umpParams = c_2.a_2()
                .b(parameters.tagForUnderAgeOfConsent ?: false)
                .a()

            // Built from the application context, and this same instance is what a successful
            // update returns.
            val ump = e_2.a(activity.applicationContext)
            ump.requestConsentInfoUpdate(
                activity,
                umpParams,
                object : ConsentInformation.OnConsentInfoUpdateSuccessListener {
                    override fun onConsentInfoUpdateSuccess() {
                        ConsentLogger.log("[UMP] OnConsentInfoUpdateSuccessListener")
                        continuation.resume(ump)
                    }
                },
                object : ConsentInformation.OnConsentInfoUpdateFailureListener {
                    override fun onConsentInfoUpdateFailure(umpError: d_2) {
                        ConsentLogger.log("[UMP] OnConsentInfoUpdateFailureListener: $umpError")
                        continuation.resumeWithException(umpError.toConsentManagerError())
                    }
                }
            )
        }
    }
}
