package ru.cyvatix.launchfeatures

import androidx.annotation.StringRes

/**
 * A launch intent that cannot be turned into a screen: missing data, wrong place codes or dates.
 * messageRes is the text to show the user, when the parser knows one.
 */
class BadLaunchException : Exception {

    @StringRes
    val messageRes: Int?

    constructor(message: String, @StringRes messageRes: Int) : super(message) {
        this.messageRes = messageRes
    }

    constructor(message: String, cause: Throwable) : super(message, cause) {
        // A wrapped parser failure keeps the message of the launch exception it wraps, if any.
        this.messageRes = (cause as? BadLaunchException)?.messageRes
    }
}
