/*
 * Maps an error to a ConsentManagerError by its a() code: 2 gives RequestError, 4 gives
 * TimeoutError and any other code gives InternalError. Each message carries b() and the code.
 */
package com.appodeal.consent.ump

import com.appodeal.consent.ConsentManagerError
import j2.d_2

internal fun d_2.toConsentManagerError(): ConsentManagerError = when (a()) {
    2 -> ConsentManagerError.RequestError("[UMP] FormError: ${b()}. Code: ${a()}")
    4 -> ConsentManagerError.TimeoutError("[UMP] FormError: ${b()}. Code: ${a()}")
    else -> ConsentManagerError.InternalError("[UMP] FormError: ${b()}. Code: ${a()}")
}
