package ru.cyvatix.screen

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lab.run.StandInApp
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.cyvatix.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.agencies.fragment.AgenciesFragment
import ru.cyvatix.ui.activity.MainActivity

/** The ticket screen's jobs, from a search run through the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class, qualifiers = "w411dp-h891dp-xxhdpi")
class TicketJobTest {

    private fun openTicket(): MainActivity = launchApp().apply {
        searchLondonToParis()
        tickets().first().performClick()
        pump(2000)
    }

    @Test
    fun flightShowsDepartureThenArrivalWithTheirTimesAndDays() {
        val activity = openTicket()
        val flight = all(activity.findViewById(R.id.rvTicketDetails)).first { it.id == R.id.itemCard }
        val top = { id: Int -> IntArray(2).also(flight.findViewById<View>(id)::getLocationInWindow)[1] }
        assertTrue(top(R.id.departureAirportText) < top(R.id.arrivalAirportText))
        // "12:10 PM" and "4 Jan, Mon" rather than "12:10:00" and "2027-01-04"
        listOf(R.id.departureTimeText, R.id.arrivalTimeText).forEach { assertTrue(texts(flight.findViewById(it)).single().matches(Regex("\\d{1,2}:\\d\\d [AP]M"))) }
        listOf(R.id.departureDateText, R.id.arrivalDateText).forEach { assertTrue(texts(flight.findViewById(it)).single().matches(Regex("\\d{1,2} \\w{3}, \\w{3}"))) }
    }

    @Test
    fun subscribeButtonAsksAGuestToLogIn() {
        val activity = openTicket()
        activity.tap(activity.findViewById(R.id.subscribeButton))
        assertTrue(activity.findViewById<View>(cyvatix.profile.auth.impl.R.id.loginContainer)?.isShown == true)
    }

    /** The system builds the activity again (a rotation): the ticket screen comes back from its arguments, with the same flight. */
    @Test
    fun ticketShowsTheSameFlightAfterTheActivityIsRecreated() {
        StandInApp.pointHostSettingsAtServer()
        val app = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().visible()
        pump(1000)
        app.get().apply { searchLondonToParis(); tickets().first().performClick() }
        pump(2000)
        fun flight() = texts(all(app.get().findViewById(R.id.rvTicketDetails)).first { it.id == R.id.itemCard })
        val before = flight()
        app.recreate()
        pump(2000)
        assertEquals(before, flight())
    }

    /** Berlin to London on Northwind, back on Bluelark with no checked bag (data.json): each leg's terms under its title. */
    @Test
    fun agenciesTellEachLegsBaggage() {
        val activity = openLinkTicket("BER%sLON%s1") { "BER – LHR" in texts(it) && "LGW – BER" in texts(it) }
        activity.tap(activity.findViewById(R.id.agencyButton))
        val buy = all(activity.findViewById(R.id.recyclerView)).first { it.id == R.id.btnBuyOffer } as TextView
        val terms = texts(buy.parent as View).filter { it.isNotEmpty() && it != buy.text.toString() }
        assertEquals(listOf("Outbound", "1 pc", "1 pc", "Return", "not included", "1 pc"), terms)
    }

    @Test
    fun lowCostTicketWithoutBaggageTellsWhy() {
        val activity = openTicket()
        // the cheapest ticket is a low-cost carrier's, with no checked bag (data.json)
        all(activity.findViewById(R.id.rvTicketDetails)).first { it is TextView && it.text == "Baggage is not included and cannot be added here" }
            .let { var row = it; while ((row.parent as View).id != R.id.rvTicketDetails) row = row.parent as View; row }.performClick()
        pump(1000)
        val dialog = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(dialog.joinToString(), "No baggage information" in dialog)
    }

    /** A search link, London to Barcelona in 20 days for one adult: its cheapest ticket is a low-cost carrier's,
     *  sold with a checked bag only by BagPlus, the Barcelona agency (data.json). */
    private fun openBarcelonaTicket(): MainActivity = openLinkTicket("LON%sBCN1")

    /** The app started from a search link, its route points dated 20 days on, then 24; opens the first ticket that [pick] takes. */
    private fun openLinkTicket(route: String, pick: (View) -> Boolean = { true }): MainActivity {
        StandInApp.pointHostSettingsAtServer()
        val dates = listOf(20L, 24L).map { LocalDate.now().plusDays(it) }.map { "%02d%02d".format(it.dayOfMonth, it.monthValue) }
        val link = Uri.parse("ru.cyvatix://search/" + route.format(*dates.toTypedArray()))
        return Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().visible().get().apply {
            tickets().first(pick).performClick()
            pump(2000)
        }
    }

    @Test
    fun agenciesNarrowToOffersWithBaggage() {
        val activity = openBarcelonaTicket()
        activity.tap(activity.findViewById(R.id.agencyButton))
        fun agencies() = all(activity.findViewById(R.id.recyclerView)).filter { it.id == R.id.tvGateName }.map { (it as TextView).text.toString() }
        assertTrue(agencies().joinToString(), agencies().size > 1)
        all(activity.findViewById(R.id.recyclerView)).filterIsInstance<SwitchCompat>().single().performClick()
        pump(1000)
        assertEquals(listOf("BagPlus"), agencies())
    }

    @Test
    fun baggageAddedOnTheTicketPicksAnOfferWithIt() {
        val activity = openBarcelonaTicket()
        fun details() = all(activity.findViewById(R.id.rvTicketDetails))
        // tapped as a finger does: the row's container takes the touch
        activity.tap(details().first { it.id == R.id.addBaggageContainer })
        assertTrue(details().filterIsInstance<SwitchCompat>().single { it.id == R.id.addBaggageSwitch }.isChecked)
        val baggage = details().filterIsInstance<TextView>().single { it.id == R.id.baggageValue }.text.toString()
        assertTrue(baggage, "not included" !in baggage)
    }

    @Test
    fun outdatedResultsAreUpdatedBeforeBuying() {
        val activity = openTicket()
        // the search finished 16 minutes ago: results count as outdated after 15
        val outdated = AppComponent.get().searchInfo().lastSearchFinishTime - Duration.ofMinutes(16).toMillis()
        AppComponent.get().searchInfo().lastSearchFinishTime = outdated
        activity.buyAt("FlyDeals")
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(dialog).joinToString(), "Prices may have changed" in texts(dialog))
        all(dialog).first { it is Button && it.text == "Update" }.performClick()
        // the search runs again to its end, and the agencies are closed
        val end = System.currentTimeMillis() + 60000
        while (AppComponent.get().searchInfo().lastSearchFinishTime == outdated && System.currentTimeMillis() < end) pump(200)
        assertTrue(AppComponent.get().searchInfo().lastSearchFinishTime > outdated)
        fun fragments(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }
        assertTrue(fragments(activity.supportFragmentManager.fragments).none { it is AgenciesFragment && it.isResumed })
    }
}
