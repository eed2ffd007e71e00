package ru.cyvatix.screen

import android.app.Activity
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.google.android.material.textfield.TextInputLayout
import androidx.work.testing.WorkManagerTestInitHelper
import java.text.SimpleDateFormat
import com.calbelor.core.profile.di.CoreProfileComponent
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.lab.run.StandInApp
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import ru.cyvatix.R
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.documents.DocumentCreationActivity
import ru.cyvatix.ui.activity.MainActivity

/** The profile's data from the app's start: documents, their expiry notification, currency, region and subscriptions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ProfileDataJobTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val documents get() = CyvatixDependencies.get().cyvatixDbManager().personalInfoDatabaseModel
    /** Each test signs in as a user of its own: the one stand-in server of the run keeps a user's passengers and settings. */
    private val googleToken = "token-of-ann-" + UUID.randomUUID()

    /** The settings' double-tap guard keeps its last tap time statically; the next test's clock starts again from zero. */
    @After
    fun forgetLastTap() = StandInApp.forgetLastTap()

    /** The app's start schedules the daily expiry check; its next day's run (WorkManager's test driver) notifies. */
    @Test
    @Config(application = StandInApp::class)
    fun dailyExpiryCheckNotifiesAboutADocumentThatExpiresSoon() {
        launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        val id = storeDocument(monthsLeft = 2)
        val check = WorkManager.getInstance(app).getWorkInfosForUniqueWork("DocumentValidatingJob").get().single()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setPeriodDelayMet(check.id)

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        pumpUntil { notifications.allNotifications.isNotEmpty() }
        val notification = notifications.allNotifications.single()
        assertEquals(app.getString(R.string.doc_expired_title), notification.extras.getCharSequence("android.title"))
        assertTrue("expires within 3 months" in notification.extras.getCharSequence("android.text").toString()) // 2 months left, under the 3-month mark
        assertEquals(3, documents.getById(id)!!.notifiedAboutExpirationAfterMonths)
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        assertEquals(9 to id, opens.getIntExtra("KEY_LAUNCH_TYPE", 0) to opens.getIntExtra("id", 0))
    }

    /** A signed-in user's document saved from its form: the daily profile sync puts the server's copy in its row, and its push comes once over the days. */
    @Test
    @Config(application = StandInApp::class)
    fun expiryPushComesOnceOverSeveralDaysOfTheDailyWork() {
        val main = launchApp()
        signIn(main)
        val id = storeDocument(monthsLeft = 2)
        val form = openFromItsPush(id, main)
        form.findViewById<View>(R.id.btnSave).performClick()
        pump(1000)
        views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is Button && it.text == "OK" }.performClick() // "expires soon": save anyway
        pumpUntil { form.isFinishing }
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        repeat(3) {
            listOf("DocumentValidatingJob", "ProfileActualizeJob").forEach {
                driver.setPeriodDelayMet(WorkManager.getInstance(app).getWorkInfosForUniqueWork(it).get().single().id)
                pump(1500)
            }
        }
        val titles = notifications.allNotifications.map { it.extras.getCharSequence("android.title").toString() }
        assertEquals(titles.joinToString(), 1, titles.count { it == app.getString(R.string.doc_expired_title) })
        assertEquals("SMITH", documents.getById(id)?.lastName) // the push's document is still there
    }

    /** A guest's document saved from its form is the user's once they sign in. */
    @Test
    @Config(application = StandInApp::class)
    fun guestsDocumentIsKeptAfterLogin() {
        val main = launchApp()
        val id = storeDocument(monthsLeft = 24)
        val form = openFromItsPush(id, main)
        fields(form.window.decorView).single { it.hint == form.getString(R.string.document_first_name) }.setText("ANN")
        form.findViewById<View>(R.id.btnSave).performClick()
        pumpUntil { form.isFinishing }
        signIn(main)
        val user = AppComponent.get().profileStorage().userId
        pumpUntil { documents.getById(id)?.userId == user }
        assertEquals("ANN", documents.getById(id)?.firstName)
        assertEquals(user, documents.getById(id)?.userId)
    }

    /** A date that has passed is refused with the field's message; a later one renews the document. */
    @Test
    fun documentOpenedFromItsPushIsRenewed() {
        val id = storeDocument(monthsLeft = 2)
        val form = openFromItsPush(id)
        val renewed = date(monthsLeft = 120)
        val expiry = fields(form.window.decorView).single { it.hint == form.getString(R.string.document_expiration_date) }
        expiry.setText(date(monthsLeft = -1))
        form.findViewById<View>(R.id.btnSave).performClick()
        pump(1000)
        assertEquals("Check this field", (expiry.parent.parent as TextInputLayout).error) // shown under the field
        assertEquals(date(monthsLeft = 2), documents.getById(id)!!.expirationDate)
        expiry.setText(renewed)
        form.findViewById<View>(R.id.btnSave).performClick()
        pumpUntil { documents.getById(id)!!.expirationDate == renewed }
        assertEquals(renewed, documents.getById(id)!!.expirationDate)
        assertEquals("SMITH", documents.getById(id)!!.lastName)
    }

    @Test
    @Config(application = StandInApp::class)
    fun documentOpenedFromItsPushIsRemoved() {
        val id = storeDocument(monthsLeft = 2)
        val form = openFromItsPush(id)
        form.findViewById<View>(R.id.btnRemove).performClick()
        pumpUntil { form.isFinishing }
        assertTrue(form.isFinishing)
        assertEquals(null, documents.getById(id))
    }

    /** The camera's photo carries the passport's machine-readable zone as text, which the recognition stand-in reads in place of OCR. */
    @Test
    @Config(application = StandInApp::class)
    fun scannedDocumentFillsTheForm() {
        val form = openFromItsPush(storeDocument(monthsLeft = 2))
        val camera = ComponentName("camera.app", "camera.app.Capture")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        form.findViewById<View>(R.id.btnScan).performClick()
        val capture = shadowOf(form).nextStartedActivityForResult
        app.contentResolver.openOutputStream(capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use {
            it.write("P<GBRJONES<<MARY<<<<<<<<<<<<<<<<<<<<<<<<<<<<\n9876543210GBR8501012F3101011<<<<<<<<<<<<<<04".toByteArray())
        }
        shadowOf(form).receiveResult(capture.intent, Activity.RESULT_OK, null)
        pumpUntil { fields(form.window.decorView).any { it.text.toString() == "JONES" } }
        val shown = fields(form.window.decorView).map { it.text.toString() }
        assertTrue(shown.joinToString(), "JONES" in shown && "MARY" in shown && "987654321" in shown)
    }

    @Test
    fun regionChosenInTheProfileSettingsIsShownThere() {
        val main = launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        listOf(R.id.bb_profile_tab, R.id.settingsButton, R.id.btnRegion).forEach {
            main.findViewById<View>(it).performClick()
            pump(1000)
        }
        val regions = main.findViewById<RecyclerView>(R.id.rvItemsRecycler)
        (0 until regions.childCount).map { regions.getChildAt(it) as TextView }.first { it.text == "Austria" }.performClick()
        pump(1000)
        assertEquals("Austria", main.findViewById<TextView>(R.id.tvRegion).text.toString())
        assertEquals("AT", Locale.getDefault().country)
    }

    /** With a flight search running, a new region is applied once the user agrees to restart the search, which then runs again. */
    @Test
    @Config(application = StandInApp::class)
    fun regionChangedDuringASearchRestartsIt() {
        val main = launchApp()
        main.searchLondonToParis()
        assertTrue(main.tickets().isNotEmpty())
        val finished = AppComponent.get().searchInfo().lastSearchFinishTime
        listOf(R.id.bb_profile_tab, R.id.settingsButton, R.id.btnRegion).forEach { click(main, it) }
        rows(main.findViewById(R.id.rvItemsRecycler)).first { (it as TextView).text == "Austria" }.performClick()
        pump(1000)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(dialog).joinToString(), "Restart the search?" in texts(dialog))
        views(dialog).first { it is Button && it.text == "Restart" }.performClick()
        pumpUntil { AppComponent.get().searchInfo().lastSearchFinishTime != finished }
        assertEquals("AT", Locale.getDefault().country)
        assertTrue(AppComponent.get().searchInfo().lastSearchFinishTime > finished)
    }

    /** The currencies offered are those whose rates the start fetched; a hotel search then prices in the one chosen (as HotelsTabJobTest). */
    @Test
    @Config(application = StandInApp::class)
    fun currencyChosenInTheProfileSettingsPricesTheHotels() {
        StandInApp.pointHostSettingsAtServer()
        val main = launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        assertEquals("usd", CoreProfileComponent.get().profilePreferences().currency.get()) // the hotels start in the app's currency
        listOf(R.id.bb_profile_tab, R.id.settingsButton, R.id.btnCurrency).forEach { click(main, it) }
        val currencies = rows(main.findViewById(R.id.rvCurrencies))
        assertEquals(listOf("EUR", "GBP", "RUB", "TRY", "USD"), currencies.map { texts(it).first() }.sorted())
        currencies.first { texts(it).first() == "EUR" }.performClick()
        pump(1000)
        listOf(R.id.bb_hotels_tab, R.id.searchFormDestination).forEach { click(main, it) }
        main.findViewById<EditText>(R.id.searchView).setText("Lond")
        val places = main.findViewById<View>(R.id.overlay_frame).findViewById<RecyclerView>(R.id.resultsList)
        pumpUntil { rows(places).any { "London" in texts(it) } }
        rows(places).first { "London" in texts(it) }.performClick()
        pump(1000)
        val checkIn = org.threeten.bp.LocalDate.now().plusDays(3)
        listOf(R.id.checkInContainer to checkIn, R.id.checkOutContainer to checkIn.plusDays(2)).forEach { (field, date) ->
            click(main, field)
            val cells = ArrayList<View>()
            pumpUntil { main.window.decorView.findViewsWithText(cells, date.toString(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION); cells.isNotEmpty() }
            cells.first().performClick()
            pump(1000)
        }
        click(main, R.id.searchButton)
        // the cheapest room of Thames Court Hotel: $ 300 for the 2 nights, at the stand-in's 0.92 EUR a dollar
        pumpUntil { main.findViewById<RecyclerView>(R.id.resultsList)?.let { list -> rows(list).any { "Thames Court Hotel" in texts(it) } } == true }
        assertTrue("€ 276" in texts(rows(main.findViewById(R.id.resultsList)).first { "Thames Court Hotel" in texts(it) }))
    }

    /** The user is signed in (as ProfileJobTest does through the login screen), then subscribes from the search's results. */
    @Test
    @Config(application = StandInApp::class)
    fun directionSubscribedToIsListedInTheSubscriptionsTab() {
        val main = launchSignedIn()
        main.searchLondonToParis()
        assertTrue(main.tickets().isNotEmpty())
        val star = main.findViewById<ImageView>(R.id.btnToolbarSubscribe)
        val unsubscribed = star.drawable.current
        click(main, R.id.btnToolbarSubscribe)
        pumpUntil { AppComponent.get().subscriptionsDBHandler().allDirections.isNotEmpty() }
        pumpUntil { star.isSelected }
        assertEquals("Stop tracking prices", star.contentDescription) // the star reads and looks subscribed
        assertTrue(star.drawable.current !== unsubscribed)

        main.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse("ru.cyvatix://subscriptions")))
        pumpUntil { main.findViewById<View>(R.id.tvSubscriptionTitle) != null }
        assertEquals("LON → PAR", main.findViewById<TextView>(R.id.tvSubscriptionTitle).text.toString())
        assertTrue(main.findViewById<View>(R.id.rvSubscriptions).isShown)
    }

    /** A guest subscribing to a ticket from its screen is asked to log in; once signed in, the ticket is subscribed to. */
    @Test
    @Config(application = StandInApp::class)
    fun ticketSubscribedToAfterTheLoginItAsksForIsListedInTheSubscriptionsTab() {
        val main = launchApp()
        main.searchLondonToParis()
        main.tickets().first().performClick()
        click(main, R.id.subscribeButton)
        signInWithGoogle(main)
        pumpUntil { AppComponent.get().subscriptionsDBHandler().allTickets.isNotEmpty() }

        main.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse("ru.cyvatix://subscriptions")))
        pumpUntil { main.findViewById<View>(R.id.tvSubscriptionTitle) != null }
        assertEquals("LON → PAR", main.findViewById<TextView>(R.id.tvSubscriptionTitle).text.toString())
    }

    /** A guest subscribing to the searched direction from the results toolbar is asked to log in; once signed in, it is subscribed to. */
    @Test
    @Config(application = StandInApp::class)
    fun directionSubscribedToAfterTheLoginItAsksForIsListedInTheSubscriptionsTab() {
        val main = launchApp()
        main.searchLondonToParis()
        assertTrue(main.tickets().isNotEmpty())
        click(main, R.id.btnToolbarSubscribe)
        signInWithGoogle(main)
        pumpUntil { AppComponent.get().subscriptionsDBHandler().allDirections.isNotEmpty() }

        main.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse("ru.cyvatix://subscriptions")))
        pumpUntil { main.findViewById<View>(R.id.tvSubscriptionTitle) != null }
        assertEquals("LON → PAR", main.findViewById<TextView>(R.id.tvSubscriptionTitle).text.toString())
    }

    /** A subscribed ticket's subscribe button asks to confirm, then unsubscribes. */
    @Test
    @Config(application = StandInApp::class)
    fun ticketUnsubscribedOnceConfirmed() {
        val main = launchSignedIn()
        main.searchLondonToParis()
        main.tickets().first().performClick()
        click(main, R.id.subscribeButton)
        pumpUntil { AppComponent.get().subscriptionsDBHandler().allTickets.isNotEmpty() }
        click(main, R.id.subscribeButton)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(dialog).joinToString(), "Unsubscribe from the ticket?" in texts(dialog))
        views(dialog).first { it is Button && it.text == "Unsubscribe" }.performClick()
        pumpUntil { AppComponent.get().subscriptionsDBHandler().allTickets.isEmpty() }
        assertEquals(0, AppComponent.get().subscriptionsDBHandler().allTickets.size)
    }

    /** The app started with a signed-in user (its install's identification is stored by the app's own start: StandInApp
     *  starts each app without an earlier app's CyvatixSDK). */
    private fun launchSignedIn(): MainActivity = launchApp().also {
        AppComponent.get().profileStorage().setAuthStatus(0)
    }

    /** Signs in through the app's login link, as ProfileJobTest does. */
    private fun signIn(main: MainActivity) {
        main.onNewIntent(Intent(app, MainActivity::class.java).putExtra("KEY_LAUNCH_TYPE", 14))
        pumpUntil { main.findViewById<View>(cyvatix.profile.auth.impl.R.id.loginContainer) != null }
        signInWithGoogle(main)
        pumpUntil { main.findViewById<View>(cyvatix.profile.auth.impl.R.id.loginContainer) == null }
        shadowOf(main).clearNextStartedActivities() // the sign-in page's
    }

    /** Signs in with Google on the login screen that is shown, as ProfileJobTest does. */
    private fun signInWithGoogle(main: MainActivity) {
        val login = main.findViewById<View>(cyvatix.profile.auth.impl.R.id.loginContainer)
        rows(login.findViewById(cyvatix.profile.auth.impl.R.id.recyclerView)).single { texts(it) == listOf("Continue with Google") }.performClick()
        pump(500)
        val signIn = shadowOf(main).nextStartedActivityForResult
        val redirect = Uri.parse(signIn.intent.data!!.getQueryParameter("redirect_uri") + "#id_token=$googleToken")
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().setData(redirect))
    }

    private fun storeDocument(monthsLeft: Int): Int = PersonalInfo().apply {
        firstName = "ANNA"; lastName = "SMITH"; sex = PersonalInfo.Sex.FEMALE; birthday = "01.02.1990"; nationality = "GB"; countryCode = "GB"
        documentNumber = "123456789"; expirationDate = date(monthsLeft)
    }.also { documents.createOrUpdate(it) }.id

    /** Opens the document's push: in a new start of the app, or in the running [main]. */
    private fun openFromItsPush(id: Int, main: MainActivity? = null): DocumentCreationActivity {
        val push = Intent(app, MainActivity::class.java).putExtra("KEY_LAUNCH_TYPE", 9).putExtra("id", id)
        val shown = main?.apply { onNewIntent(push); pump(1000) } ?: launch(push)
        return Robolectric.buildActivity(DocumentCreationActivity::class.java, shadowOf(shown).nextStartedActivity)
            .setup().visible().get().also { pump(1000) }
    }

    private fun date(monthsLeft: Int): String =
        SimpleDateFormat("dd.MM.yyyy").format(Calendar.getInstance().apply { add(Calendar.MONTH, monthsLeft) }.time)

    private fun launch(intent: Intent): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().visible().get().also { pump(1000) }

    private fun click(main: MainActivity, id: Int) {
        pumpUntil { main.findViewById<View>(id)?.isShown == true }
        main.findViewById<View>(id).performClick()
        pump(1000)
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun fields(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun pumpUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30000
        while (!condition() && System.currentTimeMillis() < end) pump(200)
    }

    /** Lets time pass on the main looper's clock too, so click guards see separate taps. */
    private fun pump(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(100)
        }
    }
}
