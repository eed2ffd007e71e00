package cyvatix.flights.booking

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import cyvatix.flights.booking.assisted.AssistedBookingActivity
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.domain.model.PassengersCount
import cyvatix.flights.booking.model.BuyInfo
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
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
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.assisted.AssistedBookingLaunchFragment
import ru.cyvatix.ui.activity.MainActivity

/** Assisted booking, from the ticket screen's hand-over (AssistedBookingLaunchFragment) to payment success, on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AssistedBookingJobTest {

    private lateinit var server: String
    private lateinit var booking: FragmentActivity

    @Before
    fun start() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        server = StandInServer().start()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().visible().get()
        AppComponent.get().devSettings().customSearchHost.set(server)
        pump(500)
        // The ticket screen's router opens this overlay (TicketDetailsRouter.openAssistedScreen), which starts the booking
        AppComponent.get().appRouter().openOverlay(AssistedBookingLaunchFragment.create(initParams()))
        pump(500)
        val intent = shadowOf(main).nextStartedActivity
        booking = Robolectric.buildActivity(AssistedBookingActivity::class.java, intent).setup().visible().get()
        pump(3000)
    }

    @Test
    fun overview() {
        println(texts(booking.window.decorView))
        type(ru.cyvatix.R.id.contactsEmailEditText, "anna@example.com")
        type(ru.cyvatix.R.id.contactsPhoneEditText, "+447700900123")
        click("Adult 1")
        pump(1500)
        val R = ru.cyvatix.R.id::class
        type(ru.cyvatix.R.id.lastNameInputEditText, "IVANOVA")
        type(ru.cyvatix.R.id.firstNameInputEditText, "ANNA")
        type(ru.cyvatix.R.id.birthDateInputEditText, "12.05.1990")
        type(ru.cyvatix.R.id.documentNumberInputEditText, "12")
        type(ru.cyvatix.R.id.documentExpirationDateInputEditText, "01.01.2032")
        booking.findViewById<View>(ru.cyvatix.R.id.genderInputEditText).performClick()
        pump(1000)
        println(texts(booking.window.decorView))
        booking.findViewById<View>(ru.cyvatix.R.id.saveButton).performClick()
        pump(1000)
        println(texts(booking.window.decorView))
        click("Female")
        pump(500)
        type(ru.cyvatix.R.id.documentNumberInputEditText, "AB1234567")
        booking.findViewById<View>(ru.cyvatix.R.id.saveButton).performClick()
        pump(1000)
        println(texts(booking.window.decorView))
        click("Change fare")
        pump(1000)
        click("Standard +$35")
        pump(1000)
        println(texts(booking.window.decorView))
        click("Add baggage")
        pump(1000)
        click("Add")
        pump(500)
        println(texts(booking.window.decorView))
        booking.findViewById<View>(ru.cyvatix.R.id.doneButton).performClick()
        pump(1000)
        println(texts(booking.window.decorView))
        click("Book")
        pump(3000)
        booking.findViewById<View>(ru.cyvatix.R.id.toggleSwitch).performClick()
        pump(500)
        println(texts(booking.window.decorView))
        click("Continue")
        pump(1500)
        println(texts(booking.window.decorView))
        booking.findViewById<View>(ru.cyvatix.R.id.toggleSwitch).performClick()
        pump(500)
        println(texts(booking.window.decorView))
        click("Continue")
        pump(1500)
        println(texts(booking.window.decorView))
        type(ru.cyvatix.R.id.cardNumberEditText, "4111111111111111")
        type(ru.cyvatix.R.id.cardExpirationDateEditText, "12/30")
        type(ru.cyvatix.R.id.cardSecurityCodeEditText, "123")
        type(ru.cyvatix.R.id.cardholderNameEditText, "ANNA IVANOVA")
        click("Pay $138.92")
        pump(4000)
        println(texts(booking.window.decorView))
        val threeDs = booking.supportFragmentManager.fragments.filterIsInstance<cyvatix.flights.booking.assisted.payment.threeds.ThreeDsFragment>().single()
        // The bank page, as the WebView posts it, and its Confirm form, whose answer redirects to the app's landing page
        val page = post(threeDs.url!!, threeDs.postData!!)
        println(page)
        val action = Regex("action=\"([^\"]+)\"").find(page)!!.groupValues[1]
        val c = URL(URL(threeDs.url), action).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.instanceFollowRedirects = false
        val landing = c.getHeaderField("Location")
        println(landing)
        shadowOf(threeDs.webView).webViewClient.shouldOverrideUrlLoading(threeDs.webView, landing)
        pump(5000)
        println(texts(booking.window.decorView))
        println(booking.supportFragmentManager.fragments)
    }

    private fun type(id: Int, text: String) = booking.findViewById<android.widget.EditText>(id).setText(text)

    private fun click(text: String) {
        fun find(v: View): View? = if (v is android.widget.TextView && v.text.toString() == text && v.isShown) v
            else if (v is android.view.ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        var v: View? = find(booking.window.decorView) ?: error("no $text in ${texts(booking.window.decorView)}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /** A one-way London–Paris search started on the stand-in, and its cheapest ticket at the assisted agency (FlyDeals, 102). */
    private fun initParams(): AssistedBookingInitParams {
        val date = LocalDate.now().plusDays(20).toString()
        val body = """{"search_params":{"directions":[{"origin":"LON","destination":"PAR","date":"$date"}],"passengers":{"adults":1,"children":0,"infants":0},"trip_class":"Y"},"currency_code":"usd"}"""
        val c = URL("$server/search/v2/start").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
        val searchId = Regex("\"search_id\":\"([^\"]+)\"").find(c.inputStream.bufferedReader().readText())!!.groupValues[1]
        val buyInfo = BuyInfo("flydeals.example", "ticket", 1, searchId, "sign", "102", "FlyDeals", false, true, "assisted",
            "offer", 102000L, 100, 100.0, "usd", false, null)
        val ticket = AssistedBookingInitParams.Ticket("LHR", "CDG", date, null, PassengersCount(1, 0, 0),
            AssistedBookingInitParams.Price(100.0, "usd"))
        return AssistedBookingInitParams(searchId, 102000L, "marker", buyInfo, ticket,
            mapOf("LHR" to AssistedBookingInitParams.Airport("Heathrow", "London", null), "CDG" to AssistedBookingInitParams.Airport("Charles de Gaulle", "Paris", null)))
    }

    private fun post(url: String, body: ByteArray): String {
        val c = URL(url).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.outputStream.use { it.write(body) }
        return c.inputStream.bufferedReader().readText()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is android.widget.TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun pumpUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30000
        while (!condition() && System.currentTimeMillis() < end) pump(200)
    }

    private fun pump(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
        }
        ShadowLooper.idleMainLooper()
    }
}
