package ru.cyvatix.api.subscriptions.objects

import com.google.gson.annotations.SerializedName

/**
 * All subscriptions of the user, with the currency rates their prices are converted by.
 */
data class SubscriptionsApiModel(
    @SerializedName("currency_rates") val currencyRates: Map<String, Double>? = null,
    @SerializedName("directions") val directionSubscriptions: List<ExtendedDirectionSubscriptionApiModel> = emptyList(),
    @SerializedName("tickets") val ticketSubscriptions: List<TicketSubscriptionApiModel> = emptyList()
)
