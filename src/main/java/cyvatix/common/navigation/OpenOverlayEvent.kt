package cyvatix.common.navigation

/**
 * An overlay of this fragment class was put on top of the overlay container.
 */
data class OpenOverlayEvent(
    val fragment: Class<*>
) : NavigationEvent()
