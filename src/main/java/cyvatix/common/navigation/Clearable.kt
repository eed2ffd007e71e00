package cyvatix.common.navigation

/**
 * A container whose saved back stack can be dropped.
 */
interface Clearable {
    fun clear()
}
