package cyvatix.profile.home.other.rateapp

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.screen.profile.RateAppStatistics

/**
 * Sends the "Rate Us" event with the user's answer. Any answer counts as rating the app, so the
 * rating time is stored and the suggestion is not offered again for a while.
 */
class RateAppDialogStatistics(
    private val statisticsTracker: StatisticsTracker,
    private val statsPrefsRepository: StatsPrefsRepository,
) : RateAppStatistics {

    override fun trackLikeEvent() {
        track(ANSWER_LIKE)
    }

    override fun trackDislikeEvent() {
        track(ANSWER_DISLIKE)
    }

    private fun track(answer: String) {
        statsPrefsRepository.lastAppRateTime = System.currentTimeMillis()
        statisticsTracker.trackEvent(
            event = StatisticsEvent.RateUs,
            params = mapOf(StatisticsParam.CustomParam(PARAM_ANSWER) to answer)
        )
    }

    private companion object {
        const val PARAM_ANSWER = "answer"
        const val ANSWER_LIKE = "like"
        const val ANSWER_DISLIKE = "dislike"
    }
}
