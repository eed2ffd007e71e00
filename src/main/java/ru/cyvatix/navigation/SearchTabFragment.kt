/*
 * Declares the search tab with SearchRootFragment as the main root and the form, searching, simple
 * searching, results and realtime results fragments as additional roots, each passed by class
 * name.
 */
package ru.cyvatix.navigation

import cyvatix.common.navigation.TabFragment
import ru.cyvatix.screen.results.fragment.RealtimeResultsFragment
import ru.cyvatix.screen.results.fragment.ResultsFragment
import ru.cyvatix.screen.searchform.SearchFormFragment
import ru.cyvatix.screen.searching.SearchingFragment
import ru.cyvatix.screen.searching.SimpleSearchingFragment
import ru.cyvatix.screen.searchroot.SearchRootFragment

class SearchTabFragment : TabFragment(
    mainRootFragment = SearchRootFragment::class.java.name,
    additionalRootFragments = arrayOf(
        SearchFormFragment::class.java.name,
        SearchingFragment::class.java.name,
        SimpleSearchingFragment::class.java.name,
        ResultsFragment::class.java.name,
        RealtimeResultsFragment::class.java.name
    )
)
