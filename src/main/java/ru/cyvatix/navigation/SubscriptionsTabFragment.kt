/*
 * Tab whose single root screen is the all-subscriptions list, given by class name.
 */
package ru.cyvatix.navigation

import cyvatix.common.navigation.TabFragment
import ru.cyvatix.screen.subscriptionsall.view.AllSubscriptionsFragment

class SubscriptionsTabFragment : TabFragment(AllSubscriptionsFragment::class.java.name)
