/*
 * Turns app statistics events into analytics calls. sendEvent picks the handler for each event
 * type. Each handler builds its parameters with mapOfCustomParams and passes them to
 * statisticsTracker. Some handlers also update user profile properties through propertyTracker.
 * Network errors are throttled: networkErrorEventsHistory records when each error was last sent,
 * keyed by an MD5 of the error details, and a repeat within ten minutes is dropped. The
 * unit-system and price-display handlers read the current setting from appPreferences, so the new
 * value must already be stored when their events are sent.
 */
package ru.cyvatix.statistics

import cyvatix.common.preferences.AppPreferences
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsProperty
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.propertytracker.PropertyTracker
import cyvatix.common.statistics.propertytracker.PropertyUpdateAction
import cyvatix.common.statistics.propertytracker.params.ProfileParams
import cyvatix.common.statistics.propertytracker.params.ProfileParams.AuthState
import cyvatix.common.statistics.propertytracker.params.ProfileParams.SocialNetwork
import cyvatix.library.collections.MaxSizeLinkedHashMap
import com.ixdelia.utils.distance.UnitSystem
import java.util.Locale
import java.util.concurrent.TimeUnit
import ru.cyvatix.core.utils.CoreDefined
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.base.StatisticsEvent as BaseStatisticsEvent
import ru.cyvatix.statistics.converter.NetworkTypeConverter
import ru.cyvatix.statistics.converter.PassengerBirthdateConverter
import ru.cyvatix.statistics.converter.PassengerDocumentTypeConverter
import ru.cyvatix.statistics.converter.PassengerGenderConverter
import ru.cyvatix.statistics.data.NetworkErrorStatisticsData
import ru.cyvatix.statistics.event.AsStatisticsEvent
import ru.cyvatix.statistics.event.AssistedStatisticsEvent
import ru.cyvatix.statistics.model.PassengersStatsModel
import ru.cyvatix.core.http.utils.MD5

class AsAppStatistics(
    val appPreferences: AppPreferences,
    val propertyTracker: PropertyTracker,
    val statisticsTracker: StatisticsTracker,
    val deviceDataProvider: DeviceDataProvider
) {

    /**
     * Maps an error id from getNetworkErrorEventUniqueId to the System.currentTimeMillis() of its
     * last send, and is built with a size of 20. An id that is not present reads as 0 in
     * getTimeOfLastSameEvent, so an error with that id is sent at once.
     */
    val networkErrorEventsHistory = MaxSizeLinkedHashMap<String, Long>(20)

    /**
     * Events that are neither an AsStatisticsEvent nor an AssistedStatisticsEvent.Error fall into
     * the else branch and are dropped without any call.
     */
    fun <S : BaseStatisticsEvent> sendEvent(event: S) {
        when (event) {
            is AsStatisticsEvent -> when (event) {
                is AsStatisticsEvent.Autofill -> event.apply {
                    // The apply blocks let the event's own properties, such as searchId and
                    // offerId here, be passed by name as arguments.
                    sendPassengersAutofillEvent(
                        searchId,
                        offerId,
                        clickId,
                        gateId,
                        isAssisted,
                        hasDocuments,
                        isAuthorized
                    )
                }
                is AsStatisticsEvent.CarsSession ->
                    sendCarsSessionEvent()
                is AsStatisticsEvent.CurrencyChange -> event.apply {
                    sendCurrencyChangeEvent(fromCurrency, toCurrency)
                }
                is AsStatisticsEvent.ExploreSession ->
                    sendExploreSessionEvent()
                is AsStatisticsEvent.FlightsDeeplink -> event.apply {
                    sendFlightsDeeplinkEvent(this)
                }
                is AsStatisticsEvent.MeasuresChange ->
                    sendMeasuresChangeEvent()
                is AsStatisticsEvent.FlightsPriceDisplayChange ->
                    sendFlightsPriceDisplayChange()
                is AsStatisticsEvent.FlightsSession ->
                    sendFlightsSessionEvent()
                is AsStatisticsEvent.GeneralError -> event.apply {
                    sendGeneralErrorEvent(errorType)
                }
                is AsStatisticsEvent.LoginError -> event.apply {
                    sendLoginErrorEvent(this)
                }
                is AsStatisticsEvent.LoginOpen -> event.apply {
                    sendLoginOpen(refScreen)
                }
                is AsStatisticsEvent.LoginStart -> event.apply {
                    sendLoginStart(refScreen, service)
                }
                is AsStatisticsEvent.LoginSuccess -> event.apply {
                    sendLoginSuccessEvent(this)
                }
                is AsStatisticsEvent.Logout ->
                    sendLogoutEvent()
                is AsStatisticsEvent.NetworkError -> event.apply {
                    // Server errors are reported as ErrorServerFlights, which sendNetworkError
                    // also counts in TicketServerErrors. Assisted errors below use ErrorAssisted
                    // and get no counter.
                    sendNetworkError(StatisticsEvent.ErrorServerFlights, networkErrorData)
                }
                is AsStatisticsEvent.NotificationSend -> event.apply {
                    sendNotificationSentEvent(referrer, type, tab, searchId)
                }
                is AsStatisticsEvent.Passengers ->
                    sendPassengersEvent(event.passengersModel)
                is AsStatisticsEvent.ProfileDelete ->
                    sendProfileDeleteEvent()
                is AsStatisticsEvent.RegionChange -> event.apply {
                    sendRegionChangedEvent(originalRegion, selectedRegion)
                }
                is AsStatisticsEvent.RequestGdpr ->
                    sendGdprRequestEvent()
                is AsStatisticsEvent.SearchError -> event.apply {
                    sendSearchErrorEvent(this)
                }
            }
            is AssistedStatisticsEvent.Error ->
                sendNetworkError(StatisticsEvent.ErrorAssisted, event.networkErrorData)
            else -> Unit
        }
    }

    /**
     * All four values may be null and are passed to the tracker as they are.
     */
    fun sendNotificationSentEvent(
        notificationReferrer: String?,
        notificationType: String?,
        referrerTab: String?,
        searchId: String?
    ) {
        statisticsTracker.trackEvent(
            StatisticsEvent.NotificationSend,
            mapOfCustomParams(
                "Notification Referrer" to notificationReferrer,
                "Notification Type" to notificationType,
                "Referrer Tab" to referrerTab,
                "Search ID" to searchId,
            )
        )
    }

    /**
     * Only the exact strings "add" and "edit" are matched, so any other action value is reported
     * as PassengersDelete. Birth date, document type and gender go through converters, while the
     * photo flag is sent raw.
     */
    fun sendPassengersEvent(passengersAsStatistics: PassengersStatsModel) {
        statisticsTracker.trackEvent(
            event = when (passengersAsStatistics.action) {
                "add" -> StatisticsEvent.PassengersAdd
                "edit" -> StatisticsEvent.PassengersEdit
                else -> StatisticsEvent.PassengersDelete
            },
            params = mapOfCustomParams(
                "Birth date" to PassengerBirthdateConverter.convert(passengersAsStatistics.birthdate),
                "Document type" to PassengerDocumentTypeConverter.convert(passengersAsStatistics.documentType),
                "Photo" to passengersAsStatistics.recognizedFromPhoto,
                "Male/Female" to PassengerGenderConverter.convert(passengersAsStatistics.gender)
            )
        )
    }

    /**
     * Sends a bare event with no parameters and no property change.
     */
    fun sendCarsSessionEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.CarsSession)
    }

    /**
     * Along with the event, the tracker is asked to increment the ExploreOpens counter on the
     * platform side.
     */
    fun sendExploreSessionEvent() {
        statisticsTracker.trackEvent(
            event = StatisticsEvent.ExploreOpen,
            platformOperation = StatisticsProperty.Operation.Increment(StatisticsProperty.ExploreOpens)
        )
    }

    /**
     * Like the explore session, this also increments a counter, FlightsSessions.
     */
    fun sendFlightsSessionEvent() {
        statisticsTracker.trackEvent(
            event = StatisticsEvent.FlightsSession,
            platformOperation = StatisticsProperty.Operation.Increment(StatisticsProperty.FlightsSessions)
        )
    }

    /**
     * The source comes from the event's refScreen in sendEvent.
     */
    fun sendLoginOpen(loginSource: String?) {
        statisticsTracker.trackEvent(
            event = StatisticsEvent.AccountLoginOpen,
            params = mapOfCustomParams(
                "Login Source" to loginSource,
            )
        )
    }

    fun sendLoginStart(loginSource: String?, loginService: String?) {
        statisticsTracker.trackEvent(
            event = StatisticsEvent.AccountLoginStart,
            params = mapOfCustomParams(
                "Login Source" to loginSource,
                "Login Service" to loginService
            )
        )
    }

    /**
     * The profile is marked Authorized before the event is tracked. The service code goes through
     * SocialNetwork.Factory.fromCode for the property, but is sent raw as a parameter.
     * isFirstLogin chooses SignUp over Login.
     */
    fun sendLoginSuccessEvent(model: AsStatisticsEvent.LoginSuccess) {
        propertyTracker.track(PropertyUpdateAction.ProfileChanged.AuthStateChanged(
            authState = AuthState.Authorized(
                socialNetwork = SocialNetwork.Factory.fromCode(model.service),
                userId = model.userId
            )
        ))

        statisticsTracker.trackEvent(
            event = if (model.isFirstLogin) StatisticsEvent.SignUp else StatisticsEvent.Login,
            params = mapOfCustomParams(
                "Login Source" to model.refScreen,
                "Login Service" to model.service
            )
        )
    }

    /**
     * A failed login sets the auth state to Unauthorized, the same property update that logout
     * makes, and then sends six error details.
     */
    fun sendLoginErrorEvent(model: AsStatisticsEvent.LoginError) {
        propertyTracker.track(PropertyUpdateAction.ProfileChanged.AuthStateChanged(
            authState = AuthState.Unauthorized
        ))

        statisticsTracker.trackEvent(
            event = StatisticsEvent.ErrorLogin,
            params = mapOfCustomParams(
                "Login Service" to model.service,
                "Login Source" to model.refScreen,
                "Login Error Code" to model.errorCode,
                "Login Error Domain" to model.errorDomain,
                "Login Error Message" to model.errorMessage,
                "Login Error Type" to model.errorType
            )
        )
    }

    /**
     * setLoginUserProperties wraps the same AuthStateChanged update used by sendLoginErrorEvent.
     */
    fun sendLogoutEvent() {
        setLoginUserProperties(
            authState = AuthState.Unauthorized
        )

        statisticsTracker.trackEvent(
            event = StatisticsEvent.AccountLogout
        )
    }

    fun sendProfileDeleteEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.AccountDelete)
    }

    fun sendGdprRequestEvent() {
        statisticsTracker.trackEvent(StatisticsEvent.AccountGdprRequest)
    }

    /**
     * Only wraps the given auth state in an AuthStateChanged update.
     */
    fun setLoginUserProperties(authState: AuthState) {
        propertyTracker.track(PropertyUpdateAction.ProfileChanged.AuthStateChanged(authState))
    }

    /**
     * Sends the full deeplink URL next to its parsed target, marker and UTM parts.
     */
    fun sendFlightsDeeplinkEvent(eventData: AsStatisticsEvent.FlightsDeeplink) {
        statisticsTracker.trackEvent(
            event = StatisticsEvent.DeeplinkOpen,
            params = mapOfCustomParams(
                "Deeplink Target" to eventData.target,
                "Deeplink Marker" to eventData.marker,
                "Deeplink UTM Source" to eventData.utmSource,
                "Deeplink UTM Medium" to eventData.utmMedium,
                "Deeplink UTM Campaign" to eventData.utmCampaign,
                "Deeplink UTM Content" to eventData.utmContent,
                "Deeplink URL" to eventData.url,
            )
        )
    }

    /**
     * The property stores toCurrency unchanged, but the parameters use capitalize(), which only
     * uppercases the first character: "usd" becomes "Usd".
     */
    fun sendCurrencyChangeEvent(fromCurrency: String, toCurrency: String) {
        propertyTracker.track(PropertyUpdateAction.ProfileChanged.CurrencyChanged(
            currency = toCurrency
        ))

        statisticsTracker.trackEvent(
            event = StatisticsEvent.ProfileCurrencyChange,
            params = mapOfCustomParams(
                "from" to fromCurrency.capitalize(),
                "to" to toCurrency.capitalize()
            )
        )
    }

    fun sendMeasuresChangeEvent() {
        propertyTracker.track(PropertyUpdateAction.ProfileChanged.UnitSystemChanged(
            unitSystem = when (appPreferences.unitSystem.get()) {
                UnitSystem.METRIC -> ProfileParams.UnitSystem.METRIC
                UnitSystem.NON_METRIC -> ProfileParams.UnitSystem.IMPERIAL
            }
        ))

        statisticsTracker.trackEvent(event = StatisticsEvent.ProfileMeasuresChange)
    }

    fun sendFlightsPriceDisplayChange() {
        propertyTracker.track(PropertyUpdateAction.ProfileChanged.FlightsPriceDisplayChanged(
            flightsPriceDisplay = if (appPreferences.totalPricePerPassenger.get()) {
                ProfileParams.FlightsPriceDisplay.PASSENGER
            } else {
                ProfileParams.FlightsPriceDisplay.TOTAL
            }
        ))

        statisticsTracker.trackEvent(
            event = StatisticsEvent.ProfileFlightsPriceDisplayChange
        )
    }

    /**
     * The event is sent first, then the property. The property's region comes from the device's
     * default locale country, not from selectedRegion, and the host comes from
     * CoreDefined.getHost.
     */
    fun sendRegionChangedEvent(originalRegion: Any?, selectedRegion: String?) {
        statisticsTracker.trackEvent(
            event = StatisticsEvent.ProfileRegionChange,
            params = mapOfCustomParams(
                "Original region" to originalRegion,
                "Selected region" to selectedRegion,
            )
        )

        propertyTracker.track(PropertyUpdateAction.ProfileChanged.RegionChanged(
            flightsHost = CoreDefined.getHost(deviceDataProvider.app),
            region = Locale.getDefault().country
        ))
    }

    /**
     * isAssisted is sent as the string "native" or "false", while hasDocuments and isAuthorized
     * are sent as booleans.
     */
    fun sendPassengersAutofillEvent(
        searchId: String?,
        offerId: String?,
        clickId: String?,
        gateId: String?,
        isAssisted: Boolean,
        hasDocuments: Boolean,
        isAuthorized: Boolean
    ) {
        statisticsTracker.trackEvent(
            event = StatisticsEvent.PassengersAutofill,
            params = mapOfCustomParams(
                "Results ID" to searchId,
                "Offer ID" to offerId,
                "Click ID" to clickId,
                "Gate ID" to gateId,
                "Click Gate Assisted" to if (isAssisted) "native" else "false",
                "Autofill Documents" to hasDocuments,
                "Autofill Auth" to isAuthorized,
            )
        )
    }

    /**
     * Sends only if more than 600000 ms have passed since the last send with the same id. For
     * example, an error sent at t=0 that repeats at 9 minutes is dropped and leaves the history
     * unchanged, and a repeat at 11 minutes is sent and resets the time. The window starts at the
     * last send, not the last time the error was seen. An unseen id has a last time of 0, so it
     * always passes.
     */
    fun sendNetworkError(event: StatisticsEvent, networkErrorData: NetworkErrorStatisticsData) {
        val uniqueId: String = getNetworkErrorEventUniqueId(networkErrorData)

        // 10 min threshold for resending same event to statistics
        if (System.currentTimeMillis() - getTimeOfLastSameEvent(uniqueId) > TimeUnit.MINUTES.toMillis(10)) {
            // The send time is recorded before trackEvent is called.
            networkErrorEventsHistory.put(uniqueId, System.currentTimeMillis())

            statisticsTracker.trackEvent(
                event = event,
                params = mapOfCustomParams(
                    "Error code" to networkErrorData.errorCode,
                    "Connection type" to NetworkTypeConverter.convert(networkErrorData.connectionType),
                    "Carrier" to networkErrorData.carrier,
                    "Server headers" to networkErrorData.serverHeaders,
                    "Device headers" to networkErrorData.deviceHeaders,
                    "URL" to networkErrorData.url,
                    "Exception name" to networkErrorData.exceptionName,
                    "Exception message" to networkErrorData.exceptionMessage
                ),
                platformOperation = when (event) {
                    // Only ErrorServerFlights increments TicketServerErrors; ErrorAssisted passes
                    // a null operation.
                    StatisticsEvent.ErrorServerFlights ->
                        StatisticsProperty.Operation.Increment(StatisticsProperty.TicketServerErrors)
                    else -> null
                }
            )
        }
    }

    /**
     * When there is no throwable, both the exception name and message are sent as null. The name
     * is the class's simple name, not its full name.
     */
    fun sendSearchErrorEvent(eventData: AsStatisticsEvent.SearchError) {
        val throwable = eventData.throwable
        statisticsTracker.trackEvent(
            event = StatisticsEvent.ErrorSearchFlights,
            params = mapOfCustomParams(
                "Error code" to eventData.errorCode,
                "Exception name" to throwable?.javaClass?.simpleName,
                "Exception message" to throwable?.message
            )
        )
    }

    /**
     * Sends one parameter, which may be null.
     */
    fun sendGeneralErrorEvent(errorType: String?) {
        statisticsTracker.trackEvent(
            StatisticsEvent.ErrorGeneral,
            mapOfCustomParams("Error type" to errorType)
        )
    }

    /**
     * This method returns time of last event with same uniqueEventId, or 0 if there was none
     */
    fun getTimeOfLastSameEvent(uniqueEventId: String): Long = networkErrorEventsHistory[uniqueEventId] ?: 0L

    /**
     * The id is built only from the exception name, message, URL and error code, with missing
     * values as empty text. Errors that differ only in carrier, connection type or headers get the
     * same id and share one throttle window.
     */
    fun getNetworkErrorEventUniqueId(errorData: NetworkErrorStatisticsData): String {
        // here goes all data that used to check event uniqueness
        val dataStringForChecker = StringBuilder()
            .append(errorData.exceptionName.orEmpty())
            .append(errorData.exceptionMessage.orEmpty())
            .append(errorData.url.orEmpty())
            .append(errorData.errorCode ?: "")
        // Hashing the joined string gives a fixed-form key for the history map.
        return MD5.getInstance().hash(dataStringForChecker.toString())
    }

    /**
     * Keys are wrapped as CustomParam, and null values are kept. If a key appears twice, toMap
     * keeps the last pair: ("a" to 1, "a" to 2) gives CustomParam("a") mapped to 2.
     */
    fun mapOfCustomParams(vararg values: Pair<String, Any?>): Map<StatisticsParam, Any?> =
        values.toMap().mapKeys { StatisticsParam.CustomParam(it.key) }
}
