package cyvatix.flights.inappupdates

import android.app.Activity

/**
 * The activity side of the store's in-app update flow: checks for an update once the app is
 * initialized and receives the result of the update screen.
 */
interface InAppUpdatesViewDelegate {

    fun attachActivity(activity: Activity)

    fun onAppInitialized()

    fun onActivityResult(requestCode: Int, resultCode: Int)
}
