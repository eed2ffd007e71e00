/*
 * Declares an empty marker interface for subscription events.
 */
package ru.cyvatix.repositories.subscriptions

interface AllSubscriptionsEvent
