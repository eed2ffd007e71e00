package cyvatix.explore.common.domain.model

/**
 * Where minimum prices were loaded for; value is the analytics "Type" parameter.
 */
enum class PricesLoadType(val value: String) {
    PRICECHART("pricechart"),
    CALENDAR("calendar"),
}
