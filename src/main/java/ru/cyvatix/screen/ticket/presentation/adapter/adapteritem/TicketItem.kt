/*
 * Base type for every adapter row. It is Serializable, so each row's fields must be serializable
 * too.
 */
package ru.cyvatix.screen.ticket.presentation.adapter.adapteritem

import java.io.Serializable

interface TicketItem : Serializable
