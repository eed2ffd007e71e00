package ru.cyvatix.utils

/**
 * A screen that may handle the back press itself.
 */
interface BackPressable {

    /** Returns true when the press was handled and the host must not go back. */
    fun onBackPressed(): Boolean
}
