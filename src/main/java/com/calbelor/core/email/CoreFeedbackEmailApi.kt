/*
 * Entry point through which other code gets the feedback email composer.
 */
package com.calbelor.core.email

import com.calbelor.core.email.composer.FeedbackEmailComposer

interface CoreFeedbackEmailApi {

    fun feedbackEmailComposer(): FeedbackEmailComposer
}
