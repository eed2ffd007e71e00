package ru.cyvatix.screen

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.statistics.api.CompositeTracker
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.flights.search.engine.model.Airline
import cyvatix.flights.search.engine.model.Carrier
import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.TicketTag
import cyvatix.flights.search.engine.model.Vehicle
import cyvatix.flights.search.engine.model.VehicleType
import cyvatix.flights.search.engine.model.result.diff.TicketDiff
import cyvatix.flights.search.engine.processing.internal.merger.MergeTicketAction
import cyvatix.flights.search.engine.processing.internal.merger.TicketMerger
import cyvatix.flights.search.engine.processing.internal.model.FlightImpl
import cyvatix.flights.search.engine.processing.internal.model.MutableTicket
import cyvatix.flights.search.engine.processing.internal.model.TicketSegmentImpl
import cyvatix.flights.search.filters.domain.filters.ticket.AirportIatasFilter
import cyvatix.flights.search.results.ticket.TicketView
import cyvatix.flights.search.shared.searchparams.Segment
import cyvatix.shared.contextstring.ContextString
import cyvatix.shared.places.LocationIata
import cyvatix.shared.places.LocationType
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.lab.run.StandInApp
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import ru.cyvatix.R
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.di.AppComponent
import ru.cyvatix.navigation.SearchTabFragment
import ru.cyvatix.repositories.filters.domain.simple.SimpleSearchHeadFilter
import ru.cyvatix.screen.browser.BrowserActivity
import ru.cyvatix.screen.purchasebrowser.PurchaseBrowserFragment
import ru.cyvatix.search.stats.FirstTicketsStatisticsInteractor
import ru.cyvatix.ui.activity.MainActivity
import ru.cyvatix.ui.dialogs.results.InvalidFiltersDialog

/** The travel app's flight search from its start, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class, qualifiers = "w411dp-h891dp-xxhdpi")
class FlightsSearchJobTest {

    /**
     * Assigned afresh in `start` before each test, so no test sees another's Activity.
     */
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        // `launchApp` sets the host settings before building the Activity, which must happen
        // before `MainActivity` starts.
        activity = launchApp()
    }

    @Test
    fun searchShowsProgressThenTicketsOfTheRoute() {
        activity.searchLondonToParis()
        // A missing progress view counts as not searching.
        val searching = { activity.findViewById<View>(R.id.progressView)?.isShown == true }
        // Runs at most 100 main-looper tasks one at a time and stops as soon as progress shows.
        // Idling the whole queue could run past the progress screen before it is checked.
        repeat(100) { if (!searching()) shadowOf(Looper.getMainLooper()).runOneTask() }
        assertTrue("searching screen", searching())
        val tickets = activity.tickets()
        assertTrue("tickets found", tickets.isNotEmpty())
        // a city search names no airport, so no warning that the filters leave no ticket
        assertTrue("no InvalidFiltersDialog", activity.supportFragmentManager.fragments.none { it is InvalidFiltersDialog })
        // London's airports to Paris's, on the day asked, as the stand-in computes them from data.json
        tickets.map { texts(it) }.forEach { ticket ->
            assertTrue(ticket.joinToString(), ticket.any { it.matches(Regex("(LHR|LGW|STN|LCY|LTN) – (CDG|ORY)")) })
        }
    }

    @Test
    fun searchOnTheLegacyEngineGivesNoSignOfAnEarlierEngineSearch() {
        activity.searchLondonToParis()
        // Lets the search that the form started run before the sign is stored.
        pump(1000)
        // the sign an earlier search on the v2 engine left behind
        AppComponent.get().lastStartedSearchSignRepository().set(SearchSign("earlier"))
        val params = AppComponent.get().searchParamsStorage().getSimpleSearchParams(".search")
        // The test requires `startSearch` to return null here, even with an earlier search's sign
        // stored.
        assertNull(AppComponent.get().searchDashboard().startSearch(params, SearchSource.SearchForm))
    }

    @Test
    fun nonStopFilterLeavesDirectTickets() {
        activity.searchLondonToParis()
        // This counts only the ticket rows the RecyclerView has laid out. The count check further
        // down therefore also needs every ticket to fit on screen.
        val before = activity.tickets().size
        activity.findViewById<View>(R.id.action_filters).performClick()
        pump(2000)
        // Only laid-out filter rows are searched. `first` throws NoSuchElementException if the
        // Non-stop checkbox is not among them.
        val filters = activity.findViewById<RecyclerView>(R.id.rlFiltersList)
        (0 until filters.childCount).map { filters.getChildAt(it) }.flatMap { all(it) }
            .first { it is CheckBox && it.text == "Non-stop" }.performClick()
        pump(500)
        activity.findViewById<View>(R.id.btnApply).performClick()
        pump(2000)
        val after = activity.tickets()
        // There must be strictly fewer tickets afterwards, so a filter that changed nothing fails.
        assertTrue("${after.size} of $before", after.isNotEmpty() && after.size < before)
        after.forEach { assertTrue(texts(it).joinToString(), "Direct" in texts(it)) }
        // The header reads "<shown> of <total>", for example "3 of 7" when three of seven tickets
        // are direct.
        assertEquals("${after.size} of $before tickets", activity.findViewById<TextView>(R.id.tvTicketsCount).text.toString())
    }

    @Test
    fun filtersAppliedForADirectionAreOfferedAgainOnlyForThatDirection() {
        activity.searchLondonToParis()
        activity.tickets()
        activity.findViewById<View>(R.id.action_filters).performClick()
        pump(2000)
        val filters = activity.findViewById<RecyclerView>(R.id.rlFiltersList)
        (0 until filters.childCount).map { filters.getChildAt(it) }.flatMap { all(it) }
            .first { it is CheckBox && it.text == "Non-stop" }.performClick()
        pump(500)
        activity.findViewById<View>(R.id.btnApply).performClick()
        pump(2000)
        // a later search's filters screen, opened from a search link
        val offered = { route: String ->
            openLink(route).run {
                tickets()
                findViewById<View>(R.id.action_filters).performClick()
                pump(2000)
                "Apply the filters of the previous search" in texts(findViewById(R.id.rlFiltersList))
            }
        }
        // Same direction as the filtered search, so its filters should be offered again.
        assertTrue("London to Paris again", offered("LON%sPAR1"))
        assertFalse("Moscow to Istanbul", offered("MOW%sIST1"))
    }

    @Test
    fun aircraftSavedAsUncheckedStartsUncheckedInTheNextSearchsFilters() {
        // a preset, as a direct-flights search's non-stop one: the A319 unchecked
        AppComponent.get().getFilterPresetsRepository().add("AircraftFilter_319", "false")
        activity.searchLondonToParis()
        activity.tickets()
        // The cast fails with ClassCastException if the repository holds a filter of another kind.
        val aircrafts = (AppComponent.get().filtersRepository().get() as SimpleSearchHeadFilter).aircraftsFilterGroup.childFilters
        // Only codes 319 and 320 are compared. The 320 had no preset, so it must start checked.
        assertEquals(mapOf("319" to false, "320" to true), aircrafts.filter { it.code in setOf("319", "320") }.associate { it.code to it.params })
    }

    /** The first tickets' statistics of a search's results name the gate of each ticket's main offer. */
    @Test
    fun firstTicketsStatisticsNameTheGatesOfTheMainOffers() {
        activity.searchLondonToParis()
        activity.tickets()
        val sent = mutableListOf<Any?>()
        (AppComponent.get().statisticsTracker() as CompositeTracker).addInterceptor(object : CompositeTracker.Interceptor {
            override fun interceptParams(event: StatisticsEvent, params: Map<StatisticsParam, Any?>): Map<StatisticsParam, Any?> {
                // `single` throws if the event carries `main_gate_ids` twice or not at all.
                if (event == StatisticsEvent.FirstTicketsArrived) sent += params.entries.single { it.key.commonName == "main_gate_ids" }.value
                return params
            }
        })
        // Takes at most five tickets, or fewer when fewer are filtered.
        val proposals = AppComponent.get().searchDataRepository().filteredProposals.take(5)
        FirstTicketsStatisticsInteractor(AppComponent.get().searchStatistics()).sendArrivedEvent("first", proposals)
        // Exactly one `FirstTicketsArrived` event must have been sent, and its value must be a
        // list with one gate per ticket.
        val gates = sent.single() as List<*>
        assertEquals(proposals.size, gates.size)
        // each gate sells its ticket at the main offer's price
        proposals.zip(gates).forEach { (ticket, gate) ->
            assertTrue("$gate of ${ticket.offers.keys}", ticket.offers[gate.toString()]?.values?.any { it.unifiedPrice == ticket.mainOffer.unifiedPrice } == true)
        }
    }

    @Test
    fun ticketShowsItineraryAndAnAgencySellsItOnItsPage() {
        activity.searchLondonToParis()
        // Opens the first ticket row that is laid out.
        activity.tickets().first().performClick()
        pump(2000)
        val itinerary = texts(activity.findViewById(R.id.rvTicketDetails))
        assertTrue(itinerary.joinToString(), "London — Paris" in itinerary && itinerary.any { it.endsWith(" CDG") || it.endsWith(" ORY") })
        activity.buyAt("TicketHub")
        // Takes the intent recorded when the buy button was pressed and builds the browser
        // Activity from it.
        val browser = Robolectric.buildActivity(BrowserActivity::class.java, shadowOf(activity).nextStartedActivity).setup().visible().get()
        val page = { all(browser.window.decorView).filterIsInstance<WebView>().single().let { shadowOf(it).lastLoadedUrl.orEmpty() } }
        val end = System.currentTimeMillis() + 10000
        while (!page().startsWith(StandInApp.server + "/booking/") && System.currentTimeMillis() < end) pump(200)
        assertTrue(page(), page().startsWith(StandInApp.server + "/booking/"))
        assertTrue(browser.supportFragmentManager.fragments.any { it is PurchaseBrowserFragment })
        assertTrue("TicketHub" in texts(browser.findViewById(R.id.tvAgencyName)))
    }

    @Test
    fun sortingByDurationPutsShortestFirst() {
        activity.searchLondonToParis()
        // Turns durations into minutes and sums all texts under the ticket's duration view. For
        // example "1h 25m" gives 85 and "1d 2h" gives 1560. The regex only matches d, h or m, so
        // the map lookup always finds the unit.
        val minutes = { t: View -> texts(t.findViewById(R.id.tvSegmentDuration)).sumOf { d ->
            Regex("(\\d+)([dhm])").findAll(d).sumOf { it.groupValues[1].toInt() * mapOf("d" to 1440, "h" to 60, "m" to 1)[it.groupValues[2]]!! } } }
        val before = activity.tickets().map(minutes)
        activity.findViewById<View>(R.id.action_filters).performClick()
        pump(2000)
        val filters = activity.findViewById<RecyclerView>(R.id.rlFiltersList)
        // A RecyclerView only has views for rows that are laid out, so the list is scrolled first
        // to bring the sort row into existence.
        filters.scrollToPosition(filters.adapter!!.itemCount - 1) // the sort row ends the list
        pump(500)
        (0 until filters.childCount).map { filters.getChildAt(it) }.first { "Sort" in texts(it) }.performClick()
        pump(1000)
        val orders = activity.findViewById<RecyclerView>(R.id.sortingList)
        (0 until orders.childCount).map { orders.getChildAt(it) as TextView }.first { it.text == "Shortest first" }.performClick()
        pump(1000)
        activity.findViewById<View>(R.id.btnApply).performClick()
        pump(2000)
        val after = activity.tickets().map(minutes)
        // Requiring a change rules out a pass where the list was already in order.
        assertTrue("$before -> $after", after != before && after == after.sorted())
        // the sort banner's Reset puts the tickets back in their first order
        val reset = activity.findViewById<TextView>(R.id.tvClear)
        assertEquals("Reset", reset.text.toString())
        // `tap` sends the touch through the window, as a finger would, rather than calling the
        // click handler directly.
        activity.tap(reset)
        // Reset must restore exactly the first order, not just some sorted one.
        assertEquals(before, activity.tickets().map(minutes))
    }

    @Test
    fun searchLinkShowsItsResultsAloneInTheAirportsLocalTime() {
        // A single `%s`, so the trip is dated 20 days on.
        val link = openLink("MOW%sIST2")
        val tickets = link.tickets()
        // one Search tab, whose results have their toolbar with the subscribe star above the list
        assertEquals(1, link.supportFragmentManager.fragments.count { it is SearchTabFragment })
        val star = link.findViewById<View>(R.id.btnToolbarSubscribe)
        // The vertical window coordinate of a view's top edge.
        val top = { v: View -> IntArray(2).also(v::getLocationInWindow)[1] }
        assertTrue(star.isShown && top(star) < top(link.findViewById(R.id.recyclerView)))
        // EA 300 leaves Sheremetyevo at 08:20 Moscow time, lands 12:10 Istanbul time (data.json), whatever the JVM's zone
        assertTrue(tickets.map { texts(it) }.joinToString(), tickets.any { "8:20 AM – 12:10 PM" in texts(it) })
    }

    @Test
    fun multiCityTitleNamesTheTripsEnds() {
        // Two legs, dated 20 and 24 days on.
        val link = openLink("MOW%sIST%sPAR1")
        link.tickets()
        assertTrue(texts(link.findViewById(R.id.tvSearchParams)).single().startsWith("MOW • • • PAR"))
    }

    @Test
    fun sevenPointLinkIsSearchedBackToItsFirstPoint() {
        // Seven `%s`, so all seven dates are used. Only the title is checked, after a fixed 3 s
        // pump.
        val link = openLink("LON%sPAR%sBER%sBCN%sMOW%sIST%sNYC%s1")
        pump(3000)
        assertTrue(texts(link.findViewById(R.id.tvSearchParams)).single().startsWith("LON • • • LON"))
    }

    /** The app started from a search link, its route points dated 20 days on, then 24, 25 and on. */
    private fun openLink(route: String): MainActivity {
        // Offsets in days from today's date in the JVM's zone, written as day then month with two
        // digits each.
        val dates = listOf(20L, 24L, 25L, 26L, 27L, 28L, 29L).map { LocalDate.now().plusDays(it).format(DateTimeFormatter.ofPattern("ddMM")) }
        // `String.format` fills each `%s` with the next date and ignores the unused ones. A route
        // with more than seven `%s` throws MissingFormatArgumentException.
        val link = Uri.parse("ru.cyvatix://search/" + route.format(*dates.toTypedArray()))
        return Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().visible().get()
    }

    @Test
    fun backFromTheResultsThenTheFormReturnsToTheTabTheUserCameFrom() {
        // Visits the Hotels tab and returns to Search, so Hotels is the tab the second back press
        // must land on.
        activity.tap(activity.findViewById(R.id.bb_hotels_tab))
        activity.tap(activity.findViewById(R.id.bb_search_tab))
        activity.searchLondonToParis()
        activity.tickets()
        // The first back press must leave the form over the results, and the second must leave the
        // form.
        activity.onBackPressed()
        pump(1000)
        assertTrue("the form over the results", activity.findViewById<View>(R.id.search_form).let { it.isShown && all(it).any { v -> v.id == R.id.btnSearch } })
        activity.onBackPressed()
        pump(1000)
        assertTrue("the Hotels tab", activity.findViewById<View>(R.id.searchFormDestination)?.isShown == true)
        // Two back presses must not close the app.
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun multiCityTripGetsAFlightAddedAndRemovedByItsButtons() {
        activity.tap(activity.findViewById(R.id.rbOpenJawSearch))
        val flights = activity.findViewById<ViewGroup>(R.id.openJawSegmentsContainer)
        val (add, remove) = listOf(R.id.btnAddSegment, R.id.btnRemoveSegment).map { activity.findViewById<TextView>(it) }
        // their words show on the white form
        listOf(add, remove).forEach { assertTrue(it.text.toString(), it.isShown && it.currentTextColor != Color.WHITE) }
        val before = flights.childCount
        activity.tap(add)
        assertEquals(before + 1, flights.childCount)
        // Clears the double-tap guard's stored time, so the remove tap is judged without the add
        // tap's time.
        StandInApp.forgetLastTap()
        activity.tap(remove)
        assertEquals(before, flights.childCount)
    }

    /** Engine v2's airport filter: a one-way search from Heathrow to Paris, and tickets that change planes in Amsterdam. */
    @Test
    fun airportFilterJudgesAConnectingTicketByItsTripsEnds() {
        // One segment from the LHR airport to the city of PAR on 2030-01-01.
        val filter = AirportIatasFilter(listOf(Segment(org.threeten.bp.LocalDate.of(2030, 1, 1), LocationIata("LHR"), LocationType.AIRPORT, LocationIata("PAR"), LocationType.CITY)), isAvailable = true)
        // The connection in AMS does not matter: a trip that leaves Heathrow matches with 1.0. The
        // same route from LGW gives 0.0, and a delta of 0.0 demands exact values.
        assertEquals(1.0, filter.match(engineTicket(listOf("LHR", "AMS", "CDG"))), 0.0)
        assertEquals(0.0, filter.match(engineTicket(listOf("LGW", "AMS", "CDG"))), 0.0)
    }

    /** Engine v2's merge of a ticket that a later chunk brings again with a new tag alone: the ticket's diff tells the tag. */
    @Test
    fun mergedTicketReportsATagThatCameAlone() {
        val known = engineTicket(listOf("LHR", "CDG"))
        // An out-parameter that the merge action fills with the ticket's diff.
        val diff = Ref.ObjectRef<TicketDiff?>()
        // Merges a copy of the known ticket that carries one new tag into `known`.
        MergeTicketAction(TicketMerger(), engineTicket(listOf("LHR", "CDG"), TicketTag.CONVENIENT_TICKET), true, diff).invoke(known)
        assertEquals(listOf(TicketTag.CONVENIENT_TICKET), known.tags)
        assertEquals(listOf(TicketTag.CONVENIENT_TICKET), diff.element?.tagsDiff?.toList())
    }

    @Test
    fun searchWithoutDestinationAsksForIt() {
        // Only the origin is picked, so the form lacks a destination.
        activity.pick(R.id.tvOrigin, "Lon", "London")
        activity.findViewById<View>(R.id.btnSearch).performClick()
        pump(1000)
        assertEquals("Choose where you fly from and to", ShadowToast.getTextOfLatestToast())
        // A progress view that is missing or hidden both pass.
        assertTrue(activity.findViewById<View>(R.id.progressView)?.isShown != true)
    }
}

/** A one-segment ticket of the v2 engine flying through [airports], with [tags]. */
private fun engineTicket(airports: List<String>, vararg tags: TicketTag): MutableTicket {
    // A fixed UTC time, so tickets do not depend on the clock or the JVM's zone. Each flight lasts
    // one hour from the same departure.
    val time = ZonedDateTime.of(2030, 1, 1, 8, 0, 0, 0, ZoneOffset.UTC)
    // Each pair of neighbouring airports becomes one flight. For example, LHR, AMS and CDG give
    // LHR→AMS and AMS→CDG.
    val flights = airports.zipWithNext { from, to ->
        FlightImpl(Airline("EA"), LocationIata(from), LocationIata(to), time, time.plusHours(1), emptyList(),
            Carrier("EA", ContextString("EA", null, null, null, null), null), "300", null, Vehicle(VehicleType.PLANE), null)
    }
    // One segment, no proposals and zero prices. Only the flights and tags matter to the tests
    // that use it.
    return MutableTicket("T", listOf(TicketSegmentImpl(flights, emptyList())), MutableTicket.MutableProposals(arrayListOf()),
        0.0, 0.0, arrayListOf(*tags), mutableListOf())
}

/** The app from its start, online, searching on the stand-in server through dev settings. */
internal fun launchApp(): MainActivity {
    StandInApp.pointHostSettingsAtServer()
    val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    // The one-second pump lets the start-up's posted work finish before a test acts.
    return Robolectric.buildActivity(MainActivity::class.java, launch).setup().visible().get().also { pump(1000) }
}

/** Fills the search form for London to Paris in 20 days and presses Search. */
internal fun MainActivity.searchLondonToParis() {
    pick(R.id.tvOrigin, "Lon", "London")
    pick(R.id.tvDestination, "Par", "Paris")
    findViewById<View>(R.id.departureDateView).performClick()
    pump(300)
    // Today in the JVM's zone, 20 days on, the same date `openLink` uses for its first point.
    val date = LocalDate.now().plusDays(20)
    (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
        // `DatePickerDialog` months start at zero, so July (7) is passed as 6.
        updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }
    pump(300)
    // There is no pump here. Callers wait through `tickets`, `pump` or their own polling.
    findViewById<View>(R.id.btnSearch).performClick()
}

/** The tickets of the results list, once shown. */
internal fun MainActivity.tickets(): List<View> {
    // Waits up to 60 s of real time and returns an empty list if no ticket shows by then.
    val end = System.currentTimeMillis() + 60000
    var found: List<View> = emptyList()
    while (found.isEmpty() && System.currentTimeMillis() < end) {
        pump(200)
        // Until the list exists, `continue` returns to the loop's check. The pump above still runs
        // each round, so the loop never spins without waiting.
        val list = findViewById<RecyclerView>(R.id.recyclerView) ?: continue
        // Only attached children are read, so this holds the on-screen tickets, not the whole
        // result set.
        found = (0 until list.childCount).map { list.getChildAt(it) }.filter { it is TicketView }
    }
    return found
}

/** From the open ticket's agencies, buys the first offer of [agency]. */
internal fun MainActivity.buyAt(agency: String) {
    tap(findViewById(R.id.agencyButton))
    val agencies = findViewById<RecyclerView>(R.id.recyclerView)
    val rows = (0 until agencies.childCount).map { agencies.getChildAt(it) }
    // the agency's name, then its offers with their buy buttons
    rows.drop(rows.indexOfFirst { agency in texts(it) }).firstNotNullOf { it.findViewById<View>(R.id.btnBuyOffer) }.performClick()
    pump(1000)
}

/** Taps [view] as a finger does: a touch at its centre sent through the window, so a view with no size takes none. */
internal fun Activity.tap(view: View) {
    // Window coordinates, the same frame the decor view hit-tests touches in.
    val at = IntArray(2).also(view::getLocationInWindow)
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        // DOWN then UP at the view's centre. The decor view routes them by position, so only the
        // view on top there gets them.
        window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
    }
    pump(1000)
}

/**
 * Pre-order: each view comes before its children, depth-first. Unlike `print`, hidden views are
 * kept.
 */
internal fun all(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

/** Opens the airport picker from [field], types [query] and picks the place named [name]. */
private fun MainActivity.pick(field: Int, query: String, name: String) {
    findViewById<View>(field).performClick()
    pump(1000)
    findViewById<EditText>(R.id.autocompleteEditText).setText(query)
    pump(2000)
    val list = findViewById<RecyclerView>(R.id.rvSelectedAirport)
    (0 until list.childCount).map { list.getChildAt(it) }.first { name in texts(it) }.performClick()
    pump(1000)
}

/**
 * Every TextView under the view, in `all`'s order, hidden or empty ones included.
 */
internal fun texts(view: View): List<String> = all(view).filterIsInstance<TextView>().map { it.text.toString() }

internal fun pump(ms: Long) {
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(100)
    }
    // A final idle runs work posted during the last sleep. `pump(0)` does only this idle.
    ShadowLooper.idleMainLooper()
}
