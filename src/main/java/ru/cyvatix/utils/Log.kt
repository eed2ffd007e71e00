package ru.cyvatix.utils

import timber.log.Timber

/**
 * Logging under a tag, through Timber.
 */
object Log {

    @JvmStatic
    fun e(tag: String, message: String) {
        Timber.tag(tag).e(message)
    }

    @JvmStatic
    fun d(tag: String, message: String) {
        Timber.tag(tag).d(message)
    }
}
