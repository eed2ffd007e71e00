/*
 * The app-wide events one sender handles, as a sealed hierarchy, so a when over them can be
 * checked for exhaustiveness. The objects mark that something happened and carry no data. The
 * classes carry the event's values, mostly nullable, so a sender must handle missing ones.
 */
package ru.cyvatix.statistics.event

import ru.cyvatix.statistics.base.StatisticsEvent
import ru.cyvatix.statistics.data.NetworkErrorStatisticsData
import ru.cyvatix.statistics.model.PassengersStatsModel

/**
 * The app-wide events that AsAppStatistics sends.
 */
sealed class AsStatisticsEvent : StatisticsEvent() {

    /** Passenger data was filled in on an agency page. */
    class Autofill(
        val searchId: String?,
        val offerId: String?,
        val clickId: String?,
        val gateId: String?,
        val isAssisted: Boolean,
        val hasDocuments: Boolean,
        val isAuthorized: Boolean
    ) : AsStatisticsEvent()

    /**
     * Data-less events are single shared instances, matched by identity.
     */
    object CarsSession : AsStatisticsEvent()

    class CurrencyChange(val fromCurrency: String, val toCurrency: String) : AsStatisticsEvent()

    object ExploreSession : AsStatisticsEvent()

    /** The app was opened from a link; [screen] is the screen the link leads to. */
    class FlightsDeeplink(
        screen: String?,
        val marker: String?,
        source: String?,
        medium: String?,
        campaign: String?,
        content: String?,
        val url: String?
    ) : AsStatisticsEvent() {
        /**
         * Link data is exposed under the statistics names: the screen as target, and the source,
         * medium, campaign and content as utm-prefixed properties. The marker and url keep their
         * own names.
         */
        val target: String? = screen
        val utmSource: String? = source
        val utmMedium: String? = medium
        val utmCampaign: String? = campaign
        val utmContent: String? = content
    }

    object MeasuresChange : AsStatisticsEvent()

    object FlightsPriceDisplayChange : AsStatisticsEvent()

    object FlightsSession : AsStatisticsEvent()

    class GeneralError(val errorType: String?) : AsStatisticsEvent()

    class LoginError(
        val service: String?,
        val refScreen: String?,
        val errorCode: String?,
        val errorDomain: String?,
        val errorMessage: String?,
        val errorType: String?
    ) : AsStatisticsEvent()

    class LoginOpen(val refScreen: String?) : AsStatisticsEvent()

    class LoginStart(val refScreen: String?, val service: String?) : AsStatisticsEvent()

    /** [service] is the code of the social network used, e.g. "google". */
    class LoginSuccess(
        val service: String,
        val userId: String?,
        val refScreen: String?,
        val isFirstLogin: Boolean
    ) : AsStatisticsEvent()

    object Logout : AsStatisticsEvent()

    /**
     * Wraps the already collected failure data rather than copying its fields.
     */
    class NetworkError(val networkErrorData: NetworkErrorStatisticsData) : AsStatisticsEvent()

    class NotificationSend(
        val referrer: String?,
        val type: String?,
        val tab: String?,
        val searchId: String?
    ) : AsStatisticsEvent()

    class Passengers(val passengersModel: PassengersStatsModel) : AsStatisticsEvent()

    object ProfileDelete : AsStatisticsEvent()

    /**
     * originalRegion is untyped, so a sender reading it must handle any type.
     */
    class RegionChange(val originalRegion: Any?, val selectedRegion: String?) : AsStatisticsEvent()

    object RequestGdpr : AsStatisticsEvent()

    /**
     * The code is required and the cause optional.
     */
    class SearchError(val errorCode: Int, val throwable: Throwable?) : AsStatisticsEvent()
}
