package ru.cyvatix.screen.results.factory

import androidx.fragment.app.Fragment
import ru.cyvatix.screen.results.fragment.RealtimeResultsFragment
import ru.cyvatix.screen.results.fragment.ResultsFragment
import ru.cyvatix.search.isRealtimeSearchEnabled

/** The results screen of a finished search: the realtime variant when that mode is on. */
fun createResultsFragment(): Fragment =
    if (isRealtimeSearchEnabled) RealtimeResultsFragment() else ResultsFragment()
