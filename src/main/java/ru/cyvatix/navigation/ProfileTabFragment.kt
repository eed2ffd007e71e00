package ru.cyvatix.navigation

import cyvatix.common.navigation.TabFragment

/**
 * Tab whose root screen is the one named by ProfileTabConfig when the tab is created.
 */
class ProfileTabFragment : TabFragment(ProfileTabConfig.appInfoFragmentName)
