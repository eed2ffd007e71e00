package ru.cyvatix.screen.searching

import androidx.fragment.app.Fragment
import ru.cyvatix.screen.results.fragment.RealtimeResultsFragment
import ru.cyvatix.search.isRealtimeSearchEnabled

/**
 * The screen a started search opens in the search tab: realtime results when that mode is on,
 * else the waiting screen with suggestions.
 */
object SearchingFragmentFactory {

    @JvmStatic
    fun createFragment(): Fragment =
        if (isRealtimeSearchEnabled) RealtimeResultsFragment() else SearchingFragment()
}
