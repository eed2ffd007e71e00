package ru.cyvatix.screen.profile

/**
 * Reports the answer to the app-rate question.
 */
interface RateAppStatistics {

    fun trackLikeEvent()

    fun trackDislikeEvent()
}
