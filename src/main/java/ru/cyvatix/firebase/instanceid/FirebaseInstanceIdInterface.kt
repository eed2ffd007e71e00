package ru.cyvatix.firebase.instanceid

/**
 * The push token of this installation, used to address pushes (subscriptions) to the device.
 */
interface FirebaseInstanceIdInterface {

    /** The token if it is known yet, otherwise null. */
    fun token(): String?
}
