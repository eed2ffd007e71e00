package cyvatix.common.navigation

/**
 * A screen that gets the first chance at a back press; true when it consumed it.
 */
interface OnBackPressHandler {
    fun onBackPressedHandled(): Boolean
}
