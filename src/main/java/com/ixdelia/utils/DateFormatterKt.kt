/*
 * Formats a LocalDate through DateFormatter using its start-of-day Instant in the system zone.
 */
@file:JvmName("DateFormatterKt")

package com.ixdelia.utils

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

fun LocalDate.format(formatter: DateFormatter) = formatter.format(toInstant())

fun LocalDate.toInstant(): Instant = atStartOfDay().atZone(ZoneId.systemDefault()).toInstant()
