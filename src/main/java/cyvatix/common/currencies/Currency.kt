package cyvatix.common.currencies

/**
 * A currency prices can be shown in: its code as the settings store it (e.g. "eur") and its name
 * in the current language (e.g. "euro").
 */
data class Currency(
    val code: String,
    val name: String
)
