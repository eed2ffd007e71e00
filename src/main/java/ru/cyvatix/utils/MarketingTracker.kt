package ru.cyvatix.utils

import timber.log.Timber

/**
 * Marketing milestones of the user: searches started. The count is what marketing integrations
 * read; this build reports it to the log only.
 */
object MarketingTracker {

    @Volatile
    var searchesStarted: Int = 0
        private set

    @JvmStatic
    fun onSearchStarted() {
        searchesStarted++
        Timber.d("Marketing: search started (%d)", searchesStarted)
    }
}
