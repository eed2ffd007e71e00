package com.calbelor.ui.navigation

import cyvatix.common.navigation.Tab
import ru.cyvatix.base.R

/**
 * The hotels tab, hosting the hotels search.
 */
object HotelsTab : Tab(
    id = R.id.bb_hotels_tab,
    tag = "hotels",
    fragment = HotelsTabFragment::class.java.name,
    titleRes = R.string.tab_hotels,
    iconRes = R.drawable.ic_tab_hotels
)
