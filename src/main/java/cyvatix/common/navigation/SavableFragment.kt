package cyvatix.common.navigation

/**
 * A screen whose state (usually its DI component) outlives the fragment instance: the navigator
 * takes the snapshot before the activity is recreated and hands it to the new instance.
 */
interface SavableFragment {

    fun takeSnapshot(): Any?

    /**
     * Null when nothing was saved for this screen.
     */
    fun setInitialSnapshot(snapshot: Any?)
}
