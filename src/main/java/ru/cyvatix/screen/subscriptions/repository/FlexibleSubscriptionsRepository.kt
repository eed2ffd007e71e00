/*
 * Manages flexible subscriptions: it removes them, refreshes their stored price and builds priced
 * directions for display. Removal and update share the same mechanism. Each puts the subscription
 * id in a synchronized list and emits a start event on the relay as soon as it is called. Once the
 * returned stream terminates, it drops the id and emits a success or error event. A price refresh
 * takes calendar prices from the min-prices service, picks the cheapest offer, writes it to the
 * local DAO and then pushes it to the server. loadPrices chains a country lookup with a zip of
 * calendar prices and place details, producing Direction items sorted cheapest first.
 */
package ru.cyvatix.screen.subscriptions.repository

import cyvatix.common.date.DateUtils
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import cyvatix.common.places.service.repository.PlacesRepository

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale

import org.threeten.bp.LocalDate
import org.threeten.bp.Year

import ru.cyvatix.api.minprices.MinPricesService
import ru.cyvatix.api.minprices.`object`.PriceCalendarItem
import ru.cyvatix.api.subscriptions.SubscriptionsService
import ru.cyvatix.api.subscriptions.flexible.request.Price
import ru.cyvatix.api.subscriptions.flexible.request.PriceInfoUpdate
import ru.cyvatix.api.subscriptions.flexible.request.SearchInfo
import ru.cyvatix.repositories.subscriptions.SubscriptionsStatistics
import ru.cyvatix.screen.subscriptionsall.domain.Direction
import ru.cyvatix.screen.subscriptionsall.domain.mapping.events.FlexibleSubscriptionEvent
import ru.cyvatix.screen.subscriptionsall.domain.mapping.events.FlexibleSubscriptionEvent.RemovingError
import ru.cyvatix.screen.subscriptionsall.domain.mapping.events.FlexibleSubscriptionEvent.RemovingStart
import ru.cyvatix.screen.subscriptionsall.domain.mapping.events.FlexibleSubscriptionEvent.RemovingSuccess
import ru.cyvatix.screen.subscriptionsall.domain.mapping.events.FlexibleSubscriptionEvent.UpdateError
import ru.cyvatix.screen.subscriptionsall.domain.mapping.events.FlexibleSubscriptionEvent.UpdateStart
import ru.cyvatix.screen.subscriptionsall.domain.mapping.events.FlexibleSubscriptionEvent.UpdateSuccess
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.subscriptions.FlexibleSubscriptionsDao
import ru.cyvatix.subscriptions.model.FlexibleSubscriptionDatabaseModel

class FlexibleSubscriptionsRepository(
        private val deviceDataProvider: DeviceDataProvider,
        private val subscriptionsService: SubscriptionsService,
        private val flexibleSubscriptionsDao: FlexibleSubscriptionsDao,
        private val minPricesService: MinPricesService,
        private val placesRepository: PlacesRepository,
        private val statistics: SubscriptionsStatistics
) {

    /**
     * Ids are added on the caller's thread and removed in doOnEvent on whatever thread ends the
     * stream, so both lists are synchronized wrappers.
     */
    private val removingSubscriptionsIds = Collections.synchronizedList(mutableListOf<String>())
    private val updatingSubscriptionsIds = Collections.synchronizedList(mutableListOf<String>())

    /**
     * Orders offers by ascending value; offers with equal value are ordered by departDate.
     */
    private val offersComparator = compareBy<PriceCalendarItem> { it.value }.thenBy { it.departDate }

    private val subscriptionsEventsRelay = PublishRelay.create<FlexibleSubscriptionEvent>()
    /**
     * PublishRelay does not replay, so a subscriber sees only the events emitted after it
     * subscribes.
     */
    val subscriptionsEventsObservable = subscriptionsEventsRelay as Observable<FlexibleSubscriptionEvent>

    /**
     * Blocking DAO read on the calling thread, with no scheduler applied.
     */
    fun loadFlexibleSubscriptionsSync(): List<FlexibleSubscriptionDatabaseModel> {
        return flexibleSubscriptionsDao.getAll()
    }

    /**
     * The id is tracked and RemovingStart is emitted when this method is called, not when the
     * returned Completable is subscribed.
     */
    fun removeSubscription(subscriptionId: String, source: String, referenceScreen: String): Completable {
        removingSubscriptionsIds.add(subscriptionId)
        subscriptionsEventsRelay.accept(RemovingStart(subscriptionId))

        return subscriptionsService.removeFlexibleSubscription(deviceDataProvider.token, subscriptionId)
                .doOnComplete {
                    // The row is read before deletion so statistics can report its destination,
                    // origin and price; if no row matches, statistics are skipped but the DAO
                    // remove still runs.
                    val subscription = flexibleSubscriptionsDao.getAll().firstOrNull { it.id == subscriptionId }
                    if (subscription != null) {
                        statistics.sendRemoveFlexibleStatisticsEvent(
                                listOf(subscription.destination),
                                source,
                                referenceScreen,
                                subscription.origin,
                                subscription.price
                        )
                    }
                    // The local row is deleted only after the server call completes, so a server
                    // error leaves it in place.
                    flexibleSubscriptionsDao.remove(subscriptionId)
                }
                .doOnEvent { t ->
                    removingSubscriptionsIds.remove(subscriptionId)
                    // doOnEvent receives a null throwable on completion; a server error or an
                    // exception thrown inside doOnComplete arrives here as non-null and yields
                    // RemovingError.
                    if (t == null) {
                        subscriptionsEventsRelay.accept(RemovingSuccess(subscriptionId))
                    } else {
                        subscriptionsEventsRelay.accept(RemovingError(subscriptionId))
                    }
                }
    }

    /**
     * Returns true from the call of removeSubscription until its Completable terminates.
     */
    fun isSubscriptionRemoving(subscription: FlexibleSubscriptionDatabaseModel) =
            subscription.id in removingSubscriptionsIds

    /**
     * The id is tracked and UpdateStart is emitted immediately. The chain then loads offers,
     * stores the cheapest price locally, sends it to the server and completes.
     */
    fun updateSubscription(subscription: FlexibleSubscriptionDatabaseModel): Completable {
        val subscriptionId = subscription.id
        updatingSubscriptionsIds.add(subscriptionId)
        subscriptionsEventsRelay.accept(UpdateStart(subscriptionId))

        // Search params are built with convenient = false, since the default applies here.
        return loadOffers(subscription.destination, getAnywhereSearchParamsFor(subscription))
                .flatMap { prices -> updateSubscriptionPriceInDatabase(subscription, prices) }
                .flatMap { (subscription, bestOffer) ->
                    updateSubscriptionPriceOnServer(subscription.id, bestOffer)
                            .toSingleDefault(subscription)
                }
                .doOnEvent { subscription, t ->
                    updatingSubscriptionsIds.remove(subscriptionId)
                    // UpdateSuccess carries the model whose price was overwritten in
                    // updateSubscriptionPriceInDatabase.
                    if (t == null) {
                        subscriptionsEventsRelay.accept(UpdateSuccess(subscription))
                    } else {
                        subscriptionsEventsRelay.accept(UpdateError(subscriptionId))
                    }
                }
                .ignoreElement()
    }

    fun isSubscriptionUpdating(subscription: FlexibleSubscriptionDatabaseModel) =
            subscription.id in updatingSubscriptionsIds

    /**
     * The convenient flag reaches the min-prices call as its direction argument. A null country
     * code becomes an empty string, and the whole chain is subscribed on the io scheduler.
     */
    fun loadPrices(
            subscription: FlexibleSubscriptionDatabaseModel,
            convenient: Boolean
    ): Single<List<Direction>> {
        return placesRepository
                .getCountryForCityIata(subscription.destination)
                .flatMap { country ->
                    loadDirectionsPrices(
                            subscription.destination,
                            getAnywhereSearchParamsFor(subscription, convenient = convenient),
                            subscription.origin,
                            country.countryCode ?: "",
                            !subscription.isOneWay
                    )
                }
                .subscribeOn(Schedulers.io())
    }

    /**
     * months is a comma-separated string such as "March, April"; each trimmed part becomes a
     * first-of-month date. Null months gives null departMonths, meaning no month filter is passed.
     * Both durations are lowered by one via decreaseDuration.
     */
    private fun getAnywhereSearchParamsFor(
            subscription: FlexibleSubscriptionDatabaseModel,
            convenient: Boolean = false
    ): OffersSearchParams {
        return OffersSearchParams(
                originIata = subscription.origin,
                departMonths = subscription.months?.split(",")?.map { it.trim() }?.map { monthName -> getActualDate(monthName) },
                minTripDuration = subscription.durationMin?.toInt()?.decreaseDuration(),
                maxTripDuration = subscription.durationMax?.toInt()?.decreaseDuration(),
                oneWay = subscription.isOneWay,
                onlyDirect = false,
                convenient = convenient
        )
    }

    /**
     * Subtracts one but never goes below zero: 7 becomes 6, 1 becomes 0, and 0 or a negative value
     * becomes 0.
     */
    private fun Int.decreaseDuration(): Int {
        return if (this > 0) this - 1 else 0
    }

    // Turns a month name into the first day of that month, this year or next year if it has already passed
    private fun getActualDate(monthName: String): String {
        // Month names are parsed with the US locale, so they must be English full names. The
        // parsed date carries no real year, which is why the current year is set afterwards.
        val currentYear = Year.now()
        val parsedDate = LocalDate.parse(
                DateUtils.convertDateFromTo(
                        monthName,
                        SimpleDateFormat("MMMM", Locale.US),
                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                )
        )
                .withYear(currentYear.value)
        // The comparison is with the first day of the current month, so the current month stays in
        // this year. If today is mid-May, "March" moves to next year while "May" does not.
        val date = if (parsedDate < LocalDate.now().withDayOfMonth(1)) {
            parsedDate.plusYears(1)
        } else parsedDate

        return date.toString()
    }

    private fun updateSubscriptionPriceInDatabase(
            subscription: FlexibleSubscriptionDatabaseModel,
            prices: List<PriceCalendarItem>
    ): Single<Pair<FlexibleSubscriptionDatabaseModel, PriceCalendarItem>> {
        return Single
                .fromCallable {
                    // Picks by value alone, so among equal prices the first in list order wins. An
                    // empty list throws, which turns the Single into an error, and then neither
                    // the DAO nor the server is touched.
                    val bestOffer = prices.minBy { it.value }
                            ?: throw IllegalStateException("offers are empty")
                    // This mutates the caller's model in place, so it keeps the new price even if
                    // the server update fails afterwards.
                    subscription.price = bestOffer.value.toLong()
                    flexibleSubscriptionsDao.createOrUpdate(subscription)
                    subscription to bestOffer
                }
    }

    /**
     * The device token is sent both as the auth argument and as user_id. A one-way offer with no
     * return date sends an empty returnDate.
     */
    private fun updateSubscriptionPriceOnServer(subscriptionId: String, bestOffer: PriceCalendarItem): Completable {
        return subscriptionsService.updateFlexibleSubscriptionPrice(
                deviceDataProvider.token,
                subscriptionId,
                PriceInfoUpdate(
                        host = deviceDataProvider.host,
                        user_id = deviceDataProvider.token,
                        aff_id = deviceDataProvider.marker,
                        price = Price(bestOffer.value.toLong()),
                        searchInfo = SearchInfo(
                                departDate = bestOffer.departDate,
                                returnDate = bestOffer.returnDate ?: ""
                        )
                )
        )
    }

    /**
     * Calendar prices are always requested with period 0 and no return-month filter; the other
     * arguments come straight from searchParams.
     */
    private fun loadOffers(
            destinationIata: String,
            searchParams: OffersSearchParams
    ): Single<List<PriceCalendarItem>> {
        return minPricesService.getCalendarPrices(
                originIata = searchParams.originIata,
                destinationIata = destinationIata,
                direct = searchParams.onlyDirect,
                period = 0,
                oneWay = searchParams.oneWay,
                departMonths = searchParams.departMonths,
                returnMonths = null,
                minTripDuration = searchParams.minTripDuration,
                maxTripDuration = searchParams.maxTripDuration,
                noUkVisa = searchParams.noUkVisa,
                direction = searchParams.convenient
        )
    }

    /**
     * The zip waits for both offers and place details, and an error in either fails the result.
     * After sorting with offersComparator, only index 0 is marked isCheaper. An offer counts as
     * direct when numberOfChanges is 0, and tripClass is fixed at "Y".
     */
    private fun loadDirectionsPrices(
            destinationIata: String,
            searchParams: OffersSearchParams,
            originSityIata: String,
            countryCode: String,
            isTwoWays: Boolean
    ): Single<List<Direction>> {
        return loadOffers(destinationIata, searchParams)
                .zipWith(placesRepository.getPlaceForIata(destinationIata),
                        BiFunction<List<PriceCalendarItem>, PlaceAutocompleteItem, OffersForPlace> { responseOffers, place ->
                            OffersForPlace(responseOffers, place)
                        })
                .map { (responseOffers, offersPlace) ->
                    responseOffers
                            .sortedWith(offersComparator)
                            .mapIndexed { index: Int, response: PriceCalendarItem ->
                                Direction(
                                        originIata = originSityIata,
                                        destinationIata = destinationIata,
                                        cityTo = offersPlace.cityName ?: "",
                                        countryTo = offersPlace.countryName ?: "",
                                        countryCode = countryCode,
                                        isDirect = response.numberOfChanges == 0,
                                        price = response.value.toLong(),
                                        tripClass = "Y",
                                        isOneWay = !isTwoWays,
                                        departDate = response.departDate,
                                        returnDate = response.returnDate,
                                        isCheaper = index == 0,
                                        duration = if (response.returnDate != null) {
                                            // Duration is the day count from DateUtils between
                                            // departure and return; offers without a return date
                                            // get null.
                                            DateUtils.getDaysBetween(response.departDate, response.returnDate, true)
                                        } else {
                                            null
                                        }
                                )
                            }
                }
    }

    /**
     * Holds the zip result so the following map can destructure offers and place together.
     */
    data class OffersForPlace(
            val responseOffers: List<PriceCalendarItem>,
            val place: PlaceAutocompleteItem
    )

    /**
     * The only construction shown, in getAnywhereSearchParamsFor, fixes onlyDirect to false and
     * leaves noUkVisa at its default false.
     */
    data class OffersSearchParams(
            val originIata: String,
            val departMonths: List<String>?,
            val minTripDuration: Int?,
            val maxTripDuration: Int?,
            val oneWay: Boolean,
            val onlyDirect: Boolean,
            val noUkVisa: Boolean = false,
            val convenient: Boolean = false
    )
}
