package cyvatix.common.statistics.propertytracker.params

class ApplicationParams {
    /**
     * Reading this property always throws; it never returns a token.
     */
    val flightsToken: String
        get() = throw NullPointerException()
}
