/*
 * Names the intervals a PerformanceTracker can measure. Each constant carries the trace name that
 * trackers report; PerformanceTrackerStub, for example, puts traceName into its log line.
 */
package cyvatix.common.performance

/**
 * A measured interval of the app's work; [traceName] names its trace.
 */
enum class PerformanceMetric(val traceName: String) {
    SEARCH_STARTUP("search_startup"),
    SUBSCRIPTION_SEARCH_STARTUP("subscription_search_startup"),
    SEARCH_TIME("search_time"),
    SEARCH_DATA_PROCESSING("search_data_processing"),
    SEARCHING_MAP_INITIALIZATION("searching_map_initialization"),
    FILTERS_APPLY("filters_apply"),
    FILTERS_RESET("filters_reset"),
    TICKET_OPEN("ticket_open"),
    SUBSCRIPTION_TICKET_OPEN("subscription_ticket_open"),
    HOTELS_TAB_OPEN("hotels_tab_open"),
    PROFILE_TAB_OPEN("profile_tab_open")
}
