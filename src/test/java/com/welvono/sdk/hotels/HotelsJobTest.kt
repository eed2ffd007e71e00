/*
 * Drives the host's MainActivity under Robolectric against a StandInServer started before each
 * test. The tests cover the hotels search, its filters, sorting, rooms and booking page, and the
 * Info tab's currency, price display, pages, contact row and favourites; a few call hotel mapping
 * and badge code directly. The activity field, built anew in startHost, is what every helper
 * reads, and screen, dialog and navHost look inside the NavHostFragment. search picks a city
 * through the picker, then sets dates and guests through SearchHotelsViewModel's intentions. pump
 * and pumpUntil run the main looper on wall-clock time, and describe builds failure messages.
 */
package com.welvono.sdk.hotels

import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.hotels.response.HotelSummaryDto
import app.hotels.response.LocationRefDto
import app.hotels.response.toHotelDTOs
import app.network.interceptor.PathOverrideInterceptor
import app.ui.binding.CurrenciesSearchBinding
import app.ui.binding.PricesToolbarBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.HostApplication
import com.welvono.MainActivity
import com.welvono.sdk.R
import com.welvono.sdk.databinding.TaDialogHotelFiltersBinding
import com.welvono.sdk.feature.info.ui.fragments.CurrenciesFragment
import com.welvono.sdk.feature.info.ui.fragments.PriceDisplayFragment
import com.welvono.sdk.feature.info.ui.fragments.WebViewDialog
import com.welvono.sdk.flights.ui.fragments.SearchTicketsFragment
import com.welvono.sdk.flights.ui.viewmodels.FlightSearchViewModel
import com.welvono.sdk.hotels.ui.fragments.HotelFiltersDialog
import com.welvono.sdk.hotels.ui.fragments.HotelReviewsFragment
import com.welvono.sdk.hotels.ui.fragments.HotelRoomsDialog
import com.welvono.sdk.hotels.ui.fragments.HotelSortDialog
import com.welvono.sdk.hotels.ui.fragments.HotelsSearchResultFragment
import com.welvono.sdk.hotels.ui.fragments.RoomPhotosDialog
import com.welvono.sdk.hotels.ui.fragments.SearchHotelsFragment
import com.welvono.sdk.hotels.ui.fragments.WebViewFragment
import com.welvono.sdk.hotels.ui.items.HotelItem
import com.welvono.sdk.hotels.ui.viewmodels.HotelsSearchResultViewModel
import com.welvono.sdk.hotels.ui.viewmodels.SearchHotelsViewModel.Intention
import com.welvono.sdk.hotels.ui.viewmodels.SearchHotelsViewModel
import com.welvono.sdk.hotels.utils.FoundHotelProposal
import com.welvono.sdk.hotels.utils.ProposalOption
import com.welvono.sdk.hotels.utils.buildBadges
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates.HotelDates
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.internal.domain.flights.PassengersInfo
import com.welvono.sdk.internal.domain.flights.Type
import com.welvono.sdk.internal.domain.hotels.guests.GuestsInfo
import com.welvono.sdk.internal.ui.utils.DateFormatter
import com.welvono.sdk.internal.ui.views.OptionChipFilter
import com.welvono.sdk.internal.utils.PriceFormatter
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.lab.standin.StandInServer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/** The Travel SDK's hotels and info tabs, from its host's start, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
class HotelsJobTest {

    private lateinit var activity: FragmentActivity

    @Before
    fun startHost() {
        // Robolectric's log output goes to standard out, so the app's log lines appear in the test
        // output.
        ShadowLog.stream = System.out
        // The server is started first, and its start() result with a trailing slash becomes the
        // override before the activity is built.
        PathOverrideInterceptor.baseUrlOverride = StandInServer().start() + "/"
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // Gives the startup work a second and a half to run before the test begins.
        pump(1500)
    }

    @Test
    fun searchShowsHotelsOfTheCity() {
        // Types "Par" into the picker and picks the row reading "Paris".
        val results = search("Par", "Paris")
        assertTrue(describe(), hotels(results).isNotEmpty())
        // Paris's two hotels in data.json, priced by the stand-in server for the stay asked: with no
        // filter set, the one farthest from the centre too
        assertEquals(setOf("Hotel Rive Gauche", "Montmartre Rooms"), hotels(results).map { it.hotel.name }.toSet())
        // The laid-out rows' texts, so the names must be on screen as well as in the adapter.
        val shown = rows(results).flatMap { texts(it) }
        assertTrue(shown.joinToString(), "Hotel Rive Gauche" in shown && "Montmartre Rooms" in shown)
        // A null price counts as 0.0, which fails the check.
        assertTrue("priced", hotels(results).all { (it.hotel.price ?: 0.0) > 0 })
    }

    @Test
    fun aHotelWithNoRatingYetIsListed() {
        // a newly listed hotel, as the search answer gives it: no rating and no popularity yet
        val hotel = HotelSummaryDto(
            id = 509, location = LocationRefDto(48.86, 2.35), name = "Le Nouveau", latinName = "Le Nouveau",
            locationId = 1002, distanceToCenter = 800, photosIds = emptyList(), propertyType = "HOTEL", rating = null,
            stars = 3, popularity2 = null, poisDistances = emptyMap(), districtsIds = emptyList(), chain = "",
            popularity = null, photosCount = 0, amenities = emptyList(), ratingReviewsCount = 0, reviewsCount = 0,
            nearestPoiByCategory = emptyMap(),
        )
        // The hotel must come through toHotelDTOs with its name, even though rating, popularity
        // and popularity2 are null.
        assertEquals(listOf("Le Nouveau"), listOf(hotel).toHotelDTOs().map { it.name })
    }

    @Test
    fun roomOptionsAreLabelledAsTheyAre() {
        // a room with twin beds only, then one with a double bed only: the badge names that room's beds
        fun room(bedsDouble: Int?, bedsTwin: Int?) = FoundHotelProposal(null, "Standard", 1, "501-1", 1, "", 150.0,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, bedsDouble, bedsTwin, null)
        // room(null, 2) has no double bed and two twin beds, so exactly one badge is expected.
        assertEquals(listOf("Twin beds"), buildBadges(room(null, 2), activity).map { it.label })
        assertEquals(listOf("Double bed"), buildBadges(room(1, null), activity).map { it.label })
        // the private bathroom option's chip
        val chips = OptionChipFilter(activity).apply { addChips(activity.layoutInflater, setOf(ProposalOption.PRIVATE_BATHROOM), emptySet()) { _, _ -> } }
        // One option is offered and none is chosen, so the strip's first child is that option's
        // chip.
        assertEquals("Private bathroom", (chips.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun sortByPriceReordersTheList() {
        val results = search()
        val before = hotels(results).map { it.hotel.name }
        // Sorting needs at least two hotels before it can change anything.
        assertTrue(describe(), before.size >= 2)
        activity.findViewById<View>(R.id.resultsSortButton).performClick()
        pumpUntil { dialog<HotelSortDialog>() != null }
        val list = dialog<HotelSortDialog>()!!.requireView().findViewById<RecyclerView>(R.id.sortList)
        pumpUntil { list.childCount > 0 }
        val price = activity.getString(R.string.ta_hotel_sort_price)
        // Clicks the row whose texts include the price sort's label.
        rows(list).first { price in texts(it) }.performClick()
        pump(2000)
        val after = hotels(results).map { it.hotel.name }
        // The order must change, so a list that was already sorted by price before the click fails
        // here.
        assertTrue("$before -> $after", before != after)
        // A hotel without a price counts as Double.MAX_VALUE and so belongs at the end. For
        // example, prices 150, null, 90 give 150, MAX_VALUE, 90, which is not ascending.
        val prices = hotels(results).map { it.hotel.price ?: Double.MAX_VALUE }
        assertEquals(prices.sorted(), prices)
    }

    @Test
    fun hotelLeadsThroughRoomsToTheBookingPage() {
        val results = search()
        assertTrue(describe(), hotels(results).isNotEmpty())
        // Only laid-out rows are searched, and first throws if the hotel's row is not on screen.
        rows(results).first { "Thames Court Hotel" in texts(it) }.performClick()
        pumpUntil { activity.findViewById<View>(R.id.hotelRoomsButton) != null }
        // After the hotel page shows, waits three seconds more for its data.
        pump(3000)
        activity.findViewById<View>(R.id.hotelRoomsButton).performClick()
        pumpUntil { dialog<HotelRoomsDialog>() != null }
        val rooms = dialog<HotelRoomsDialog>()!!.requireView().findViewById<RecyclerView>(R.id.rooms_list)
        pumpUntil { rooms.childCount > 0 }
        val roomTexts = rows(rooms).flatMap { texts(it) }
        assertTrue(roomTexts.joinToString(), roomTexts.any { "Standard double" in it })
        // Closes the rooms dialog so the hotel page's own offers can be clicked.
        dialog<HotelRoomsDialog>()!!.dismiss()
        pump(1000)
        val offers = activity.findViewById<android.view.ViewGroup>(R.id.hotelOffers)
        assertTrue("offers shown", offers.childCount > 0)
        offers.getChildAt(0).performClick()
        // The first offer opens the booking page as a screen of the nav host.
        pumpUntil { screen() is WebViewFragment }
        val web = screen().requireView().findViewById<WebView>(R.id.web_view)
        pumpUntil { shadowOf(web).lastLoadedUrl != null }
        val url = shadowOf(web).lastLoadedUrl
        // The booking URL must carry an offer parameter starting with "501-".
        assertTrue(url, url.contains("/booking/") && url.contains("offer=501-"))
    }

    @Test
    fun currencyChosenInInfoIsSeenOnTheNextSearch() {
        tab(R.id.ta_info)
        // The currencies screen is reached through the nav controller, not by a click.
        navHost().navController.navigate(R.id.toCurrenciesFragment)
        pumpUntil { screen() is CurrenciesFragment }
        val list = CurrenciesSearchBinding.bind(screen().requireView()).currencies
        pumpUntil { rows(list).any { "EUR" in texts(it) } }
        rows(list).first { "EUR" in texts(it) }.performClick()
        // Gives the currency choice a second to take effect before the tab changes.
        pump(1000)
        tab(R.id.ta_hotels)
        val results = search()
        assertTrue(describe(), hotels(results).isNotEmpty())
        assertTrue(hotels(results).map { it.hotel.currency }.joinToString(),
            hotels(results).all { it.hotel.currency.equals("eur", ignoreCase = true) })
    }

    @Test
    fun starsFilterKeepsTheHotelsOfThoseStars() {
        val results = search()
        activity.findViewById<View>(R.id.resultsFiltersButton).performClick()
        pumpUntil { dialog<HotelFiltersDialog>() != null }
        val filters = TaDialogHotelFiltersBinding.bind(dialog<HotelFiltersDialog>()!!.requireView())
        // Waits until the star options are laid out.
        pumpUntil { filters.starsFilterView.childCount > 0 }
        // London's hotels have 4 and 2 stars (data.json)
        filters.starsFilterView.findViewWithTag<View>(4).performClick()
        pump(500)
        // Submitting applies the filter, and the pump lets the list update.
        filters.submitButton.performClick()
        pump(2000)
        // Exactly one hotel must be left in the adapter, checked by name.
        assertEquals(listOf("Thames Court Hotel"), hotels(results).map { it.hotel.name })
    }

    @Test
    fun pricePerNightChosenInInfoIsSeenOnTheNextSearch() {
        tab(R.id.ta_info)
        navHost().navController.navigate(R.id.openPriceDisplayFragment)
        pumpUntil { screen() is PriceDisplayFragment }
        val list = PricesToolbarBinding.bind(screen().requireView()).prices
        val perNight = activity.getString(R.string.ta_price_display_hotel_single)
        pumpUntil { rows(list).any { perNight in texts(it) } }
        rows(list).first { perNight in texts(it) }.performClick()
        pump(1000)
        tab(R.id.ta_hotels)
        val results = search()
        // search() always asks for twenty to twenty-three days from today, which is three nights,
        // so every hotel must report priceForOneNight and 3 nights.
        assertTrue(hotels(results).all { it.hotel.priceForOneNight && it.hotel.nights == 3 })
        val hotel = hotels(results).first().hotel
        // For example, a stay priced 450 must show PriceFormatter's text for 150, a space and the
        // currency, next to the "for night" label.
        val shown = rows(results).flatMap { texts(it) }
        // the stay's price shown for one of its three nights
        assertTrue(shown.joinToString(), PriceFormatter.formatPrice(hotel.price!! / 3) + " " + hotel.currency in shown &&
            activity.getString(R.string.ta_hotels_search_results_for_night) in shown)
    }

    @Test
    fun hotelOpensItsPhotosAndReviews() {
        rows(search()).first { "Thames Court Hotel" in texts(it) }.performClick()
        // The hotel page is taken as open once its reviews text is filled.
        pumpUntil { activity.findViewById<TextView>(R.id.hotelReviews)?.text?.isNotEmpty() == true }
        activity.findViewById<View>(R.id.hotelPhoto).performClick()
        pumpUntil { dialog<RoomPhotosDialog>() != null }
        val photos = dialog<RoomPhotosDialog>()!!.requireView().findViewById<RecyclerView>(R.id.photos_list)
        pumpUntil { photos.childCount > 0 }
        // three photos a hotel on the stand-in
        assertEquals(3, photos.adapter!!.itemCount)
        dialog<RoomPhotosDialog>()!!.dismiss()
        pump(1000)
        activity.findViewById<View>(R.id.hotelReviews).performClick()
        pumpUntil { screen() is HotelReviewsFragment }
        val reviews = screen().requireView().findViewById<RecyclerView>(R.id.reviews_list)
        // Waits for more than two review rows, enough for both categories checked below.
        pumpUntil { rows(reviews).size > 2 }
        val shown = rows(reviews).flatMap { texts(it) }
        // a category a kind of its amenities (Free Wi-Fi, Breakfast), scored at its rating of 8.7
        assertTrue(shown.joinToString(), "General" in shown && "Food" in shown && shown.count { it == "8.7" } == 2)
    }

    @Test
    fun helpAndPrivacyOpenTheirPages() {
        tab(R.id.ta_info)
        // Pairs each settings row's label with the path its page's URL must end in.
        val pages = listOf(R.string.ta_info_item_help to "/help", R.string.ta_info_item_confidential to "/privacy")
        pages.forEach { (row, page) ->
            val list = screen().requireView().findViewById<RecyclerView>(R.id.settings)
            // The list is found anew each round, after the previous dialog was dismissed.
            pumpUntil { rows(list).any { activity.getString(row) in texts(it) } }
            rows(list).first { activity.getString(row) in texts(it) }.performClick()
            pumpUntil { dialog<WebViewDialog>() != null }
            val web = dialog<WebViewDialog>()!!.requireView().findViewById<WebView>(R.id.web_view)
            pumpUntil { shadowOf(web).lastLoadedUrl != null }
            // The whole URL is compared: a fixed site with the row's path appended.
            assertEquals("https://www.welvono.example$page", shadowOf(web).lastLoadedUrl)
            // Dismissed so the next round's dialog lookup cannot find this one.
            dialog<WebViewDialog>()!!.dismiss()
            pump(1000)
        }
    }

    @Test
    fun contactUsWritesToTheHostsSupport() {
        tab(R.id.ta_info)
        val list = screen().requireView().findViewById<RecyclerView>(R.id.settings)
        val contact = activity.getString(R.string.ta_info_item_contact_us)
        pumpUntil { rows(list).any { contact in texts(it) } }
        rows(list).first { contact in texts(it) }.performClick()
        // Robolectric's activity shadow returns the intent the click started, without launching
        // anything, so its extras can be read.
        val mail = shadowOf(activity).nextStartedActivity
        // EXTRA_EMAIL is read as a string array, and it must hold exactly one address.
        assertEquals(listOf("support@welvono.example"), mail.getStringArrayExtra(android.content.Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun savedSearchIsListedInInfoFavourites() {
        search()
        // Saves the current London search.
        activity.findViewById<View>(R.id.resultsFavoriteButton).performClick()
        openFavourites()
        pumpUntil { activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout) != null }
        // the titled toolbar on top, the tabs under it
        val toolbar = screen().requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        assertEquals(activity.getString(R.string.ta_favorites_title), toolbar.title)
        // Index 1 of getLocationInWindow's array is the y coordinate, so the toolbar's top must
        // lie above the tabs' top.
        assertTrue("toolbar above the tabs", IntArray(2).also(toolbar::getLocationInWindow)[1] <
            IntArray(2).also(activity.findViewById<View>(R.id.tabLayout)::getLocationInWindow)[1])
        // Tab 1 holds the saved hotel searches.
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        pumpUntil { activity.findViewById<RecyclerView>(R.id.favoriteHotels)?.let { rows(it).isNotEmpty() } == true }
        val saved = rows(activity.findViewById(R.id.favoriteHotels)).flatMap { texts(it) }
        assertTrue(saved.joinToString(), saved.any { "London" in it })
    }

    @Test
    fun savedFlightSearchOpensTheFormWithItsTrip() {
        tab(R.id.ta_flights)
        val form = screen() as SearchTicketsFragment
        val viewModel = ViewModelProvider(form, form.viewModelFactory)[FlightSearchViewModel::class.java]
        // Both dates are kept, because the last assertion checks them through DateFormatter.
        val dates = SelectedDates.FlightDates(LocalDate.now().plusDays(20), LocalDate.now().plusDays(25))
        viewModel.intentions.trySend(FlightSearchViewModel.Wish.SetOrigin(LocationInfo(Type.CITY, "LON", "London", "LON", "London", "GB", null, null, null)))
        viewModel.intentions.trySend(FlightSearchViewModel.Wish.SetDestination(LocationInfo(Type.CITY, "PAR", "Paris", "PAR", "Paris", "FR", null, null, null)))
        viewModel.intentions.trySend(FlightSearchViewModel.Wish.SetDates(dates))
        // Three adults, so the saved card's passenger line differs from the default.
        viewModel.intentions.trySend(FlightSearchViewModel.Wish.SetPassengers(PassengersInfo(adultsCount = 3)))
        pump(500)
        form.requireView().findViewById<View>(R.id.searchButton).performClick()
        pumpUntil { activity.findViewById<View>(R.id.favoriteBtn) != null }
        activity.findViewById<View>(R.id.favoriteBtn).performClick()
        openFavourites()
        pumpUntil { activity.findViewById<RecyclerView>(R.id.favoritesList)?.let { rows(it).isNotEmpty() } == true }
        // back from the Hotels page, the card whole down to its passengers line, not cut to that page's height
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        // Clicks each tab's view, Hotels and then back, with a second of layout after each.
        listOf(1, 0).forEach { tabs.getTabAt(it)!!.view.performClick(); pump(1000) }
        val passengers = rows(activity.findViewById(R.id.favoritesList)).first().findViewById<View>(R.id.passengers)
        // getGlobalVisibleRect is true when any part of the view shows. A visible height equal to
        // the view's own height means the passenger line is shown whole.
        assertTrue("passengers cut off", android.graphics.Rect().let { passengers.getGlobalVisibleRect(it) && it.height() == passengers.height })
        rows(activity.findViewById(R.id.favoritesList)).first().performClick()
        // Opening the saved search must lead back to the flight form with its view.
        pumpUntil { screen() is SearchTicketsFragment && screen().view != null }
        // the saved trip's places, dates and passengers, not the last search's or the defaults
        val shown = texts(screen().requireView())
        assertTrue(shown.joinToString(), listOf("London (LON)", "Paris (PAR)", DateFormatter.format(dates), "3 passengers, Economy").all { it in shown })
    }

    /** The Info tab's Favourites row, once a search was saved. */
    private fun openFavourites() {
        // Lets the preceding click's work run for a second before the tab changes.
        pump(1000)
        tab(R.id.ta_info)
        val info = screen().requireView().findViewById<RecyclerView>(R.id.settings)
        val favourites = activity.getString(R.string.ta_info_item_favorites)
        pumpUntil { rows(info).any { favourites in texts(it) } }
        rows(info).first { favourites in texts(it) }.performClick()
    }

    private fun search(query: String = "Lon", city: String = "London"): RecyclerView {
        // Switches to the hotels tab only when its form is not already the shown screen.
        if (screen() !is SearchHotelsFragment) tab(R.id.ta_hotels)
        // the place picked from the picker's answer to the query, as a user does
        screen().requireView().findViewById<View>(R.id.cityOrHotel).performClick()
        // Tapping the field opens the picker, and the wait is for its query field.
        pumpUntil { screen().view?.findViewById<EditText>(R.id.cityOrHotelQuery) != null }
        screen().requireView().findViewById<EditText>(R.id.cityOrHotelQuery).setText(query)
        val places = screen().requireView().findViewById<RecyclerView>(R.id.cityOrHotelList)
        // Waits for a row naming the city, then clicks it as a user would.
        pumpUntil { rows(places).any { city in texts(it) } }
        rows(places).first { city in texts(it) }.performClick()
        pumpUntil { screen() is SearchHotelsFragment && screen().view != null }
        val form = screen() as SearchHotelsFragment
        // Getting the view model through the form's store and factory gives the form's own
        // SearchHotelsViewModel.
        val viewModel = ViewModelProvider(form, form.viewModelFactory)[SearchHotelsViewModel::class.java]
        // The stay runs from twenty to twenty-three days from today, three nights, for two adults.
        viewModel.intentions.trySend(Intention.DatesChanged(HotelDates(LocalDate.now().plusDays(20), LocalDate.now().plusDays(23))))
        viewModel.intentions.trySend(Intention.GuestsChanged(GuestsInfo(adultsCount = 2)))
        // Lets the view model take in both intentions before the search button is clicked.
        pump(1000)
        form.requireView().findViewById<View>(R.id.searchButton).performClick()
        pumpUntil { activity.findViewById<RecyclerView>(R.id.resultsList) != null }
        val results = activity.findViewById<RecyclerView>(R.id.resultsList)
        // Waits for at least two hotels, none still loading, and at least one laid-out row.
        pumpUntil { hotels(results).size >= 2 && hotels(results).none { it.isLoading } && results.childCount > 0 }
        return results
    }

    /** The shown screen and its texts, for failure messages. */
    private fun describe(): String {
        val shown = screen()
        // Only the results screen has a state to report; for other screens each field prints null.
        val state = (shown as? HotelsSearchResultFragment)?.let {
            // Asks the results destination's back stack entry, with the fragment's factory, so it
            // returns the view model instance that screen already uses.
            val entry = navHost().navController.getBackStackEntry(R.id.hotels_search_results)
            ViewModelProvider(entry, it.viewModelFactory)[HotelsSearchResultViewModel::class.java].state.value
        }
        // Joins the non-blank texts with " | ", or gives "no view" when the screen has none. The
        // error's stack trace is cut to 3000 characters.
        return shown.javaClass.simpleName + ": " + (shown.view?.let { texts(it) }?.filter { it.isNotBlank() }?.joinToString(" | ") ?: "no view") +
            "; loading=" + state?.loading + " items=" + state?.items?.size + " error=" + state?.error?.stackTraceToString()?.take(3000)
    }

    private fun tab(id: Int) {
        // Setting selectedItemId selects the tab as a tap would, and the pump gives the switch 2
        // s.
        activity.findViewById<BottomNavigationView>(com.welvono.R.id.bottomBar).selectedItemId = id
        pump(2000)
    }

    /**
     * Reads the adapter's whole list, laid out or not, and keeps only HotelItems. A null list,
     * before the first one is submitted, counts as empty.
     */
    @Suppress("UNCHECKED_CAST")
    private fun hotels(list: RecyclerView): List<HotelItem> =
        (list.adapter as AsyncListDifferDelegationAdapter<Any>).items.orEmpty().filterIsInstance<HotelItem>()

    private fun navHost() = activity.supportFragmentManager.findFragmentById(com.welvono.R.id.navHostContainer) as NavHostFragment

    /**
     * Returns the primary navigation fragment, otherwise the first child fragment.
     * fragments.first() throws when there are none.
     */
    private fun screen(): Fragment =
        navHost().childFragmentManager.primaryNavigationFragment ?: navHost().childFragmentManager.fragments.first()

    /**
     * Returns the first child fragment of type T, or null until its view exists, so callers can
     * wait on it with pumpUntil.
     */
    private inline fun <reified T : Fragment> dialog(): T? =
        navHost().childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null }

    /**
     * Only laid-out children, not the adapter's whole list.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * Gathers the texts of every TextView depth first, buttons and edit fields included.
     */
    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Always waits up to 30 s, checking before each 200 ms pump, and returns without failing at
     * the deadline.
     */
    private fun pumpUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30000
        while (!condition() && System.currentTimeMillis() < end) pump(200)
    }

    /**
     * Every 100 ms of wall-clock time it runs the main looper's pending tasks, then sleeps so
     * other threads can progress. After the deadline it runs the looper once more.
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
