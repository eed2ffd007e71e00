/*
 * Tab whose root screen is named by ExploreTabConfig's search fragment name.
 */
package ru.cyvatix.navigation

import cyvatix.common.navigation.TabFragment

class ExploreSearchTabFragment : TabFragment(ExploreTabConfig.exploreSearchFragmentName)
