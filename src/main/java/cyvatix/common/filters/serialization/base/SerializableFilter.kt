package cyvatix.common.filters.serialization.base

/**
 * A filter whose user-set state can be written to a string and read back, so it survives a new
 * search with the same filters or can be restored later.
 */
interface SerializableFilter {

    val tag: String

    fun serializeState(): String

    /**
     * Applies a state written by [serializeState]; a value it cannot read is ignored.
     */
    fun restoreState(serializedState: String)
}
