/*
 * Carries no fields, so an instance conveys only its type as an event.
 */
package ru.cyvatix.ottoevents.profile

class UnauthorizedEvent
