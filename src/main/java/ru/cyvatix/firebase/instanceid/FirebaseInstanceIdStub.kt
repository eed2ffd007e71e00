package ru.cyvatix.firebase.instanceid

/**
 * Used where Firebase messaging is not set up (SDK builds): there is no push token.
 */
class FirebaseInstanceIdStub : FirebaseInstanceIdInterface {

    override fun token(): String? = null
}
