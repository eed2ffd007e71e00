package ru.cyvatix.repositories.date

import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * The device's current date and time, so that code that stamps or compares dates can be given a
 * fixed clock.
 */
class LocalDateRepository @Inject constructor() {

    fun getCurrentLocalDate(): LocalDate = LocalDate.now()

    fun getCurrentLocalDateTime(): LocalDateTime = LocalDateTime.now()
}
