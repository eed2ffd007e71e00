/*
 * Drives the whole app under Robolectric through its hotels tab. Each test builds MainActivity
 * against a local server started by StandInServer, then clicks, types and drags through the real
 * views. It checks both what the screens show and what the results adapter holds. The app's work
 * finishes asynchronously, so every step is followed by pump, or by pumpUntil, which polls a
 * condition for up to 30 seconds. search is the shared start of most tests: it fills the form for
 * London and returns the results list once it holds the city's hotels.
 */
package com.calbelor

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.calbelor.analytics.search.di.SearchAnalyticsComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.dependencies.favoritesFeatureDependencies
import com.calbelor.feature.favorites.FavoritesFragment
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.GuestsData
import com.calbelor.ui.screen.search.list.ResultsAdapter
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel.MapItem
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import com.ixdelia.maps.JetMapView
import com.ixdelia.ui.rangeseekbar.OldRangeSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.lab.standin.StandInServer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.threeten.bp.LocalDate
import ru.cyvatix.R
import ru.cyvatix.ui.activity.MainActivity

/** The travel app's Hotels tab (com.calbelor) from the app's start, against the stand-in server (api_host). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HotelsTabJobTest {

    /**
     * Tests that open a link replace this activity, so the helpers then read that activity's
     * views, since find and shown start from its decor view.
     */
    private lateinit var activity: MainActivity
    /**
     * The dates are relative to today, so the calendar can still pick them on any day the tests
     * run. The two-night stay is what the "for 2 nights" text and the night-price expectations
     * rely on.
     */
    private val checkIn = LocalDate.now().plusDays(3)
    private val checkOut = checkIn.plusDays(2)

    @Before
    fun start() {
        // Robolectric's log output goes to standard output, so the app's logs appear alongside the
        // test output.
        ShadowLog.stream = System.out
        // The server's address is stored under api_host in the developer preferences. commit
        // writes it synchronously, so it is saved before the activity is built below.
        RuntimeEnvironment.getApplication().getSharedPreferences("calbelor_developer_preferences", Context.MODE_PRIVATE)
            .edit().putString("api_host", StandInServer().start()).commit()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // setup takes the activity through creation to resumed and visible; the launcher intent
        // makes it start as a normal app launch.
        activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().visible().get()
        // Gives the start screen a second of looper time before any test clicks.
        pump(1000)
    }

    @Test
    fun searchShowsHotelsOfTheCity() {
        val list = search()
        // London's hotels in data.json and no other city's, each from its cheapest room: night price x 2 nights (two guests)
        assertEquals(mapOf("Thames Court Hotel" to 300.0, "Camden Budget Inn" to 160.0),
            hotels(list).associate { item -> item.hotel.hotel.name to item.hotel.proposals.minOf { it.priceInUsd } })
        // Every hotel item carries the check-in and check-out dates that search picked in the
        // calendar.
        assertTrue(hotels(list).all { it.searchParams?.calendarData?.checkIn == checkIn && it.searchParams?.calendarData?.checkOut == checkOut })
        val card = rows(list).first { "Thames Court Hotel" in texts(it) }
        // The card's texts are listed in the failure message. The price and the night count must
        // each be the whole text of a shown view.
        assertTrue(texts(card).joinToString(), "\$ 300" in texts(card) && "for 2 nights" in texts(card))
    }

    @Test
    fun filterChangesTheListAndTheMap() {
        val list = search()
        // The reviews counts of all hotels, taken before filtering, give both the total for "1 of
        // N" and the largest count the filter should keep.
        val before = hotels(list).map { it.hotel.hotel.reviewsCount }
        click(R.id.action_filters)
        // drag the reviews-count slider's lower thumb to the far right: only the most reviewed hotel is left
        pumpUntil { find<OldRangeSeekBar>(R.id.seekBar)?.isEnabled == true }
        drag(find<OldRangeSeekBar>(R.id.seekBar)!!, 0f, 1f)
        // The filters screen counts the matching hotels live, before apply. Here one hotel matches
        // out of every hotel in the results.
        assertEquals("1 of ${before.size} hotels", find<TextView>(R.id.filteredHotelsCount)!!.text.toString())
        click(R.id.applyButton)
        // Once applied, the list holds only the hotel with the highest reviews count.
        assertEquals(listOf(before.max()), hotels(list).map { it.hotel.hotel.reviewsCount })
        assertEquals(listOf("Thames Court Hotel"), rows(list).map { find<TextView>(R.id.name, it)!!.text.toString() })
        // the map holds the one hotel left, priced
        click(R.id.action_results_mode)
        // getMapAsync fills this list from its callback. The assert reads it right after the call,
        // so it only passes if the callback has already run by then.
        var markers = emptyList<String>()
        // Each marker is written as "lat,lng title", so its position and its price label are
        // checked in one string.
        find<JetMapView>(R.id.jetMapView)!!.getMapAsync { map -> markers = map.markers.map { "${it.position.latitude},${it.position.longitude} ${it.title}" } }
        assertEquals(listOf("51.503,-0.119 \$ 300"), markers)
    }

    @Test
    fun aMarkerOpensItsHotelCardAndTheCardItsHotel() {
        search()
        click(R.id.action_results_mode)
        val map = find<JetMapView>(R.id.jetMapView)!!
        // The screen point of the marker, taken from the map's projection. It stays null if the
        // callback never runs, and the !! below then fails.
        var at: android.graphics.Point? = null
        map.getMapAsync { jetMap ->
            at = jetMap.projection.toScreenLocation(jetMap.markers.first { (it.tag as MapItem).hotel.hotel.name == "Thames Court Hotel" }.position)
        }
        // A down event and an up event at the same point make a tap on the marker.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            map.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at!!.x.toFloat(), at!!.y.toFloat(), 0))
        }
        val sheet = activity.findViewById<View>(R.id.persistent_bottom_sheet_frame)
        // The tapped hotel's card opens in the persistent bottom sheet, and it must not show the
        // other hotel.
        pumpUntil { "Thames Court Hotel" in texts(sheet) }
        assertTrue(texts(sheet).joinToString(), "Camden Budget Inn" !in texts(sheet))
        // Tapping the card's photos opens the hotel screen, which is recognised by its address.
        // texts returns nothing for a sheet that is no longer shown, so an empty list means the
        // card closed.
        find<View>(R.id.photosViewPager, sheet)!!.performClick()
        pumpUntil { shown("12 River Walk") != null }
        assertTrue("card closed", texts(sheet).isEmpty())
    }

    @Test
    fun hotelShowsOffersAndReviewsAndLeadsToTheBookingPage() {
        val list = search()
        // Tapping a result's photos opens that hotel's screen.
        find<View>(R.id.photosViewPager, rows(list).first { "Thames Court Hotel" in texts(it) })!!.performClick()
        // the rating opens the reviews: one from each of the 2 gates for each of the hotel's 2 rooms
        pumpUntil { shown("8.7 (1240)") != null }
        assertTrue("address", shown("12 River Walk") != null)
        // findViewById is used rather than find, because find drops views that are not shown, and
        // here the hidden state itself is what is checked.
        assertEquals("sharing is off in this build", View.GONE, activity.findViewById<View>(R.id.shareHotelBtn).visibility)
        shown("8.7 (1240)")!!.performClick()
        // no known guests to sum up: the reviews alone, without the summary's tab
        pumpUntil { shown("4 reviews from guests who stayed here") != null }
        // The summarized-reviews tab title must not be shown anywhere.
        assertEquals(null, shown(activity.getString(R.string.hl_hotel_reviews_summarized)))
        // On failure, the message is a dump of the shown view tree.
        assertTrue(dump(activity.window.decorView), shown("+ Free Wi-Fi, Breakfast, breakfast included") != null)
        // Back leaves the reviews for the hotel screen, where the prices row is waited for.
        activity.onBackPressedDispatcher.onBackPressed()
        // all offers, priced for 2 nights (StayFinder's 6% markup)
        pumpUntil { shown(activity.getString(R.string.hl_search_prices)) != null }
        shown(activity.getString(R.string.hl_search_prices))!!.performClick()
        pumpUntil { find<RecyclerView>(R.id.offersRecyclerView)?.childCount ?: 0 > 0 }
        val offers = rows(find<RecyclerView>(R.id.offersRecyclerView)!!)
        // Each offer row is read as its first two texts, the gate and the price. The markup adds
        // 6% to each room: 300 × 1.06 = 318, and 440 × 1.06 = 466.4, shown as $ 466.
        assertEquals(listOf("RoomsNow \$ 300", "StayFinder \$ 318", "RoomsNow \$ 440", "StayFinder \$ 466"), offers.map { texts(it).take(2).joinToString(" ") })
        // The last offer is chosen, and confirming it must load the booking page.
        offers[3].performClick()
        click(R.id.confirmButton)
        val web = ArrayList<View>()
        // The WebViews are collected again on each poll, because the booking page's WebView can
        // appear later. Robolectric's shadow records the last URL loaded into each one.
        pumpUntil { web.clear(); collect(activity.window.decorView, web); web.any { shadowOf(it as WebView).lastLoadedUrl != null } }
        val url = shadowOf(web.first() as WebView).lastLoadedUrl
        assertTrue(url, url.contains("/booking/202?") && url.contains("offer=501-2"))
    }

    @Test
    fun currencyChangedAfterTheSearchAsksToRestartItBeforeBooking() {
        val list = search()
        // the prices are in dollars; then the user picks euros (the profile settings write the hotels' currency)
        CoreProfileComponent.get().profilePreferences().currency.set("eur")
        find<View>(R.id.photosViewPager, rows(list).first { "Thames Court Hotel" in texts(it) })!!.performClick()
        pumpUntil { shown(activity.getString(R.string.hl_search_prices)) != null }
        shown(activity.getString(R.string.hl_search_prices))!!.performClick()
        pumpUntil { find<RecyclerView>(R.id.offersRecyclerView)?.childCount ?: 0 > 0 }
        rows(find<RecyclerView>(R.id.offersRecyclerView)!!).first().performClick()
        click(R.id.confirmButton)
        // getLatestDialog is the last dialog Robolectric saw shown. It is null if none was shown,
        // which fails the assert below.
        val dialog = ShadowDialog.getLatestDialog()?.window?.decorView
        assertTrue("the currency-changed dialog", dialog != null && "Currency changed" in texts(dialog))
        val web = ArrayList<View>()
        collect(activity.window.decorView, web)
        // No WebView has loaded any URL, so booking did not go ahead.
        assertTrue("no booking page", web.none { shadowOf(it as WebView).lastLoadedUrl != null })
    }

    @Test
    fun guestsPickedAreSearched() {
        val list = search(kidAges = listOf(5))
        // With kidAges 5, search steps the new child down from 7 twice. The search params then
        // carry two adults and that one age.
        assertEquals(GuestsData(2, listOf(5)), hotels(list).first().searchParams?.guestsData)
    }

    @Test
    fun theFirstSearchOfTheFormAsFirstShownIsTheDefaultSearch() {
        // the search analytics listening before the search starts; the form searched as the app first shows it
        val analytics = SearchAnalyticsComponent.get()
        analytics.searchAnaliticsInteractor()
        click(R.id.bb_hotels_tab)
        click(R.id.searchButton)
        // searchDefault must be set when the form is searched exactly as the app first shows it.
        assertTrue(analytics.searchAnaliticsData().searchDefault.get())
    }

    @Test
    fun sortMenuAndFiltersNarrowTheListAndResetRestoresIt() {
        val list = search()
        click(R.id.action_filters)
        pumpUntil { shown("Hotel chains") != null }
        // the sort row opens the sort menu: cheapest first
        tap("Recommended")
        tap("Cheapest first")
        // A lambda, so the count text is read afresh after each filter changes it.
        val count = { find<TextView>(R.id.filteredHotelsCount)!!.text.toString() }
        val all = count()
        // the distance to the centre of London: the upper thumb dragged to the middle
        drag(find<OldRangeSeekBar>(R.id.distanceSeekBar)!!, 1f, 0.5f)
        val near = count()
        // Compares the leading numbers of the "N of M hotels" texts; for example, "1 of 2" against
        // "2 of 2" gives 1 < 2.
        assertTrue("$all -> $near", near.substringBefore(" ").toInt() < all.substringBefore(" ").toInt())
        // a chain picked in its picker, then a district none of its hotels lies in
        tap("Hotel chains")
        tap("Riverside Hotels")
        // Back leaves the picker for the filters screen. pump lets the screen settle before the
        // next tap.
        activity.onBackPressedDispatcher.onBackPressed()
        pump(1000)
        tap("Districts")
        tap("Camden")
        activity.onBackPressedDispatcher.onBackPressed()
        pump(1000)
        // The count text is the failure message.
        assertTrue(count(), count().startsWith("0 of"))
        tap(activity.getString(R.string.hl_filters_reset))
        // Reset must bring back the same count text as before any filter was set.
        assertEquals(all, count())
        click(R.id.applyButton)
        val prices = hotels(list).map { item -> item.hotel.proposals.minOf { it.price } }
        // After apply, each hotel's lowest price, taken in list order, must already be in
        // ascending order, because "Cheapest first" was picked.
        assertEquals(prices.sorted(), prices)
    }

    @Test
    fun priceRatingAndHotelNameRowsNarrowTheListAndResetRestoresIt() {
        search()
        click(R.id.action_filters)
        // Counts are read only once the price bar is enabled.
        pumpUntil { find<OldRangeSeekBar>(R.id.priceSeekBar)?.isEnabled == true }
        val all = hotelsCount()
        // guest rating from about 8.2 (the bar's one thumb dragged from its start)
        drag((shown(activity.getString(R.string.hl_filters_rating_title))!!.parent.parent as View).findViewById(R.id.seekBar), 0.05f, 0.8f)
        val rated = hotelsCount()
        // the cheapest hotel's name, picked in the hotel-name picker: none of the hotels left has it
        tap(activity.getString(R.string.hl_filter_hotel_name))
        // Typing narrows the name picker until the hotel's own row can be tapped.
        find<EditText>(R.id.searchView)!!.setText("Camden")
        tap("Camden Budget Inn")
        assertEquals(0, hotelsCount())
        tap(activity.getString(R.string.hl_filters_reset))
        assertEquals(all, hotelsCount())
        // the cheaper half of the prices cut
        drag(find<OldRangeSeekBar>(R.id.priceSeekBar)!!, 0f, 0.5f)
        val priced = hotelsCount()
        // Each filter on its own must leave at least one hotel but fewer than all: rated and
        // priced must both fall in 1 until all.
        assertTrue("$all -> $rated, $priced", rated in 1 until all && priced in 1 until all)
    }

    @Test
    fun theHotelNameClearButtonStaysWhenTheNameIsRetypedAtOnce() {
        search()
        click(R.id.action_filters)
        tap(activity.getString(R.string.hl_filter_hotel_name))
        val name = find<EditText>(R.id.searchView)!!
        name.setText("Camden")
        pump(1000)
        // cleared and typed again before the next frame: the clear button's fade-out gives way to showing it
        name.setText("")
        // No pump separates the two setText calls, so both changes land before the looper runs the
        // UI work they start.
        name.setText("Cam")
        pump(1000)
        // cancelView is the clear button in the search field's parent. isShown needs it and all
        // its parents to be visible.
        assertTrue((name.parent as View).findViewById<View>(R.id.cancelView).isShown)
    }

    @Test
    fun staffLanguagesAtMostCanBeChosen() {
        search()
        click(R.id.action_filters)
        tap("At most")
        // of London's 2 hotels, Camden Budget Inn's staff speak one language
        assertTrue(shown("Staff speak at most 1 language") != null)
        // Only one hotel passes the staff-language limit.
        assertEquals(1, hotelsCount())
    }

    @Test
    fun aDistanceTargetAloneHidesNothing() {
        // Paris's two hotels, farther from Versailles's centre (a city near Paris) than from Paris's: a target alone
        // measures to its own farthest hotel
        val link = "https://search.example/hotels?iata=PAR&checkIn=$checkIn&checkOut=$checkOut&adults=2"
        // The link arrives as a VIEW intent and replaces the activity built in start. The results
        // should open without the form being filled.
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().visible().get()
        // Waits until the results list shows both of Paris's hotels.
        pumpUntil { find<RecyclerView>(R.id.resultsList)?.let { hotels(it).size == 2 } == true }
        click(R.id.action_filters)
        tap("Hotels near the centre of Paris")
        tap("Distance to the centre of Versailles")
        pumpUntil { shown("Hotels near the centre of Versailles") != null }
        // Choosing a distance target without moving the distance bar must keep both hotels.
        assertEquals(2, hotelsCount())
    }

    @Test
    fun backGoesFromAHotelToTheResultsToTheFormAndOutOfTheTab() {
        val list = search()
        find<View>(R.id.photosViewPager, rows(list).first { "Thames Court Hotel" in texts(it) })!!.performClick()
        pumpUntil { shown("12 River Walk") != null }
        // The first back returns from the hotel screen to the results, which must still list the
        // hotel.
        activity.onBackPressed()
        pumpUntil { find<RecyclerView>(R.id.resultsList)?.childCount ?: 0 > 0 }
        assertTrue(rows(find<RecyclerView>(R.id.resultsList)!!).any { "Thames Court Hotel" in texts(it) })
        activity.onBackPressed()
        pumpUntil { find<View>(R.id.searchButton) != null }
        // The second back returns to the form, and the results list is no longer shown.
        assertEquals(null, find<View>(R.id.resultsList))
        activity.onBackPressed()
        pumpUntil { find<View>(R.id.searchFormView) != null }
        // The third back waits for searchFormView to be shown and requires searchFormDestination
        // to be hidden.
        assertEquals(null, find<View>(R.id.searchFormDestination))
    }

    @Test
    fun resultsLeftForAnotherTabSaveTheirState() {
        search()
        // Switching to the search tab detaches the hotels results before the activity saves its
        // state.
        click(R.id.bb_search_tab)
        pump(500)
        // the results screen, detached with its tab, has no view when the activity saves its state
        val state = Bundle()
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, state)
        // Saving must not throw, and it must write something into the bundle.
        assertTrue(!state.isEmpty)
    }

    @Test
    fun favouritesRestoredFromSavedStateShowTheirPlaceholder() {
        // the favourites screen rebuilt by the system from its host's saved state (as after process death): no create()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, FavoritesFragment.create(favoritesFeatureDependencies())).commitNow()
        val state = Bundle()
        host.saveInstanceState(state)
        // setup(state) builds a new activity from the saved bundle. The fragment is recreated by
        // the system from that state, not through FavoritesFragment.create.
        val restored = Robolectric.buildActivity(AppCompatActivity::class.java).setup(state).get()
        val placeholder = { restored.findViewById<View>(com.calbelor.feature.favorites.R.id.favoritesPlaceholder)?.isShown == true }
        // pumpUntil only stops polling on timeout and fails nothing itself, so the same check is
        // asserted once more after it.
        pumpUntil(placeholder)
        assertTrue(placeholder())
    }

    @Test
    fun hotelsLinkShowsTheResultsOfItsCity() {
        val link = "https://search.example/hotels?iata=BER&checkIn=$checkIn&checkOut=$checkOut&adults=3"
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().visible().get()
        pumpUntil { find<RecyclerView>(R.id.resultsList)?.let { list -> hotels(list).any { it.hotel.hotel.city.id == 1003 } } == true }
        val params = hotels(find<RecyclerView>(R.id.resultsList)!!).first().searchParams!!
        // The destination must be a city named Berlin, and the adult count must come from the
        // link's adults=3.
        assertEquals(listOf("Berlin", "3"), listOf((params.destinationData as DestinationData.City).city.name, params.guestsData.adults.toString()))
    }

    /** The filters screen's count of the hotels that pass (its "N of M hotels"). */
    private fun hotelsCount(): Int = find<TextView>(R.id.filteredHotelsCount)!!.text.toString().substringBefore(" ").toInt()

    /** Drags a range bar's thumb from [from] to [to] (shares of its width). */
    private fun drag(bar: View, from: Float, to: Float) {
        // Three events are sent at the bar's mid-height: down at from, a move at the midpoint, and
        // up at to. The x of each is its share of the width; on a 1000-pixel bar, from 0 to 1
        // gives 0, 500 and 1000.
        listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to (from + to) / 2, MotionEvent.ACTION_UP to to).forEach { (action, x) ->
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.width * x, bar.height / 2f, 0))
        }
        // Gives the bar and the live count time to update after the drag.
        pump(1000)
    }

    /** Taps the shown text's view, or the nearest of its parents that takes taps. */
    private fun tap(text: String) {
        // Waits for the text to be shown, for up to 30 seconds.
        pumpUntil { shown(text) != null }
        var view: View? = shown(text)
        // If no view up to the root has a click listener, view ends as null and the !! fails.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        pump(1000)
    }

    /**
     * Collects the WebViews of a tree depth-first, whether shown or not.
     */
    private fun collect(v: View, into: MutableList<View>) {
        if (v is WebView) into += v
        if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it), into) }
    }

    /** Searches London for the test's dates and 2 adults, with a child of each of [kidAges] added in the guests picker. */
    private fun search(kidAges: List<Int> = emptyList()): RecyclerView {
        click(R.id.bb_hotels_tab)
        kidAges.forEach { age ->
            click(R.id.searchFormGuests)
            // One add per age. The assert below only covers the wording for a single child.
            click(R.id.addKidButton)
            // a new child is 7: step down to the age
            repeat(7 - age) { find<View>(R.id.kidAgeMinus)!!.performClick() }
            click(R.id.doneButton)
        }
        click(R.id.searchFormDestination)
        pumpUntil { find<EditText>(R.id.searchView) != null }
        find<EditText>(R.id.searchView)!!.setText("Lond")
        // The destination picker's list also has the resultsList id, so it is looked up under
        // overlay_frame to keep it apart from the results screen's list.
        val picker = activity.findViewById<View>(R.id.overlay_frame).findViewById<RecyclerView>(R.id.resultsList)
        pumpUntil { rows(picker).any { "London" in texts(it) } }
        rows(picker).first { "London" in texts(it) }.performClick()
        pump(1000)
        // Check-in is picked before check-out, each in the calendar opened by its own field.
        pickDate(R.id.checkInContainer, checkIn)
        pickDate(R.id.checkOutContainer, checkOut)
        assertEquals("London", find<TextView>(R.id.destinationText)!!.text.toString())
        assertEquals(if (kidAges.isEmpty()) "2 adults" else "2 adults, ${kidAges.size} child", find<TextView>(R.id.guestsText)!!.text.toString())
        click(R.id.searchButton)
        pumpUntil { find<RecyclerView>(R.id.resultsList) != null }
        val list = find<RecyclerView>(R.id.resultsList)!!
        // Waits until the adapter holds two hotels with city id 1001 and the list has drawn rows,
        // so callers can read both hotels and rows.
        pumpUntil { hotels(list).count { it.hotel.hotel.city.id == 1001 } == 2 && list.childCount > 0 }
        return list
    }

    private fun pickDate(field: Int, date: LocalDate) {
        click(field)
        val cells = ArrayList<View>()
        // Calendar cells are found by a content description holding the ISO date, such as
        // 2024-05-07. The list is not cleared between polls, but it only grows once a cell
        // matches.
        pumpUntil { activity.window.decorView.findViewsWithText(cells, date.toString(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION); cells.isNotEmpty() }
        // Taps the first cell found with that date.
        cells.first().performClick()
        pump(1000)
    }

    /** The shown view whose text is [text]. */
    private fun shown(text: String): View? {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // findViewsWithText matches any view that contains the text, ignoring case, so this line
        // keeps only exact, shown matches. The last match in tree order wins.
        return found.lastOrNull { it.isShown && (it as TextView).text.toString() == text }
    }

    private fun click(id: Int) {
        // Waits for the view to be shown before clicking, then gives the app a second.
        pumpUntil { find<View>(id) != null }
        find<View>(id)!!.performClick()
        pump(1000)
    }

    /**
     * Views that exist but are not shown give null, so callers treat hidden views as absent.
     */
    private fun <T : View> find(id: Int, root: View = activity.window.decorView): T? = root.findViewById<T>(id)?.takeIf { it.isShown }

    private fun dump(v: View, indent: String = ""): String {
        // Hidden views and their children are left out of the dump.
        if (!v.isShown) return ""
        // Views without a resource name for their id would make getResourceEntryName throw, so
        // runCatching turns that into no name.
        val id = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val self = indent + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + ((v as? TextView)?.text?.let { " '$it'" } ?: "") + "\n"
        return self + if (v is ViewGroup) (0 until v.childCount).joinToString("") { dump(v.getChildAt(it), "$indent  ") } else ""
    }

    /**
     * Texts of shown TextViews only, in tree order, from the view and all its descendants.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A list whose adapter is not a ResultsAdapter gives no hotels. Other kinds of items in the
     * adapter are dropped.
     */
    @Suppress("UNCHECKED_CAST")
    private fun hotels(list: RecyclerView): List<HotelListItemViewModel> =
        (list.adapter as? ResultsAdapter)?.items.orEmpty().filterIsInstance<HotelListItemViewModel>()

    /**
     * Only the rows the RecyclerView has laid out as children, which may be fewer than the
     * adapter's items.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    private fun pumpUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30000
        // The condition is checked before each 200 ms pump. On timeout the loop just ends, and the
        // failure shows at the caller's next assert or !!.
        while (!condition() && System.currentTimeMillis() < end) pump(200)
    }

    private fun pump(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            // The main looper runs every 100 ms of real time, so results posted from background
            // threads are handled as they arrive.
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
        }
        // One last run handles anything posted during the final sleep.
        ShadowLooper.idleMainLooper()
    }
}
