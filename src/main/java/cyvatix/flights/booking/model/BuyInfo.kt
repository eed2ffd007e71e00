/*
 * Holds one booking purchase's details as an immutable value that both kotlinx.serialization and
 * Java object serialization can carry.
 */
package cyvatix.flights.booking.model

import kotlinx.serialization.Serializable

/**
 * subscriptionTicketId is the only field that may be null; every other field must be supplied, and
 * equals and hashCode compare all seventeen values.
 */
@Serializable
data class BuyInfo(
    val host: String,
    val source: String,
    val passengersCount: Int,
    val searchId: String,
    val proposalSign: String,
    val gateKey: String,
    val gateLabel: String,
    val isBrandTicket: Boolean,
    val isAssisted: Boolean,
    val assistedString: String,
    val offerKey: String,
    val url: Long,
    val unifiedPrice: Long,
    val price: Double,
    val currency: String,
    val assistedFallback: Boolean,
    val subscriptionTicketId: String?
) : java.io.Serializable
