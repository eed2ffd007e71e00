/*
 * Declares another unchecked exception with no message and no cause.
 */
package ru.cyvatix.screen.ticket.domain.exception

class SubscribeUnavailableException : RuntimeException()
