package ru.cyvatix.repositories.bookings

import javax.inject.Inject
import ru.cyvatix.api.bookings.BookingsService

/**
 * The tickets the logged-in user bought through the app, from the personal account.
 */
class BookingsRepository @Inject constructor(
    private val bookingsService: BookingsService
)
