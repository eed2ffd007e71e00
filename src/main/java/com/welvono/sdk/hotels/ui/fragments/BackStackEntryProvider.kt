/*
 * Looks up, on each call, the back stack entry for one fixed destination in the nav controller
 * that hosts the fragment.
 */
package com.welvono.sdk.hotels.ui.fragments

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment

internal class BackStackEntryProvider(
    private val fragment: Fragment,
    private val destinationId: Int,
) : () -> NavBackStackEntry {
    /**
     * Throws if destinationId is not on the back stack.
     */
    override fun invoke() = NavHostFragment.findNavController(fragment).getBackStackEntry(destinationId)
}
