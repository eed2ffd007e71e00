package cyvatix.flights.booking

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import cyvatix.flights.booking.assisted.AssistedBookingActivity
import cyvatix.flights.booking.assisted.data.api.model.RepriceResponse
import cyvatix.flights.booking.assisted.payment.threeds.ThreeDsFragment
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.lab.run.StandInApp
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ru.cyvatix.R
import ru.cyvatix.screen.all
import ru.cyvatix.screen.buyAt
import ru.cyvatix.screen.launchApp
import ru.cyvatix.screen.searchLondonToParis
import ru.cyvatix.screen.tap
import ru.cyvatix.screen.tickets

/**
 * Assisted booking from the app's start: a London–Paris search's first ticket bought at the agency that the stand-in
 * marks as assisted (FlyDeals) opens AssistedBookingActivity; on to payment success, against the stand-in server
 * (the booking API's host: dev settings' search host).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class, qualifiers = "w411dp-h891dp-xxhdpi")
class AssistedBookingJobTest {

    private lateinit var booking: FragmentActivity

    @Before
    fun openBookingFromTheTicket() {
        val main = launchApp()
        main.searchLondonToParis()
        main.tickets().first().performClick()
        pump(2000)
        main.buyAt("FlyDeals")
        booking = Robolectric.buildActivity(AssistedBookingActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
        pumpUntil { "Book" in texts() }
    }

    @Test
    fun overviewShowsTheOrderMadeForTheTicket() {
        val screen = texts()
        listOf("Contacts", "Passengers: 1", "Adult 1", "Fare: Light", "Baggage: not included", "Hand baggage: 10 kg / 1 piece", "Change fare", "Add baggage", "Book")
            .forEach { assertTrue("$it in $screen", it in screen) }
        // the ticket's route, London's airport to Paris's, and its date
        assertTrue(screen.joinToString(), "London — Paris" in screen && screen.any { it.matches(Regex("(LHR|LGW|STN|LCY|LTN) — (CDG|ORY) \\(.+\\)")) })
        // the list starts at the top, under the app bar (its band and title fade in as the list scrolls under it)
        assertEquals(booking.findViewById<View>(R.id.appBar).top, booking.findViewById<View>(R.id.recyclerView).top)
        // the app bar's info button opens the ticket's details: its flight and London airport
        clickOn(R.id.infoButton)
        assertTrue(texts().joinToString(), texts().any { it.startsWith("Flight ") } && texts().any { it.matches(Regex(".+ (LHR|LGW|STN|LCY|LTN)")) })
    }

    @Test
    fun passengerFormShowsItsMessageForAnInvalidDocumentAndSavesAValidOne() {
        fillPassenger("12")
        assertEquals(booking.getString(R.string.assisted_booking_passenger_form_validation_non_russian_passport_number_invalid),
            booking.findViewById<TextInputLayout>(R.id.documentNumberInputLayout).error)
        type(R.id.documentNumberInputEditText, "AB1234567")
        clickOn(R.id.saveButton)
        assertTrue(texts().joinToString(), "IVANOVA ANNA" in texts())
    }

    @Test
    fun fareAndExtraBaggageRaiseThePrice() {
        val light = price()
        chooseStandardFareAndABag()
        assertTrue(texts().joinToString(), "Fare: Standard" in texts() && "Extra baggage added: 1 for $40" in texts())
        assertEquals(light + 35 + 40, price(), 0.001)
    }

    @Test
    fun payingByVisaPassesThreeDSecureToPaymentSuccess() {
        fillPassenger("AB1234567")
        chooseStandardFareAndABag()
        val total = price() + 12 + 2
        // the Book button is below the fold once the extra baggage is listed: the list swiped up
        booking.findViewById<RecyclerView>(R.id.recyclerView).scrollBy(0, 1000)
        click("Book")
        pumpUntil { "Insurance" in texts() }
        clickOn(R.id.toggleSwitch) // medical costs abroad
        click("Continue")
        pumpUntil { "Additional services" in texts() }
        clickOn(R.id.toggleSwitch) // SMS on flight cancellation
        click("Continue")
        pumpUntil { texts().any { it.startsWith("Pay $") } }
        type(R.id.cardNumberEditText, "4111111111111111")
        type(R.id.cardExpirationDateEditText, "12/30")
        type(R.id.cardSecurityCodeEditText, "123")
        type(R.id.cardholderNameEditText, "ANNA IVANOVA")
        click("Pay $%.2f".format(total))
        pumpUntil { threeDs() != null }
        // The WebView's part: the bank page it posts to, its Confirm form, and the redirect to the app's landing page
        val threeDs = threeDs()!!
        val page = request(threeDs.url!!, threeDs.postData!!).inputStream.bufferedReader().readText()
        assertTrue(page, page.contains(": %.2f<".format(total)))
        val confirm = request(URL(URL(threeDs.url), Regex("action=\"([^\"]+)\"").find(page)!!.groupValues[1]).toString(), ByteArray(0))
        val landing = confirm.getHeaderField("Location")
        // the bank sends its verification result back to the app's landing page over https
        assertTrue(landing, landing.startsWith("https://"))
        shadowOf(threeDs.webView).webViewClient.shouldOverrideUrlLoading(threeDs.webView, landing)
        pumpUntil { "Payment successful" in texts() }
        val order = Regex("/acs/([^/]+)/confirm").find(page)!!.groupValues[1]
        assertTrue(texts().joinToString(), "Booking reference: $order" in texts() && "The tickets will be sent to anna@example.com" in texts())
    }

    @Test
    fun repriceAnswerWithAnErrorAndNoSuccessPartIsRead() {
        val answer = Json.decodeFromString(RepriceResponse.serializer(), """{"status":"error"}""")
        assertEquals(RepriceResponse.RepriceStatusDto.ERROR, answer.status)
    }

    private fun fillPassenger(documentNumber: String) {
        type(R.id.contactsEmailEditText, "anna@example.com")
        type(R.id.contactsPhoneEditText, "+447700900123")
        click("Adult 1")
        pumpUntil { booking.findViewById<View>(R.id.saveButton) != null }
        type(R.id.lastNameInputEditText, "IVANOVA")
        type(R.id.firstNameInputEditText, "ANNA")
        type(R.id.birthDateInputEditText, "12.05.1990")
        type(R.id.documentNumberInputEditText, documentNumber)
        type(R.id.documentExpirationDateInputEditText, "01.01.2032")
        clickOn(R.id.genderInputEditText)
        click("Female")
        clickOn(R.id.saveButton)
    }

    private fun chooseStandardFareAndABag() {
        click("Change fare")
        // a touch on the fare's name, in its row's nested list, chooses the fare
        booking.tap(all(booking.window.decorView).first { it is TextView && it.isShown && it.text.startsWith("Standard") })
        click("Add baggage")
        click("Add")
        clickOn(R.id.doneButton)
    }

    /** The ticket's price on the overview. */
    private fun price(): Double = texts().first { it.matches(Regex("\\$[0-9.,]+")) }.drop(1).replace(",", "").toDouble()

    private fun threeDs() = booking.supportFragmentManager.fragments.filterIsInstance<ThreeDsFragment>().firstOrNull()

    private fun request(url: String, body: ByteArray): HttpURLConnection = (URL(url).openConnection() as HttpURLConnection).apply {
        requestMethod = "POST"; doOutput = true; instanceFollowRedirects = false
        outputStream.use { it.write(body) }
    }

    private fun type(id: Int, text: String) = booking.findViewById<EditText>(id).setText(text)

    private fun clickOn(id: Int) {
        booking.findViewById<View>(id).performClick()
        pump(300)
    }

    /** Clicks the shown text's nearest clickable view. */
    private fun click(text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
            else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        pumpUntil { find(booking.window.decorView) != null }
        var view = find(booking.window.decorView) ?: error("no $text in ${texts()}")
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        pump(300)
    }

    private fun texts(view: View = booking.window.decorView): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun pumpUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition() && System.currentTimeMillis() < end) pump(100)
    }

    private fun pump(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        ShadowLooper.idleMainLooper()
    }
}
