package com.welvono.sdk.internal.utils

import java.time.LocalDate

/** The current date in the device's time zone. */
internal fun today(): LocalDate = LocalDate.now()
