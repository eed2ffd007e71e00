package ru.cyvatix.api.subscriptions.objects.response

import com.google.gson.annotations.SerializedName
import ru.cyvatix.api.subscriptions.objects.ExtendedDirectionSubscriptionApiModel
import ru.cyvatix.api.subscriptions.objects.TicketSubscriptionApiModel

/**
 * The answer to a new subscription: the direction or the ticket the server created.
 */
data class ItemSubscriptionCreatedResponse(
    @SerializedName("info") val info: Info
) {
    data class Info(
        @SerializedName("direction") val direction: ExtendedDirectionSubscriptionApiModel? = null,
        @SerializedName("ticket") val ticket: TicketSubscriptionApiModel? = null
    )
}
