/*
 * Declares an unchecked exception that has no message or cause.
 */
package ru.cyvatix.screen.ticket.domain.exception

class UserNotLoggedInException : RuntimeException()
