/*
 * Drives the host's MainActivity under Robolectric against a StandInServer that is started before
 * each test, and also calls the flights mapping, header and row-binding code directly. startHost
 * points PathOverrideInterceptor.baseUrlOverride at the server, then builds and shows a fresh
 * activity in the activity field, which every helper reads. UI tests feed the form's
 * FlightSearchViewModel through its intentions channel and click views found by id. They wait with
 * pump and pumpUntil, which run the main looper on wall-clock time so server answers can arrive. A
 * ticket is any laid-out row with a text ending in " $".
 */
package com.welvono.sdk.flights

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.flights.mapping.toSinglePriceTerm
import app.flights.search.toFiltersModel
import app.flights.ticketcard.FlightTicketItem
import app.flights.ticketcard.StraightFlightItem
import app.network.interceptor.PathOverrideInterceptor
import app.ui.binding.FlightTicketItemBinding
import app.ui.binding.PriceChartItemBinding
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.welvono.HostApplication
import com.welvono.MainActivity
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.fragments.CalendarFragment
import com.welvono.sdk.flights.ui.fragments.PriceChartDialogFragment
import com.welvono.sdk.flights.ui.fragments.SearchTicketsFragment
import com.welvono.sdk.flights.ui.fragments.ShareDialog
import com.welvono.sdk.flights.ui.items.PriceChartItem
import com.welvono.sdk.flights.ui.items.delegates.FlightDelegates
import com.welvono.sdk.flights.ui.items.delegates.priceChartAdapterDelegate
import com.welvono.sdk.flights.ui.viewmodels.FlightSearchViewModel
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.BadgeInfo
import com.welvono.sdk.internal.domain.flights.BaggageDTO
import com.welvono.sdk.internal.domain.flights.FilterDurationDTO
import com.welvono.sdk.internal.domain.flights.FilterSegmentDTO
import com.welvono.sdk.internal.domain.flights.FilterTimeDTO
import com.welvono.sdk.internal.domain.flights.FiltersRequestDTO
import com.welvono.sdk.internal.domain.flights.FlightInfo
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.internal.domain.flights.MergedTermsInfoDTO
import com.welvono.sdk.internal.domain.flights.PriceDTO
import com.welvono.sdk.internal.domain.flights.TicketProposalsDTO
import com.welvono.sdk.internal.domain.flights.TicketProposalsFlightTermDTO
import com.welvono.sdk.internal.domain.flights.Type
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.buildEventParams
import com.welvono.sdk.internal.ui.utils.resolveLayoutDirection
import com.welvono.sdk.internal.ui.views.StraightFlightTimeView
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.lab.standin.StandInServer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ru.cyvatix.screen.all

/** The Travel SDK's flights tab, from its host's start, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
class FlightsJobTest {

    private lateinit var activity: FragmentActivity

    @Before
    fun startHost() {
        // The server is started first, and its start() result with a trailing slash becomes the
        // override before the activity is built, so it is in place for the requests made from the
        // activity's start.
        PathOverrideInterceptor.baseUrlOverride = StandInServer().start() + "/"
        // setup() takes the activity through create, start and resume. visible() attaches its
        // window, so views are measured, laid out and can be found by id.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // Gives the startup work a second and a half to run before the test begins.
        pump(1500)
    }

    @Test
    fun aSellerWithTheSameUnweighedBaggageBothWaysShowsItsFirstLegsTerms() {
        // a round trip whose two legs carry one bag each, no weight given: the ticket page's sellers
        val bag = BaggageDTO(1, null, null, null, null, null, null)
        // Every merged-term field is left null, so the legs differ only in their fare code.
        val noTerms = MergedTermsInfoDTO(null, null, null, null, null, null, null, null)
        fun leg(fare: String) = TicketProposalsFlightTermDTO(fare, "Y", null, null, bag, null, null, false, noTerms)
        val price = PriceDTO("usd", 120.0)
        // Flight terms are keyed by leg index as strings: "0" for the way out, "1" for the way
        // back.
        val seller = TicketProposalsDTO("p1", price, price, 1, mapOf("0" to leg("OUT"), "1" to leg("BACK")), emptyList(), price, false, null)
        // Both legs have equal baggage, so the single term must be leg "0"'s, which is checked by
        // its fare code "OUT".
        assertEquals("OUT", seller.toSinglePriceTerm().flightTerms?.fareCode)
    }

    @Test
    fun filtersOfTheSameRequestCompareEqual() {
        // the same results request's filters, mapped twice: a transfer duration and a price, then a departure time
        val ranges = FiltersRequestDTO(null, listOf(FilterDurationDTO(30, 120)), null, null, null, null, listOf(FilterDurationDTO(0, 500)), null, null, null, null)
        // Mapping the same DTO twice gives two separate models, so this passes only if the model
        // compares by value.
        assertEquals(ranges.toFiltersModel(), ranges.toFiltersModel())
        val times = FilterSegmentDTO(null, null, null, null, listOf(FilterTimeDTO("2024-05-01T06:00:00", "2024-05-01T12:00:00")), null)
        // The departure window goes under segment key "0", and every other filter stays null.
        val departure = FiltersRequestDTO(null, null, null, null, mapOf("0" to times), null, null, null, null, null, null)
        assertEquals(departure.toFiltersModel(), departure.toFiltersModel())
    }

    @Test
    fun resultsPollingHeaderTellsServerSideResultsApartFromTheLanguageSource() {
        // the Client-Device-Info of the search's start, then of its results polling with and without server-side results
        val start = JsonParser.parseString(activity.resolveLayoutDirection(hasCustomLocale = true, deviceId = "device")).asJsonObject
        // Both values of the ssr flag are checked, so a header that always wrote the same value
        // would fail.
        listOf(true, false).forEach { ssr ->
            val polling = JsonParser.parseString(activity.buildEventParams(ssr = ssr, deviceId = "device")).asJsonObject
            // The flag is expected back as a JSON boolean, not as a string.
            assertEquals(JsonPrimitive(ssr), polling.get("ssr"))
            // customLocale must carry the same value in both headers, whatever ssr is.
            assertEquals(start.get("customLocale"), polling.get("customLocale"))
        }
    }

    @Test
    fun searchShowsTicketsOfTheRoute() {
        val results = search()
        val tickets = tickets(results)
        assertTrue("tickets found", tickets.isNotEmpty())
        // London's airports to Paris's, as the stand-in server computes them for the route asked
        tickets.map { texts(it) }.forEach { ticket ->
            assertTrue(ticket.joinToString(), ticket.any { it in setOf("LHR", "LGW", "STN", "LCY", "LTN") })
            assertTrue(ticket.joinToString(), ticket.any { it in setOf("CDG", "ORY") })
        }
    }

    @Test
    fun baggageFilterNarrowsTheResults() {
        // Counted on the adapter, so items scrolled off screen count too.
        val before = search().adapter!!.itemCount
        activity.findViewById<View>(R.id.filtersBtn).performClick()
        pump(2000)
        activity.findViewById<View>(R.id.luggageSwitch).performClick()
        // Applying the filter starts a new search, and the 8 s wait covers its answer.
        activity.findViewById<View>(R.id.showButton).performClick()
        pump(8000)
        val results = activity.findViewById<RecyclerView>(R.id.search_results_list)
        // Strictly fewer items are required, so a filter that changed nothing fails. The message
        // shows both counts.
        assertTrue("${results.adapter!!.itemCount} of $before items", results.adapter!!.itemCount < before)
        assertTrue("tickets left", tickets(results).isNotEmpty())
    }

    @Test
    fun ticketLeadsThroughSellersToTheBuyPage() {
        tickets(search()).first().performClick()
        pump(4000)
        activity.findViewById<View>(R.id.ticketCardBuy).performClick()
        pump(3000)
        val sellers = activity.findViewById<RecyclerView>(R.id.sellersList)
        assertTrue("sellers shown", sellers.childCount > 0)
        // a one-way ticket: each seller's baggage once, without the way back's
        assertFalse("way back hidden", sellers.getChildAt(0).findViewById<View>(R.id.backTitle).isShown)
        sellers.getChildAt(0).findViewById<View>(R.id.buyBtn).performClick()
        pump(4000)
        // Robolectric's WebView shadow records the last URL it was asked to load, so the URL can
        // be read without loading it.
        val url = shadowOf(activity.findViewById<android.webkit.WebView>(R.id.buyWebView)).lastLoadedUrl
        assertTrue(url, url.contains("/booking/"))
    }

    @Test
    fun roundTripShowsDirectFlightsOfTheRoute() {
        // A return date five days after search's fixed departure makes this a round trip.
        val results = search(LocalDate.now().plusDays(25))
        // A lambda rather than a value, because the differ swaps in new lists as results arrive
        // and each check must read the latest one.
        val items = { (results.adapter as AsyncListDifferDelegationAdapter<*>).items.orEmpty() }
        // pumpUntil gives up quietly at its deadline, so the assertion below is what fails if no
        // direct-flights section arrives.
        pumpUntil { items().any { it is StraightFlightItem } }
        val position = items().indexOfFirst { it is StraightFlightItem }
        assertTrue("direct flights section", position >= 0)
        // The section may sit below the screen, and scrolling makes the RecyclerView bind a view
        // holder for it.
        results.scrollToPosition(position)
        pumpUntil { results.findViewHolderForAdapterPosition(position) != null }
        val row = results.findViewHolderForAdapterPosition(position)!!.itemView
        assertTrue("direct flight times shown", has(row, StraightFlightTimeView::class.java))
    }

    @Test
    fun priceChartShowsADayABarAndTheTripsPriceOnItsButton() {
        // The same day as the departure that search always sets, twenty days from today.
        val depart = LocalDate.now().plusDays(20)
        val list = search(depart.plusDays(5))
        // Takes the cheapest of the laid-out tickets. Only texts made of digits, a space and "$"
        // are parsed by their digits, so "120 $" gives 120, and the least such number is kept.
        val cheapest = tickets(list).flatMap { texts(it) }.filter { it.matches(Regex("\\d+ \\$")) }.minOf { it.substringBefore(" ").toInt() }
        activity.findViewById<View>(R.id.chartsButton).performClick()
        val results = currentScreen()
        // The chart is a dialog fragment in the results screen's child manager, tagged with
        // REQUEST_KEY.
        pumpUntil { results.childFragmentManager.findFragmentByTag(PriceChartDialogFragment.REQUEST_KEY)?.view != null }
        val chart = results.childFragmentManager.findFragmentByTag(PriceChartDialogFragment.REQUEST_KEY)!!.requireView()
        val button = chart.findViewById<android.widget.TextView>(R.id.findButton)
        // the button is priced once every page of the round trips' prices is in (25 of them from the stand-in, 13 s here alone)
        pumpUntil(90000) { button.text.contains(Regex(" \\d+ \\$")) }
        // the trip's price for one passenger, said so under it: for the search's one passenger, the results' cheapest ticket
        assertEquals(activity.getString(R.string.ta_price_chart_find_from) + " $cheapest $\n" + activity.getString(R.string.ta_price_display_flight_single), button.text.toString())
        val departs = chart.findViewById<RecyclerView>(R.id.departPrices)
        val returns = chart.findViewById<RecyclerView>(R.id.returnPrices)
        pumpUntil { departs.childCount > 1 && returns.childCount > 1 }
        assertTrue("bars side by side", departs.childCount > 1 && returns.childCount > 1)
        // the outbound bars start at the chosen day
        val first = (departs.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // The date is read from the adapter's items at the first visible position, not from the
        // bar's view.
        assertEquals(depart, (departs.adapter as AsyncListDifferDelegationAdapter<PriceChartItem>).items!![first].date)
    }

    @Test
    fun rowsTakeEveryChangeThatCameBeforeTheirRebind() {
        // a Wednesday's price bar (a weekend day in no locale) gets its price, then is picked: it shows its weekday
        val day = PriceChartItem(LocalDate.of(2030, 1, 2), 100.0, 0.5f)
        val priced = day.copy(progress = 0.8f)
        // First the bar's progress changes, then its state becomes SELECTED, and both payloads are
        // sent before the row rebinds.
        val bar = changedTwice(ListDelegationAdapter(priceChartAdapterDelegate { _, _ -> }), day, priced, priced.copy(state = PriceChartItem.State.SELECTED))
        // This passes only if the row applied the selected-state change as well as the earlier
        // price change.
        assertEquals(View.VISIBLE, PriceChartItemBinding.bind(bar).dayOfWeek.visibility)
        // a ticket turns to its price per person, then gets a badge: it shows both
        val depart = FlightInfo("1", "300 $", "100 $", "10:00", "LHR", "12:00", "CDG", "2h", emptyList(), false)
        val perPerson = FlightTicketItem("1", null, emptyList(), "", depart.copy(showPricePerPerson = true), null)
        // showPricePerPerson is turned on and then a badge is added, each as its own payload.
        val ticket = FlightTicketItemBinding.bind(changedTwice(ListDelegationAdapter(FlightDelegates.createFlightItemDelegate { _, _, _, _ -> }),
            perPerson.copy(depart = depart), perPerson, perPerson.copy(badge = BadgeInfo("Cheapest", "#2E7D32", "#2E7D32"))))
        // "100 $" shown together with the badge means the first change was not lost when the
        // second arrived.
        assertEquals("100 $", ticket.price.text.toString())
        assertEquals(View.VISIBLE, ticket.badge.visibility)
    }

    @Test
    fun airlinesPickerRowsReadAsOneRow() {
        search()
        activity.findViewById<View>(R.id.filtersBtn).performClick()
        pump(2000)
        activity.findViewById<View>(R.id.airlines).performClick()
        pumpUntil { (activity.findViewById<RecyclerView>(R.id.airlinesList)?.childCount ?: 0) > 1 }
        val list = activity.findViewById<RecyclerView>(R.id.airlinesList)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.checkbox) != null }
        assertEquals(activity.getString(R.string.ta_filters_airports_select_all), rows.first().findViewById<android.widget.TextView>(R.id.title).text.toString())
        // each title beside its checkbox, on the same line
        rows.forEach { row ->
            val box = row.findViewById<View>(R.id.checkbox)
            val title = row.findViewById<View>(R.id.title)
            assertTrue("${box.right} ${title.left} ${title.top} ${box.bottom}", title.left >= box.right && title.top < box.bottom)
        }
    }

    @Test
    fun shareButtonSharesTheTicketCard() {
        tickets(search()).first().performClick()
        pumpUntil { activity.findViewById<View>(R.id.share) != null }
        activity.findViewById<View>(R.id.share).performClick()
        val host = activity.supportFragmentManager.findFragmentById(com.welvono.R.id.navHostContainer)!!
        pumpUntil { host.childFragmentManager.fragments.any { it is ShareDialog } }
        val dialog = host.childFragmentManager.fragments.filterIsInstance<ShareDialog>().single()
        val image = dialog.requireArguments().get(ShareDialog.ARG_IMAGE_URI).toString()
        assertTrue(image, image.endsWith(".png"))
    }

    @Test
    fun roundTripDatesShowTheirPriceOnTheCalendarButton() {
        val form = currentScreen() as SearchTicketsFragment
        val viewModel = ViewModelProvider(form, form.viewModelFactory)[FlightSearchViewModel::class.java]
        viewModel.intentions.trySend(FlightSearchViewModel.Wish.SetDestination(city("PAR", "Paris", "FR")))
        pump(500)
        form.requireView().findViewById<View>(R.id.date).performClick()
        pumpUntil { form.childFragmentManager.findFragmentByTag(CalendarFragment.TAG)?.view != null }
        val calendar = form.childFragmentManager.findFragmentByTag(CalendarFragment.TAG)!!.requireView()
        val button = calendar.findViewById<android.widget.TextView>(R.id.selectButton)
        tapDay(calendar, LocalDate.now().plusDays(20))
        pumpUntil { button.text.endsWith("$") }
        tapDay(calendar, LocalDate.now().plusDays(25))
        pumpUntil { button.text.startsWith(activity.getString(R.string.ta_calendar_select_btn_two_dates)) && button.text.endsWith("$") }
        assertTrue(button.text.toString(), button.text.matches(Regex(".+ \\d+ \\$")))
    }

    /** Shows [first] in a list of its own, then changes it to [second] and to [third] before the list lays out again: the row as then bound. */
    private fun <T : Item> changedTwice(adapter: ListDelegationAdapter<List<T>>, first: T, second: T, third: T): View {
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter.apply { items = listOf(first) } }
        // The list is added to the activity's content at 800 by 800 px, so it is measured and laid
        // out and its row gets bound.
        activity.addContentView(list, android.view.ViewGroup.LayoutParams(800, 800))
        pumpUntil { list.childCount > 0 }
        // The items become third before either notification, so the rebind reads the final item,
        // and only the payloads tell it what changed on the way.
        adapter.items = listOf(third)
        // Both notifications for position 0 come before any layout pass, so RecyclerView gives the
        // row's single rebind both payloads together.
        adapter.notifyItemChanged(0, first.getChangePayload(second))
        adapter.notifyItemChanged(0, second.getChangePayload(third))
        pump(500)
        return list.getChildAt(0)
    }

    /** Taps a day of the calendar sheet: the first day cell reading its number after its month's title. */
    private fun tapDay(calendar: View, day: LocalDate) {
        // Collects every TextView in the order all returns them; the search below relies on a
        // month's title coming before its day cells.
        val cells = all(calendar).filterIsInstance<android.widget.TextView>()
        // The title is matched in English as month name and year, such as "January 2030". If no
        // title matches, indexOfFirst gives -1 and the drop below starts at the first cell.
        val month = cells.indexOfFirst { it.text.toString() == day.format(java.time.format.DateTimeFormatter.ofPattern("MMMM yyyy", java.util.Locale.ENGLISH)) }
        // Only the text before a cell's first line break is compared, so a cell with more lines
        // under its day number still matches. first throws if no cell matches.
        cells.drop(month + 1).first { it.text.toString().substringBefore("\n") == day.dayOfMonth.toString() }.performClick()
        pump(500)
    }

    private fun search(returnDate: LocalDate? = null): RecyclerView {
        val form = currentScreen() as SearchTicketsFragment
        // Getting the view model through the form's own store and factory gives the form's own
        // FlightSearchViewModel.
        val viewModel = ViewModelProvider(form, form.viewModelFactory)[FlightSearchViewModel::class.java]
        // trySend does not suspend, and its result is ignored. The pump below lets the view model
        // handle all three wishes before the search button is clicked.
        viewModel.intentions.trySend(FlightSearchViewModel.Wish.SetOrigin(city("LON", "London", "GB")))
        viewModel.intentions.trySend(FlightSearchViewModel.Wish.SetDestination(city("PAR", "Paris", "FR")))
        // The departure is always twenty days from today. A null returnDate makes the trip
        // one-way.
        viewModel.intentions.trySend(FlightSearchViewModel.Wish.SetDates(SelectedDates.FlightDates(LocalDate.now().plusDays(20), returnDate)))
        pump(500)
        form.requireView().findViewById<View>(R.id.searchButton).performClick()
        // Waits a fixed 12 s for the search, then up to the default 30 s more until a ticket row
        // is laid out.
        pump(12000)
        val results = activity.findViewById<RecyclerView>(R.id.search_results_list)
        pumpUntil { tickets(results).isNotEmpty() }
        return results
    }

    private fun city(code: String, name: String, country: String) =
        LocationInfo(Type.CITY, code, name, code, name, country, null, null, null)

    private fun currentScreen(): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(com.welvono.R.id.navHostContainer)!!
        // Returns the host's primary navigation fragment when there is one, otherwise its first
        // child fragment.
        return host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.first()
    }

    /**
     * Looks only at laid-out children, and counts a row as a ticket when any of its texts ends in
     * " $".
     */
    private fun tickets(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }
        .filter { item -> texts(item).any { it.endsWith(" $") } }

    /**
     * True when view or any of its descendants is an instance of type, checked depth first.
     */
    private fun has(view: View, type: Class<out View>): Boolean = type.isInstance(view) ||
        (view is android.view.ViewGroup && (0 until view.childCount).any { has(view.getChildAt(it), type) })

    /**
     * Gathers the texts of every TextView depth first, including subclasses such as buttons. Other
     * leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Checks condition before each 200 ms pump and stops at the deadline without failing, so the
     * caller's next assertion is what reports a timeout.
     */
    private fun pumpUntil(ms: Long = 30000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!condition() && System.currentTimeMillis() < end) pump(200)
    }

    /**
     * Runs on wall-clock time. Every 100 ms it runs the main looper's pending tasks, then sleeps
     * so other threads can progress. After the deadline it runs the looper once more.
     */
    private fun pump(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
        }
        ShadowLooper.idleMainLooper()
    }
}
