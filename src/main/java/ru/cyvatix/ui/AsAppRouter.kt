package ru.cyvatix.ui

import cyvatix.common.navigation.AppRouter

/**
 * The app's router.
 */
class AsAppRouter(
    private val postToMainThread: (action: () -> Unit) -> Unit
) : AppRouter()
