package cyvatix.profile.findticket.ui.asksellername

/**
 * The "who sold the ticket" screen; [applicationName] fills the "bought in this app" answer.
 */
data class AskSellerViewState(
    val applicationName: String,
)
