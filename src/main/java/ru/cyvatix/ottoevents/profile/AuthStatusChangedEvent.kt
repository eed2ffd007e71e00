package ru.cyvatix.ottoevents.profile

/**
 * Posted when the user's authorization status changes; carries the new status value.
 */
class AuthStatusChangedEvent(val authStatus: Int)
