/*
 * Keeps the most recently created activity for screen routing, along with a count of activities
 * created but not yet destroyed.
 */
package com.calbelor.ui.navigation

import androidx.fragment.app.FragmentActivity

class BaseScreenRouter {

    class Impl {

        var activity: FragmentActivity? = null
        private var connectionsToScreens = 0

        fun onActivityDestroyed() {
            // The reference is cleared only when that count falls to zero.
            connectionsToScreens--
            if (connectionsToScreens == 0) {
                activity = null
            }
        }

        fun onActivityCreated(activity: FragmentActivity) {
            this.activity = activity
            connectionsToScreens++
        }
    }
}
