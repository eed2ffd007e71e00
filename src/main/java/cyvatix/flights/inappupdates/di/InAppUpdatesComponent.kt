package cyvatix.flights.inappupdates.di

import cyvatix.flights.inappupdates.InAppUpdatesViewDelegate

/**
 * In-app updates are a store feature: builds distributed through a store register their component
 * with init; get answers null in builds without one (e.g. the SDK build), and the feature is off.
 */
interface InAppUpdatesComponent {

    fun getViewDelegate(): InAppUpdatesViewDelegate

    companion object {

        @Volatile
        private var instance: InAppUpdatesComponent? = null

        fun init(component: InAppUpdatesComponent) {
            instance = component
        }

        fun get(): InAppUpdatesComponent? = instance
    }
}
