package cyvatix.common.navigation

/**
 * Something that happened in one of the navigator's layers: tabs, overlays or bottom sheets.
 */
abstract class NavigationEvent
