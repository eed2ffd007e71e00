package com.welvono.sdk.internal.utils

import java.time.LocalDate

/**
 * Date helpers for screens that compare picked dates with the current day.
 */
internal object DateUtils {

    /** The current day in the device's time zone. */
    fun today(): LocalDate = LocalDate.now()
}
