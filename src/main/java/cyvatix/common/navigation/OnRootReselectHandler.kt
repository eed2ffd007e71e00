package cyvatix.common.navigation

/**
 * A root screen (or a tab) that reacts when its tab is selected again, e.g. by scrolling to the
 * top; true when it did something.
 */
interface OnRootReselectHandler {
    fun onReselect(): Boolean
}
