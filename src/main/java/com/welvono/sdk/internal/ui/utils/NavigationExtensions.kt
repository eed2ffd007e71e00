package com.welvono.sdk.internal.ui.utils

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * Navigates only when the screen on top still owns the action (its own or one of its graphs'),
 * so a second quick tap, made after the first one has already left the screen, is ignored instead
 * of crashing with an unknown destination.
 */
internal fun Fragment.safeNavigate(directions: NavDirections) {
    val navController = findNavController()
    if (navController.currentDestination?.getAction(directions.actionId) != null) {
        navController.navigate(directions)
    }
}
