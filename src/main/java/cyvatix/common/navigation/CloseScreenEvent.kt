/*
 * Navigation event naming the closed fragment class, the class shown in its place (nullable) and
 * the tab.
 */
package cyvatix.common.navigation

data class CloseScreenEvent(
    val closedFragment: Class<*>,
    val comebackFragment: Class<*>?,
    val tab: Tab
) : NavigationEvent()
