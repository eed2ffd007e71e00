package ru.cyvatix.api.bookings

/**
 * Retrofit interface of the personal-account bookings endpoints.
 */
interface BookingsService
