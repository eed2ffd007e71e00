package ru.cyvatix.navigation

import androidx.fragment.app.Fragment

/**
 * Which screens the explore tabs open; set by the application before the first activity starts.
 * Tablets show the price map when one is configured.
 */
object ExploreTabConfig {

    var exploreSearchFragmentName: String = ""

    var explorePriceMapFragmentClass: Class<out Fragment>? = null
}
