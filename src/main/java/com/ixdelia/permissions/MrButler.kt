package com.ixdelia.permissions

import io.reactivex.Single

/**
 * Serves runtime permissions to the features: checks them and asks the user for them through the
 * activity on screen ([PermissionsActivityDelegate]). Requests are made on the main thread through
 * [mainThreadExecutor], whatever thread subscribes.
 */
class MrButler(
    private val permissionsDelegate: PermissionsActivityDelegate,
    private val mainThreadExecutor: (action: () -> Unit) -> Unit
) {

    fun isGranted(vararg permissions: String): Boolean =
        permissions.all(permissionsDelegate::isGranted)

    /**
     * Emits true when every one of [permissions] is granted, asking the user for those that are
     * not yet.
     */
    fun request(vararg permissions: String): Single<Boolean> =
        requestEach(*permissions).map { results -> results.values.all { it } }

    /**
     * Emits whether each of [permissions] is granted, asking the user for those that are not yet.
     */
    fun requestEach(vararg permissions: String): Single<Map<String, Boolean>> =
        Single.create { emitter ->
            mainThreadExecutor {
                permissionsDelegate.requestPermissions(arrayOf(*permissions)) { results ->
                    if (!emitter.isDisposed) emitter.onSuccess(results)
                }
            }
        }
}
