/*
 * Describes a gate by GateId, optional name, assisted flag and carrier code.
 */
package ru.cyvatix.screen.ticket.domain.model

import cyvatix.search.shared.modelids.GateId

data class GateInfo(
    val id: GateId,
    val name: String?,
    val isAssisted: Boolean,
    val carrierIata: String?
)
