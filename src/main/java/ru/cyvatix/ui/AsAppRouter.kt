package ru.cyvatix.ui

import cyvatix.common.navigation.AppRouter

/**
 * The app's router. Navigation called from a background thread is handed to [postToMainThread],
 * which runs it on the main thread.
 */
class AsAppRouter(
    private val postToMainThread: (action: () -> Unit) -> Unit
) : AppRouter() {

    fun runOnMainThread(action: () -> Unit) = postToMainThread(action)
}
