package cyvatix.explore.statistics

/**
 * Explore statistics state; ExploreStatistics creates one on construction and keeps nothing in it.
 */
class ExploreStatisticsData
