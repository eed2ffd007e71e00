/*
 * Declares an unchecked exception that carries no message or cause.
 */
package ru.cyvatix.screen.ticket.domain.exception

class OutdatedSearchException : RuntimeException()
