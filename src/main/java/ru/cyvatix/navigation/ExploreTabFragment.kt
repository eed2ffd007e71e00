/*
 * Picks the tab's root screen by device type: tablets get the price map fragment, other devices
 * get the search fragment.
 */
package ru.cyvatix.navigation

import cyvatix.common.navigation.TabFragment
import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.utils.AndroidUtils

class ExploreTabFragment : TabFragment(
    if (AndroidUtils.isTablet(CyvatixDependencies.get().application())) {
        ExploreTabConfig.explorePriceMapFragmentClass?.name.orEmpty()
    } else {
        ExploreTabConfig.exploreSearchFragmentName
    }
)
