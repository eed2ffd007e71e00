/*
 * Runs one real SearchEngine search over Retrofit and OkHttp against the local server from
 * StandInServer. It then recomputes the expected offers from the same data.json the server serves.
 * The test looks up London in the data, fetches that city through the API, and searches it for two
 * adults, two nights and euros. It blocks until the first final emission, then compares the offers
 * of each of the city's hotels with a set built from the data.
 */
package com.calbelor.sdk.engine

import com.calbelor.api.CalbelorApi
import com.calbelor.sdk.CurrencyRepositoryImpl
import com.calbelor.sdk.flags.RequestFlags
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchInitialData
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.AdditionalData
import com.calbelor.sdk.model.params.CalendarData
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.GuestsData
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.lab.standin.StandInServer
import org.threeten.bp.LocalDate
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.roundToLong

/**
 * One hotels search through SearchEngine against the stand-in server: the final results hold the
 * searched city's hotels of data.json, each with every gate's offer for each of its rooms, priced
 * for the stay (nights x guests) in the asked currency.
 */
class SearchEngineTest {

    private val server = StandInServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun finalSearchHoldsTheCityHotelsPricedForTheStay() {
        // The server's address gets a trailing "/" because Retrofit's baseUrl must end with one.
        val retrofit = Retrofit.Builder()
            .baseUrl(server.start() + "/")
            .client(OkHttpClient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val api = CalbelorApi(retrofit)
        val engine = SearchEngine(api, schedulers, CurrencyRepositoryImpl(api), buildInfo)

        val data = javaClass.getResourceAsStream("/data.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject }
        val cityCode = "LON"
        val cityData = data.getAsJsonArray("cities").map { it.asJsonObject }.first { it["code"].asString == cityCode }
        val cityId = cityData["loc"].asInt
        // single fails unless the API returns exactly one city for the id.
        val city = api.cities(listOf(cityId), buildInfo.hotelsSearchMode.engine).blockingGet().single()

        val nights = 2
        val adults = 2
        val currency = "EUR"
        val checkIn = LocalDate.now().plusDays(10)
        val initialData = SearchInitialData(
            searchParams = SearchParams(
                destinationData = DestinationData.City(city),
                calendarData = CalendarData(checkIn, checkIn.plusDays(nights.toLong())),
                guestsData = GuestsData(adults = adults, kids = emptyList()),
                additionalData = AdditionalData(currency)
            ),
            requestFlags = RequestFlags(null, "", "", "", "", "", "")
        )

        // Only final emissions count. The timeout makes blockingFirst throw after 30 seconds
        // without one, rather than waiting forever.
        val search = engine.newSearch(initialData)
            .filter { it.isFinal }
            .timeout(30, TimeUnit.SECONDS)
            .blockingFirst()

        assertTrue("final search: $search", search is Search.Results)
        val results = search as Search.Results
        assertTrue(results.isCompleteSearch)
        // The stay runs from checkIn to checkIn plus 2 days, so it must count as 2 nights.
        assertEquals(nights, results.searchInfo.nightsCount)

        // What the stand-in charges: a room's night price for two, +25% a guest beyond two, times
        // the nights and the gate's markup, in dollars rounded to cents; then at the currency's rate.
        val rate = data.getAsJsonObject("currencies").getAsJsonObject(currency.lowercase())["rate"].asDouble
        val gates = data.getAsJsonArray("hotel_gates").map { it.asJsonObject }
        val cityHotels = data.getAsJsonArray("hotels").map { it.asJsonObject }.filter { it["city"].asString == cityCode }
        // Each room is [id, name, night price]. For example, a night price of 100 over 2 nights
        // for 2 adults, with no markup, gives 100 × 2 × 1 × 1.0 = 200.00 USD; at a rate of 0.9
        // that is 180.00. A third adult would make the factor 1.25.
        val expected = cityHotels.associate { hotel ->
            hotel["id"].asInt to gates.flatMap { gate ->
                hotel.getAsJsonArray("rooms").map { it.asJsonArray }.map { room ->
                    val usd = cents(room[2].asDouble * nights * (1 + 0.25 * max(0, adults - 2)) * gate.markup)
                    Offer(gate["id"].asInt, room[0].asInt, room[1].asString, cents(usd * rate), usd)
                }
            }.toSet()
        }

        // Only the hotels with the searched city's id are compared.
        val held = results.hotels.filter { it.hotel.city.id == cityId }
        assertEquals(cityHotels.map { it["name"].asString }.toSet(), held.map { it.hotel.name }.toSet())
        // Offers are compared as sets per hotel id, so their order does not matter.
        assertEquals(
            expected,
            held.associate { godHotel ->
                godHotel.hotel.id to godHotel.proposals.map {
                    Offer(it.gate.id, it.roomId, it.name, it.price, it.priceInUsd)
                }.toSet()
            }
        )
    }

    private data class Offer(val gateId: Int, val roomId: Int, val name: String, val price: Double, val priceInUsd: Double)

    /**
     * A gate without a markup field charges the plain price, as a factor of 1.0.
     */
    private val JsonObject.markup: Double get() = get("markup")?.asDouble ?: 1.0

    /**
     * Rounds to cents: 3.14159 × 100 = 314.159, which rounds to 314 and gives 3.14.
     */
    private fun cents(value: Double): Double = (value * 100).roundToLong() / 100.0

    private val schedulers = object : RxSchedulers {
        override fun computation(): Scheduler = Schedulers.computation()
        override fun io(): Scheduler = Schedulers.io()
        // trampoline runs ui work on the calling thread, so the engine needs no Android main
        // looper in a plain JUnit test.
        override fun ui(): Scheduler = Schedulers.trampoline()
    }

    /**
     * Its hotelsSearchMode also picks the engine passed to the cities call above.
     */
    private val buildInfo = BuildInfo(
        affiliateMarker = null,
        appName = "test",
        appType = BuildInfo.AppType.CALBELOR,
        buildType = BuildInfo.BuildType.DEV,
        hotelsSearchMode = BuildInfo.HotelsSearchMode.META,
        packageName = "com.calbelor.test",
        isInstant = false,
        debug = true,
        store = "",
        referrer = "test",
        marker = "test",
        iosAppPackage = "",
        iosAppId = "",
        fileProviderAuthority = "",
        keys = BuildInfo.Keys("", "", "", "", "", "", 0, "", "", "", "", "", "", "", ""),
        shortenerServiceUrl = null,
        sharingHotelsEnabled = false
    )
}
