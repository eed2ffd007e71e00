package ru.cyvatix.navigation

import cyvatix.common.navigation.Tab
import ru.cyvatix.base.R

/**
 * The flights search tab: the search form and everything a search opens.
 */
val searchTab: Tab = Tab(
    id = R.id.bb_search_tab,
    tag = "search",
    fragment = SearchTabFragment::class.java.name,
    titleRes = R.string.tab_search,
    iconRes = R.drawable.ic_tab_search
)

/**
 * The explore tab; its root depends on the device (see ExploreTabFragment).
 */
object ExploreTab : Tab(
    id = R.id.bb_explore_tab,
    tag = "explore",
    fragment = ExploreTabFragment::class.java.name,
    titleRes = R.string.tab_explore,
    iconRes = R.drawable.ic_tab_explore
)

/**
 * The explore tab merged with the search form.
 */
object ExploreSearchTab : Tab(
    id = R.id.bb_explore_search_tab,
    tag = "explore_search",
    fragment = ExploreSearchTabFragment::class.java.name,
    titleRes = R.string.tab_explore,
    iconRes = R.drawable.ic_tab_explore
)

/**
 * Saved directions and tickets.
 */
object SubscriptionsTab : Tab(
    id = R.id.bb_subscriptions_tab,
    tag = "subscriptions",
    fragment = SubscriptionsTabFragment::class.java.name,
    titleRes = R.string.tab_subscriptions,
    iconRes = R.drawable.ic_tab_subscriptions
)

/**
 * The profile tab; its root is ProfileTabConfig.appInfoFragmentName.
 */
object ProfileTab : Tab(
    id = R.id.bb_profile_tab,
    tag = "profile",
    fragment = ProfileTabFragment::class.java.name,
    titleRes = R.string.tab_profile,
    iconRes = R.drawable.ic_tab_profile
)
