package cyvatix.common.defaultregion

/**
 * The region the app starts in before the user has chosen one.
 */
interface DefaultRegionProvider {

    /** The region's code, as the region preference stores it. */
    fun defaultRegion(): String
}
