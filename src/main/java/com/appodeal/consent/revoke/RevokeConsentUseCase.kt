/*
 * Clears consent state in one of two ways, chosen by the subtype of the passed information. All
 * the work runs inside runCatching, so an exception thrown by either branch comes back as a failed
 * Result.
 */
package com.appodeal.consent.revoke

import android.content.Context
import com.appodeal.consent.ConsentInformation
import com.appodeal.consent.cache.ConsentCacheItems
import com.appodeal.consent.cache.ConsentCacheManager
import j2.e_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RevokeConsentUseCase {

    internal suspend fun revoke(
        context: Context,
        information: ConsentInformation?,
        cache: ConsentCacheManager
    ): Result<Unit> {
        return runCatching {
            // A null information, or any subtype not listed here, matches no branch, so nothing is
            // done and the Result is a success.
            when (information) {
                is ConsentInformation.ResetState -> {
                    e_2.a(context).c()
                }
                is ConsentInformation.RevokeState -> {
                    // On the IO dispatcher, the cache is loaded from the application context
                    // before it is cleared as a whole and then each ConsentCacheItems entry is
                    // cleared in turn.
                    withContext(Dispatchers.IO) {
                        val appContext = context.applicationContext
                        cache.load(appContext)
                        cache.clear()
                        ConsentCacheItems.values().forEach {
                            cache.clearItem(it)
                        }
                    }
                }
            }
        }
    }
}
