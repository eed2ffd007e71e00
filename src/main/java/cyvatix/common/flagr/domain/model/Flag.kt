package cyvatix.common.flagr.domain.model

/**
 * A Flagr flag, named by its key; its evaluation gives a [Variant].
 */
data class Flag(val key: String)
