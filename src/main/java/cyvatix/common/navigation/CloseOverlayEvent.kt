package cyvatix.common.navigation

/**
 * An overlay was closed; openOverlayFragment is the overlay shown again in its place, null when the
 * container is left empty.
 */
class CloseOverlayEvent(
    closedOverlayFragment: Class<*>,
    openOverlayFragment: Class<*>? = null
) : NavigationEvent() {

    val closedFragment: Class<*> = closedOverlayFragment

    val openedFragment: Class<*>? = openOverlayFragment
}
