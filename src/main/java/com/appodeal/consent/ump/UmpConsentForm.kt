/*
 * Loads a consent form through e_2.b and keeps it so that show can display it later on the main
 * thread. prepare suspends until one of the two listeners fires: success stores the form in
 * loadedForm and resumes with a successful Result, while failure throws the mapped
 * ConsentManagerError instead of returning a failed Result. show launches on a scope bound to
 * Dispatchers.Main.immediate, reads loadedForm and reports every outcome through the optional
 * dismissal listener. loadedForm is set only by a successful prepare, so show finds a form only
 * after that has happened.
 */
package com.appodeal.consent.ump

import android.app.Activity
import android.content.Context
import com.appodeal.ads.ext.asSuccess
import com.appodeal.consent.ConsentForm
import com.appodeal.consent.ConsentManagerError
import com.appodeal.consent.OnConsentFormDismissedListener
import com.appodeal.consent.logger.ConsentLogger
import j2.b_2
import j2.d_2
import j2.e_2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal class UmpConsentForm : ConsentForm {

    suspend fun prepare(context: Context): Result<Unit> {
        ConsentLogger.log("[UMP] UmpConsentForm - prepare")
        // Switching to Main.immediate makes the load request on the main thread, and it continues
        // without a dispatch when the caller is already there.
        return withContext(job) {
            suspendCancellableCoroutine { continuation ->
                e_2.b(
                    context,
                    object : e_2.b_2 {
                        override fun b(form: b_2) {
                            loadedForm = form
                            ConsentLogger.log("[UMP] UmpConsentForm - OnConsentFormLoadSuccessListener")
                            continuation.resume(Unit.asSuccess())
                        }
                    },
                    object : e_2.a_2 {
                        override fun a(umpError: d_2) {
                            ConsentLogger.log("[UMP] UmpConsentForm - OnConsentFormLoadFailureListener: $umpError")
                            continuation.resumeWithException(umpError.toConsentManagerError())
                        }
                    },
                )
            }
        }
    }

    /**
     * Declared after prepare but still initialized at construction, before any method can run.
     */
    private val job = Dispatchers.Main.immediate
    private val scope = CoroutineScope(job)

    private var loadedForm: b_2? = null

    override fun show(activity: Activity, listener: OnConsentFormDismissedListener?) {
        scope.launch {
            val umpConsentForm = loadedForm
            // Liveness is checked before the form, so a dead activity reports
            // ActivityIsDestroyedError even when no form was ever loaded.
            if (activity.isFinishing || activity.isDestroyed) {
                val message = "Consent form cannot be shown: $activity is not alive"
                val error = ConsentManagerError.ActivityIsDestroyedError(message)
                ConsentLogger.log("[UMP] UmpConsentForm - $message", error)
                listener?.onConsentFormDismissed(error)
                return@launch
            }
            if (umpConsentForm == null) {
                ConsentLogger.log("[UMP] UmpConsentForm - Consent form cannot be shown: umpConsentForm is null")
                listener?.onConsentFormDismissed(ConsentManagerError.FormNotReadyError("umpConsentForm is null"))
                return@launch
            }
            ConsentLogger.log("[UMP] UmpConsentForm - show")
            // A null dismissal value reaches the listener as null, meaning the form closed without
            // an error.
            umpConsentForm.a(activity) { dismissal ->
                ConsentLogger.log("[UMP] UmpConsentForm - onConsentFormDismissed: $dismissal")
                listener?.onConsentFormDismissed(dismissal?.toConsentManagerError())
            }
        }
    }
}
