package cyvatix.common.navigation

/**
 * Sent by [Navigator] when the tab shown by its tabs navigation changes.
 */
data class SwitchTabEvent(
    val tab: Tab
) : NavigationEvent()
