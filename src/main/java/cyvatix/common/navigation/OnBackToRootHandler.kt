package cyvatix.common.navigation

/**
 * A container that can reset its stack to its root screen; hard rebuilds the root even when it is
 * already shown.
 */
interface OnBackToRootHandler {
    fun backToRoot(hard: Boolean)
}
