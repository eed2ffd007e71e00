package cyvatix.common.navigation

/**
 * A bottom sheet showing this fragment class was opened.
 */
data class OpenBottomSheetEvent(
    val fragment: Class<*>
) : NavigationEvent()
