package ru.cyvatix.repositories.subscriptions

/**
 * A subscription change sent to the server and not answered yet: [id] is the ticket sign or the
 * direction's search hash, [isChecked] the state it asks for.
 */
data class SubscriptionTask(
    val id: String,
    val taskType: Int,
    val isChecked: Boolean
) {
    companion object {
        const val TYPE_TICKET_SUBSCRIBE = 1
        const val TYPE_TICKET_UNSUBSCRIBE = 2
        const val TYPE_DIRECTION_SUBSCRIBE = 11
        const val TYPE_DIRECTION_UNSUBSCRIBE = 12
    }
}
