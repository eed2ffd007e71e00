package com.ixdelia.permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

/**
 * Asks for runtime permissions through the activity that is on screen now. The activity attaches
 * itself while it lives and forwards the results of its permission requests here.
 */
class PermissionsActivityDelegate {

    private var activityRef: WeakReference<Activity>? = null
    private val pendingRequests = HashMap<Int, (Map<String, Boolean>) -> Unit>()
    private var nextRequestCode = FIRST_REQUEST_CODE

    val activity: Activity?
        get() = activityRef?.get()

    fun attach(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    /**
     * Requests still waiting for an answer stay pending: the recreated activity gets their results.
     */
    fun detach() {
        activityRef = null
    }

    fun isGranted(permission: String): Boolean =
        activity?.let { ContextCompat.checkSelfPermission(it, permission) == PackageManager.PERMISSION_GRANTED } ?: false

    /**
     * Asks for [permissions]; [onResult] gets whether each one is granted. Permissions that are
     * granted already are answered at once, without a dialog. Without an attached activity nothing
     * can be asked and every permission counts as denied.
     */
    fun requestPermissions(permissions: Array<String>, onResult: (Map<String, Boolean>) -> Unit) {
        val currentActivity = activity
        if (currentActivity == null) {
            onResult(permissions.associateWith { false })
            return
        }
        if (permissions.all(::isGranted)) {
            onResult(permissions.associateWith { true })
            return
        }
        val requestCode = nextRequestCode++
        if (nextRequestCode > LAST_REQUEST_CODE) nextRequestCode = FIRST_REQUEST_CODE
        pendingRequests[requestCode] = onResult
        ActivityCompat.requestPermissions(currentActivity, permissions, requestCode)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val onResult = pendingRequests.remove(requestCode) ?: return
        // An empty result means the request was interrupted: nothing was granted.
        val results = permissions.withIndex().associate { (index, permission) ->
            permission to (grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED)
        }
        onResult(results)
    }

    private companion object {
        // Request codes of the activity must fit in the lower 16 bits.
        const val FIRST_REQUEST_CODE = 0x4B00
        const val LAST_REQUEST_CODE = 0x4BFF
    }
}
