package com.calbelor.core.email.composer

import android.content.Intent

/**
 * Builds the intents that open a feedback email to the support address, optionally with the
 * device and app details attached.
 */
interface FeedbackEmailComposer {

    fun prepareEmailIntent(
        chooserTitle: String,
        subject: String,
        address: String?,
        message: String?,
        attachLog: Boolean
    ): Intent

    fun prepareEmailIntentWithoutChooser(
        subject: String,
        address: String?,
        message: String?,
        attachLog: Boolean
    ): Intent
}
