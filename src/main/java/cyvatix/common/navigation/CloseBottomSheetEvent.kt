package cyvatix.common.navigation

/**
 * The bottom sheet showing this fragment class was closed.
 */
data class CloseBottomSheetEvent(
    val fragment: Class<*>
) : NavigationEvent()
